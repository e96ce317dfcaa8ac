/*
 * Screen that lists the goods of one topic and shows a cart-count badge. It takes the title and
 * topic id from the launching intent. setControlBasis registers for EventBus events, sets up the
 * header and the list. prepareData creates the presenter and loads the list, which comes back
 * through setResult. The count is refreshed in onResume and on a DataSynEvent of type "2", and
 * arrives through setShopCount. The right header button switches to the TAB5 tab of TabUI and
 * closes this screen.
 */
package com.lannevan.zhichengyhd.ui.home.poop;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.PoopSellAdapter;
import com.lannevan.zhichengyhd.beans.GoodThemeBean;
import com.lannevan.zhichengyhd.enums.EnumTAB;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.TabUI;
import com.lannevan.zhichengyhd.utils.Constans;
import com.lannevan.zhichengyhd.utils.DataSynEvent;
import com.lannevan.zhichengyhd.utils.LoadOver;
import com.lannevan.zhichengyhd.utils.OnLoadOver;
import com.lannevan.zhichengyhd.utils.UIManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PoopSellUI extends BaseUI implements OnLoadOver, PoopSellP.PoopSellFace {

    @Override
    protected int getLayout() {
        return R.layout.ui_online_share;
    }

    @Override
    protected void back() {
        finish();
    }

    /**
     * Assigned by PoopSellUI_ViewBinding together with tv_carcount.
     */
    @BindView(R.id.rv_online_share)
    RecyclerView rv_online_share;
    private PoopSellAdapter<GoodThemeBean> poopSellAdapter;
    private PoopSellP poopSellP;

    @Override
    protected void setControlBasis() {
        // Registration is paired with the unregister in onDestroy so events stop reaching a
        // destroyed screen.
        EventBus.getDefault().register(this);
        setTitle(getIntent().getStringExtra("title"));
        rightVisible(R.drawable.car);
        // LoadOver receives this screen as its OnLoadOver, and its callback is onLoadOver below,
        // which scrolls the list to the top.
        new LoadOver(getActivity(), this);
        initAdapter();
    }

    @Override
    protected void prepareData() {
        poopSellP = new PoopSellP(this, getActivity());
        poopSellP.getMoreTopicSku();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_online_share.setLayoutManager(layoutManager);
        poopSellAdapter = new PoopSellAdapter<>();
        poopSellAdapter.setActivity(getActivity());
        rv_online_share.setAdapter(poopSellAdapter);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(DataSynEvent event) {
        // Only events whose type is "2" refresh the cart count, and all other types are ignored.
        if ("2".equals(event.type)) {
            poopSellP.getCount();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @BindView(R.id.tv_good_count)
    TextView tv_carcount;

    @Override
    protected void onResume() {
        super.onResume();
        // The count is requested only when application.getC() is non-empty. If it is null or empty
        // the badge keeps whatever it last showed.
        if (!TextUtils.isEmpty(application.getC()))
            poopSellP.getCount();
    }

    @Override
    public void onLoadOver() {
        rv_online_share.scrollToPosition(0);
    }

    @Override
    public String getShopId() {
        // When no shop is selected an empty shop id is sent instead of a null one.
        return Constans.shopBean == null ? "" : Constans.shopBean.getShopid();
    }


    @OnClick(R.id.ll_right)
    void rightClick(View view) {
        // Calls UIManager with TabUI.class, selects the TAB5 tab on TabUI and then finishes this
        // screen.
        UIManager.getInstance().popOtherActivity(TabUI.class);
        TabUI.getTabUI().setCurrentTabByTag(EnumTAB.TAB5);
        finish();
    }

    @Override
    public String getTopicid() {
        // Returns null if the intent carries no "topicid" extra.
        return getIntent().getStringExtra("topicid");
    }

    @Override
    public String getMark() {
        // Every request from this screen uses mark "1".
        return "1";
    }


    @Override
    public void setResult(ArrayList<GoodThemeBean> list) {
        // Replaces the adapter's contents with the new list.
        poopSellAdapter.setList(list);
    }

    @Override
    public void setShopCount(String s) {
        // Exactly "0" hides the badge. Any other string is shown as its text, so "3" shows 3, and
        // an empty string gives a visible but empty badge.
        if ("0".equals(s)) {
            tv_carcount.setVisibility(View.GONE);
        } else {
            tv_carcount.setVisibility(View.VISIBLE);
            tv_carcount.setText(s);
        }
    }

}
