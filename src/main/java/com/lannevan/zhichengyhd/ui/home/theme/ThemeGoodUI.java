/*
 * Shows a vertically scrolling list of GoodThemeBean items in a RecyclerView. setControlBasis sets
 * the title from the "title" intent extra, shows a right-side icon and passes this activity to a
 * new LoadOver as its OnLoadOver callback. prepareData then builds the list, and onLoadOver sends
 * it back to its first row.
 */
package com.lannevan.zhichengyhd.ui.home.theme;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.OnlineShareAdapter;
import com.lannevan.zhichengyhd.beans.GoodThemeBean;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.utils.LoadOver;
import com.lannevan.zhichengyhd.utils.OnLoadOver;

/**优品*/
public class ThemeGoodUI extends BaseUI implements OnLoadOver{
    @BindView(R.id.rv_online_share)
    RecyclerView rv_online_share;
    /**
     * Created with no items in initAdapter; it gets the activity before it is attached to the
     * RecyclerView.
     */
    private OnlineShareAdapter<GoodThemeBean> onlineShareAdapter;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle(getIntent().getStringExtra("title"));
        rightVisible(R.drawable.car);
        // The LoadOver instance is not kept in a field; the only link back is this activity acting
        // as its OnLoadOver.
        new LoadOver(getActivity(),this);
    }

    @Override
    protected void prepareData() {
        initAdapter();
    }

    private void initAdapter(){
        LinearLayoutManager lm=new LinearLayoutManager(getActivity());
        lm.setOrientation(OrientationHelper.VERTICAL);
        rv_online_share.setLayoutManager(lm);
        onlineShareAdapter = new OnlineShareAdapter<>();
        onlineShareAdapter.setActivity(getActivity());
        rv_online_share.setAdapter(onlineShareAdapter);
    }

    @Override
    public void onLoadOver() {
        // Jumps to the first row without animation.
        rv_online_share.scrollToPosition(0);
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_online_share;
    }
}
