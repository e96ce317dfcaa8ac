/*
 * Winners screen that shows a paged list in three columns. prepareData builds the adapter and asks
 * WinningP for page one. Pull-to-refresh resets the page to 1, and load-more raises it by one
 * before each request. The presenter reads the page, size and ids back through the getters, then
 * returns rows to setResult or addResult, and each of those also ends the matching list indicator.
 */
package com.lannevan.zhichengyhd.ui.home;

import android.support.v7.widget.GridLayoutManager;

import butterknife.BindView;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.WinningAdapter;
import com.lannevan.zhichengyhd.beans.WinnerBean;
import com.lannevan.zhichengyhd.ui.BaseUI;

import java.util.ArrayList;

/**
 * @category 中奖名单
 */
public class WinningUI extends BaseUI implements WinningP.WinningFace, XRecyclerView.LoadingListener {
    /**
     * The page last asked for, starting at 1. WinningP reads it when a request starts, and
     * loadFail steps it back after a later page fails, so from 3 it returns to 2.
     */
    private int pager = 1;
    private WinningP winningP;

    @BindView(R.id.rv_winning)
    XRecyclerView rv_winning;

    private WinningAdapter<WinnerBean> winningAdapter;

    @Override
    protected int getLayout() {
        return R.layout.ui_winning;
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("中奖名单");
    }

    @Override
    protected void prepareData() {
        // The adapter is attached before the first request so that setResult has a list to fill.
        initAdapter();
        winningP = new WinningP(this, this.getActivity());
        winningP.winnerUser();
    }

    private void initAdapter() {
        GridLayoutManager layoutManager = new GridLayoutManager(this.getActivity(), 3);
        winningAdapter = new WinningAdapter<>();
        winningAdapter.setActivity(this.getActivity());
        rv_winning.setLayoutManager(layoutManager);
        rv_winning.setAdapter(winningAdapter);
        rv_winning.setLoadingListener(this);
    }

    @Override
    public int getPager() {
        return pager;
    }

    @Override
    public String getSize() {
        return "50";
    }

    @Override
    public String getActid() {
        // The activity id comes from the intent extra named skiid and the sku id from the one
        // named sid. A missing extra gives null, and that null is passed to the request as it is.
        return getIntent().getStringExtra("skiid");
    }

    @Override
    public String getSkuid() {
        return getIntent().getStringExtra("sid");
    }

    @Override
    public void setResult(ArrayList<WinnerBean> beans) {
        winningAdapter.setList(beans);
        rv_winning.refreshComplete();
    }

    @Override
    public void addResult(ArrayList<WinnerBean> beans) {
        winningAdapter.addList(beans);
        rv_winning.loadMoreComplete();
    }

    @Override
    public void loadFail() {
        // A failed load-more gives its page back, so the next one asks for the same page.
        if (pager > 1) {
            pager--;
        }
        rv_winning.refreshComplete();
        rv_winning.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        pager = 1;
        winningP.winnerUser();
    }

    @Override
    public void onLoadMore() {
        pager++;
        winningP.winnerUser();
    }
}
