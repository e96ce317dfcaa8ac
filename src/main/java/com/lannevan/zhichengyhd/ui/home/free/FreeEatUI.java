/*
 * Screen that lists free-tasting activities and lets the user open or sign up for one.
 * setControlBasis() builds the vertical RecyclerView and adapter. prepareData() creates the
 * presenter and requests the list, whose result arrives in setResult() and replaces the adapter's
 * list. setResult() writes into freeEatrAdapter, so initAdapter() must have run before the
 * response arrives. A row tap opens GoodUI, and the adapter's sign-up callback routes through
 * sign() to the presenter.
 */
package com.lannevan.zhichengyhd.ui.home.free;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.FreeEatrAdapter;
import com.lannevan.zhichengyhd.beans.FreeEatBean;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.home.GoodUI;
import com.lannevan.zhichengyhd.utils.Constans;

import java.util.ArrayList;

public class FreeEatUI extends BaseUI implements FreeEatP.FreeEatFace, FreeEatrAdapter.SignUp {

    @BindView(R.id.rv_free_eat)
    RecyclerView rv_free_eat;

    private FreeEatP freeEatP;
    private FreeEatrAdapter<FreeEatBean> freeEatrAdapter;

    @Override
    protected int getLayout() {
        return R.layout.ui_free_eat;
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void prepareData() {
        freeEatP = new FreeEatP(this, getActivity());
        freeEatP.getScActivity();
    }

    @Override
    protected void setControlBasis() {
        setTitle("免费试吃");
        initAdapter();
    }

    /**
     * Wires the layout manager, the adapter, the row-click handler and the sign-up callback. It
     * must run before any data is delivered to the adapter.
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_free_eat.setLayoutManager(layoutManager);

        freeEatrAdapter = new FreeEatrAdapter<>();
        freeEatrAdapter.setActivity(getActivity());
        rv_free_eat.setAdapter(freeEatrAdapter);

        freeEatrAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {        // 活动跳转，goodui
                Intent intent = new Intent(getActivity(), GoodUI.class);
                // Concatenating with "" turns the sku id into a String extra; a null value would
                // arrive as the text "null".
                intent.putExtra("id", "" + freeEatrAdapter.getList().get(position).getSkuid());
                // This screen passes type "9" together with the activity id. SeasonFruitsUI's
                // banner passes type "0" without one.
                intent.putExtra("type", "9");
                intent.putExtra("activityid", "" + freeEatrAdapter.getList().get(position).getActivityid());
                startActivity(intent);
            }
        });
        freeEatrAdapter.setSignUp(this);// 试吃报名
    }

    @Override
    public String getShopId() {
        // Returns an empty string when no shop is selected, so the request still goes out without
        // a null dereference here.
        return Constans.shopBean == null ? "" : Constans.shopBean.getShopid();
    }

    @Override
    public void setResult(ArrayList<FreeEatBean> result) {
        freeEatrAdapter.setList(result);
    }

    @Override
    public void sign(String activityid, String agoodid) {
        freeEatP.signUp(activityid, agoodid);
    }
}
