/*
 * Shows the orders waiting for evaluation in a paged, vertical list backed by OrderListP. It works
 * the same way as the all-orders list: it keeps a page number that refresh and resume reset to 1,
 * load-more moves forward and a failed load moves back. It answers the presenter with a page size
 * of "10" and status "2". setResult replaces the rows and addResult appends to them. Unlike the
 * all-orders list, it does not register itself with the adapter's JudgeTime.
 */
package com.lannevan.zhichengyhd.ui.mine.order.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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

/**
 * 待评价订单列表
 */
public class EvaluatesOrderFragment extends BaseFragment implements OrderListP.OrderListFace, XRecyclerView.LoadingListener {
	@BindView(R.id.rv_orderlist)
	XRecyclerView rv_orderlist;

	AllOrderAdapter allOrderAdapter;
	private OrderListP orderListP;

	/**
	 * Page numbers start at 1. For example, after one load-more the page is 2, and if that load
	 * fails the page goes back to 1.
	 */
	private int page = 1;

	@Override
	protected void loadViewLayout(LayoutInflater inflater, ViewGroup container) {
		view = inflater.inflate(R.layout.fragment_stayevaluateorder, container, false);
	}

	@Override
	protected void prepareData() {
		// onRefresh, onLoadMore and onResume all send their requests through this presenter.
		orderListP = new OrderListP(this, getActivity());
		initAdapter();
	}

	private void initAdapter() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
		rv_orderlist.setLayoutManager(linearLayoutManager);
		allOrderAdapter = new AllOrderAdapter();
		allOrderAdapter.setActivity(getActivity());
		rv_orderlist.setAdapter(allOrderAdapter);
		// Refresh and load-more gestures on the list call onRefresh and onLoadMore here.
		rv_orderlist.setLoadingListener(this);
	}



	public static EvaluatesOrderFragment newInstance(String url) {
		Bundle args = new Bundle();
		// Puts url into the arguments under "ARGS".
		args.putString("ARGS", url);
		EvaluatesOrderFragment fragment = new EvaluatesOrderFragment();
		fragment.setArguments(args);
		return fragment;
	}


	@Override
	protected void setControlBasis() {

	}

	@Override
	public int getPager() {
		return page;
	}

	@Override
	public String getSize() {
		return "10";//每页显示10条
	}

	@Override
	public String getStatus() {
		// This status value is what sets this list apart from the all-orders list, which returns
		// an empty status.
		return "2";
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
		// The fragment does not track which load failed, so both indicators are stopped.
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
		page++;
		orderListP.get_orderlist();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each resume reloads the list from page 1.
		page = 1;
		orderListP.get_orderlist();
	}
}
