/*
 * Lists orders of status "1" in a pull-to-refresh, load-more XRecyclerView, fetched by OrderListP,
 * which calls back here with results or failure. A single page counter ties the flow together:
 * onRefresh and onResume reset it to 1, onLoadMore raises it before requesting, loadFail lowers it
 * again, and getPager reports it to the presenter. setResult swaps in a fresh list; addResult
 * appends the next page.
 */
package com.lannevan.zhichengyhd.ui.mine.order.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.AllOrderAdapter;
import com.lannevan.zhichengyhd.beans.OrderListBean;
import com.lannevan.zhichengyhd.ui.BaseFragment;
import com.lannevan.zhichengyhd.ui.mine.order.OrderListP;

import java.util.ArrayList;

public class StayGoodsOrderFragment extends BaseFragment implements OrderListP.OrderListFace, XRecyclerView.LoadingListener {

    @BindView(R.id.rv_orderlist)
    XRecyclerView rv_orderlist;
    private OrderListP orderListP;
    /**
     * Starts at 1 and is read by the presenter through getPager when get_orderlist runs, so it has
     * to be updated before each request.
     */
    private int page = 1;
    @Override
    protected void loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        // Fills the inherited view field; rv_orderlist must come from this layout, because
        // initAdapter uses it in prepareData.
        view = inflater.inflate(R.layout.fragment_staygoodsorder, container, false);
    }

    @Override
    protected void setControlBasis() {

    }

    @Override
    protected void prepareData() {
        // Created before any list request can happen; onResume calls orderListP directly, so
        // prepareData has to have run first.
        orderListP = new OrderListP(this, getActivity());
        initAdapter();
    }

    AllOrderAdapter allOrderAdapter;

    private void initAdapter() {
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rv_orderlist.setLayoutManager(layout);
        allOrderAdapter = new AllOrderAdapter();
        allOrderAdapter.setActivity(getActivity());
        rv_orderlist.setAdapter(allOrderAdapter);
        rv_orderlist.setLoadingListener(this);
    }

    public static StayGoodsOrderFragment newInstance(String param1) {
        Bundle args = new Bundle();
        args.putString("ARGS", param1);
        StayGoodsOrderFragment fragment = new StayGoodsOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public String getStatus() {
        // Fixed status string passed to the presenter on each request; refreshes and load-mores
        // differ only in page.
        return "1";
    }

    @Override
    public String getSize() {
        return "10";
    }

    @Override
    public int getPager() {
        return page;
    }

    @Override
    public void setResult(ArrayList<OrderListBean> list) {
        allOrderAdapter.setList(list);
        rv_orderlist.refreshComplete();
    }

    @Override
    public void addResult(ArrayList<OrderListBean> list) {
        allOrderAdapter.addList(list);
        rv_orderlist.loadMoreComplete();
    }

    @Override
    public void loadFail() {
        // A failed load-more gives its page back, so the next one asks for the same page.
        if (page > 1) {
            page--;
        }
        // Both spinners are stopped, since the failing request could have been a refresh or a
        // load-more.
        rv_orderlist.refreshComplete();
        rv_orderlist.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        page = 1;
        orderListP.get_orderlist();
    }

    @Override
    public void onLoadMore() {
        // Raised first so getPager already returns the new page; from 4 it asks for 5, and a
        // failure brings it back to 4.
        page++;
        orderListP.get_orderlist();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again on each resume, starting from page 1.
        page = 1;
        orderListP.get_orderlist();
    }
}
