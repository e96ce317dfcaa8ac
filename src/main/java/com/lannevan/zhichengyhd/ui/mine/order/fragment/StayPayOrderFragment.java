/*
 * Pages through orders of status "0" in a pull-to-refresh, load-more list, using OrderListP to
 * fetch and receiving its results here. The page counter is shared with the presenter through
 * getPager: refresh and resume reset it to 1, load-more bumps it first, a failure undoes the bump.
 * setResult replaces the list, addResult extends it. The adapter is also given this fragment as
 * its JudgeTime hook, so an order id from the list can be handed to the presenter's checkactivity.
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

public class StayPayOrderFragment extends BaseFragment implements OrderListP.OrderListFace, XRecyclerView.LoadingListener, AllOrderAdapter.JudgeTime {

    @BindView(R.id.rv_orderlist)
    XRecyclerView rv_orderlist;
    private OrderListP orderListP;
    /**
     * One-based page index that the presenter reads through getPager, so it must already be set
     * when get_orderlist is called.
     */
    private int page = 1;

    @Override
    protected void loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        // Sets the inherited view field; rv_orderlist needs to be bound from this layout before
        // initAdapter touches it.
        view = inflater.inflate(R.layout.fragment_staypayorder, container, false);
    }

    @Override
    protected void setControlBasis() {

    }

    @Override
    protected void prepareData() {
        // Must exist before onResume, onRefresh, onLoadMore or judge run, all of which call
        // orderListP.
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
        // Registers this fragment as the adapter's JudgeTime hook, which is how judge gets reached
        // with an order id.
        allOrderAdapter.setJudgeTime(this);
    }

    public static StayPayOrderFragment newInstance(String param1) {
        Bundle args = new Bundle();
        args.putString("ARGS", param1);
        StayPayOrderFragment fragment = new StayPayOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public String getStatus() {
        // Constant status string sent with every request; successive calls differ only in page.
        return "0";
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
        // Ends both indicators because the failure may belong to a refresh or a load-more, and
        // nothing here tells which.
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
        // Incremented before the call so getPager returns the new value; from 1 it asks for 2, and
        // a failed load returns it to 1.
        page++;
        orderListP.get_orderlist();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests again on each resume, starting over from page 1.
        page = 1;
        orderListP.get_orderlist();
    }

    @Override
    public void judge(String orderId) {
        orderListP.checkactivity(orderId);
    }
}
