package com.lannevan.zhichengyhd.ui.mine.footprint;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.FootPrintTimeAdapter;
import com.lannevan.zhichengyhd.beans.BrowseHistoryBean;
import com.lannevan.zhichengyhd.ui.BaseUI;

import java.util.ArrayList;

/**
 * Browse history list with pull to refresh and load more. Only the refresh, load-more, clear and
 * load-failure callbacks change pager, and it starts at 1.
 */
public class MineFootprintUI extends BaseUI implements FootprintP.FootPrintFace, XRecyclerView.LoadingListener {

    @BindView(R.id.rv_footprint)
    XRecyclerView rv_footprint;
    private FootPrintTimeAdapter<BrowseHistoryBean> footPrintAdapter;
    private int pager = 1;
    private LinearLayoutManager linearLayoutManager;
    private FootprintP footprintP;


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
        setTitle("我的足迹");
        rightVisible("清空记录");
    }

    @Override
    protected void prepareData() {
        footprintP = new FootprintP(this, getActivity());
        footprintP.browseHistory();
        initAdapter();
    }

    private void initAdapter() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_footprint.setLayoutManager(linearLayoutManager);
        footPrintAdapter = new FootPrintTimeAdapter<>();
        footPrintAdapter.setActivity(getActivity());
        rv_footprint.setAdapter(footPrintAdapter);
        rv_footprint.setLoadingListener(this);
    }

    @Override
    public int getPager() {
        return pager;
    }

    @Override
    public String getSize() {
        // Fixed page size of 10 rows per request.
        return "10";
    }

    @Override
    public void setResult(ArrayList<BrowseHistoryBean> list) {
        footPrintAdapter.setList(list);
        // Ends the pull-down indicator. addResult ends the load-more indicator instead.
        rv_footprint.refreshComplete();
    }

    @Override
    public void addResult(ArrayList<BrowseHistoryBean> list) {
        footPrintAdapter.addList(list);
        rv_footprint.loadMoreComplete();
    }

    @Override
    public void CleanSuccess() {
        makeText("浏览记录已清空");
        // Reloads from the first page once the clear succeeds.
        pager = 1;
        footprintP.browseHistory();
    }

    @Override
    public void loadFail() {
        // A failed load-more gives its page back, so the next one asks for the same page.
        if (pager > 1) {
            pager--;
        }
        rv_footprint.refreshComplete();
        rv_footprint.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        // Going back to 1 makes the presenter replace the list rather than append.
        pager = 1;
        footprintP.browseHistory();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the call because the presenter reads getPager when sending, and its
        // result is appended for any page above 1.
        pager++;
        footprintP.browseHistory();
    }
    @OnClick({R.id.tv_right})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.tv_right:
                // tv_right is the "清空记录" title button shown in setControlBasis.
                footprintP.get_cleanbrowse();
                break;
        }
    }
}
