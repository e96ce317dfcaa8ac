/*
 * Shows the user's stores in a list with pull-to-refresh and load-more, and acts as the view for
 * DoorShopP. prepareData creates the presenter, sends the first request for page 1 and then builds
 * the adapter. Refresh resets pager to 1 and load-more increments it, and each then asks the
 * presenter again. The presenter reads pager back through getPager to decide whether its reply
 * replaces or extends the adapter's list.
 */
package com.lannevan.zhichengyhd.ui.mine.doorshop;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.DoorShopAdapter;
import com.lannevan.zhichengyhd.beans.DoorShopBean;
import com.lannevan.zhichengyhd.ui.BaseUI;

import java.util.ArrayList;

public class DoorShopUI extends BaseUI implements DoorShopP.DoorShopFace,XRecyclerView.LoadingListener {

    @BindView(R.id.rv_footprint)
    XRecyclerView rv_footprint;
    private DoorShopAdapter<DoorShopBean> doorShopAdapter;
    private LinearLayoutManager linearLayoutManager;
    private DoorShopP doorShopP;
    /**
     * The current page, shared with DoorShopP through getPager. It starts at 1, so the first
     * request from prepareData replaces the list.
     */
    private int pager = 1;


    @Override
    protected int getLayout() {
        return R.layout.ui_footprint;
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("我的门店");
    }

    @Override
    protected void prepareData() {
        doorShopP = new DoorShopP(this, getActivity());
        // The request is sent before initAdapter runs, and the result callbacks use
        // doorShopAdapter, which initAdapter creates just after.
        doorShopP.get_doorshop();

        initAdapter();
    }

    private void initAdapter(){

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_footprint.setLayoutManager(linearLayoutManager);

        doorShopAdapter = new DoorShopAdapter<>();
        doorShopAdapter.setActivity(getActivity());
        rv_footprint.setAdapter(doorShopAdapter);

        rv_footprint.setLoadingListener(this);

    }

    @Override
    public String getSize() {
        // Page size sent with every request. It is a string because the presenter passes it
        // straight to the network call.
        return "10";
    }

    @Override
    public int getPager() {
        return pager;
    }

    @Override
    public void setResult(ArrayList<DoorShopBean> doorShopList) {

        doorShopAdapter.setList(doorShopList);
        rv_footprint.refreshComplete();
    }

    @Override
    public void addResult(ArrayList<DoorShopBean> doorShopList) {
        doorShopAdapter.addList(doorShopList);
        rv_footprint.loadMoreComplete();
    }

    @Override
    public void loadFail() {
        // A failed load-more gives its page back, so the next one asks for the same page.
        if (pager > 1) {
            pager--;
        }
        // Both completion calls are made because this method is reached from a failed refresh and
        // from a failed load-more alike. For example, a failed load-more of page 3 leaves pager at
        // 2, and a failed refresh leaves it at 1.
        rv_footprint.refreshComplete();
        rv_footprint.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        pager = 1;
        doorShopP.get_doorshop();
    }

    @Override
    public void onLoadMore() {
        pager++;
        doorShopP.get_doorshop();
    }
}
