/*
 * Shows orders of status "3" as a pull-to-refresh, load-more list, with OrderListP doing the
 * fetching and calling back into this fragment. The page field is the shared state: refresh and
 * resume set it to 1, load-more advances it before asking, a failure steps it back, and getPager
 * hands its current value to the presenter. setResult replaces the adapter's list and addResult
 * appends to it, each ending its matching spinner.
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

public class RefundOrderFragment extends BaseFragment implements OrderListP.OrderListFace, XRecyclerView.LoadingListener {
    @BindView(R.id.rv_orderlist)
    XRecyclerView rv_orderlist;
    private OrderListP orderListP;
    /**
     * One-based; the presenter reads it through getPager, so it must already hold the wanted page
     * when get_orderlist is called.
     */
    private int page = 1;

    @Override
    protected void loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        // Assigns the inherited view field; rv_orderlist has to be bound from this layout before
        // prepareData runs, since initAdapter dereferences it.
        view = inflater.inflate(R.layout.fragment_refundorder, container, false);
    }

    @Override
    protected void setControlBasis() {

    }

    @Override
    protected void prepareData() {
        // onRefresh, onLoadMore and onResume all call orderListP, so prepareData has to run before
        // the first of them or they hit a null presenter.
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

    public static RefundOrderFragment newInstance(String param1) {
        Bundle args = new Bundle();
        args.putString("ARGS", param1);
        RefundOrderFragment fragment = new RefundOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public String getStatus() {
        // Constant status string given to the presenter with every request; only the page value
        // changes between calls.
        return "3";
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
        // Both indicators are ended because a failure may answer either a refresh or a load-more,
        // and the callback does not say which.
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
        // Advanced before the call: going from page 2 the presenter reads 3, and if that load
        // fails loadFail puts it back to 2.
        page++;
        orderListP.get_orderlist();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume from the first page.
        page = 1;
        orderListP.get_orderlist();
    }
}
