/*
 * Shows every order in a paged, vertical list and fetches the data through OrderListP, answering
 * its OrderListFace questions. The fragment keeps the page number. onRefresh and onResume reset it
 * to 1, onLoadMore moves it forward, and loadFail moves it back. The presenter reads the page
 * through getPager, with a page size of "10" and an empty status. setResult replaces the adapter's
 * list and addResult appends to it, and each one stops its own loading indicator. The adapter
 * calls judge through JudgeTime to have the presenter check an order's activity.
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
 * 全部订单列表
 */
public class AllOrderFragment extends BaseFragment implements OrderListP.OrderListFace, XRecyclerView.LoadingListener,AllOrderAdapter.JudgeTime {
	@BindView(R.id.rv_orderlist)
	XRecyclerView rv_orderlist;

	AllOrderAdapter allOrderAdapter;
	private OrderListP orderListP;

	/**
	 * Page numbers start at 1. For example, a refresh followed by two load-mores gives 3, and if
	 * the second load-more fails the page drops back to 2.
	 */
	private int page = 1;

	@Override
	protected void loadViewLayout(LayoutInflater inflater, ViewGroup container) {
		view = inflater.inflate(R.layout.fragment_allorder, container, false);
	}

	@Override
	protected void prepareData() {
		// onRefresh, onLoadMore, onResume and judge all use this presenter.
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
		// This fragment receives the list's pull-to-refresh and load-more events.
		rv_orderlist.setLoadingListener(this);
		// Lets the adapter reach judge when it needs an order checked.
		allOrderAdapter.setJudgeTime(this);
	}



	public static AllOrderFragment newInstance(String url) {
		Bundle args = new Bundle();
		// Puts url into the fragment's arguments under the "ARGS" key.
		args.putString("ARGS", url);
		AllOrderFragment fragment = new AllOrderFragment();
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
		// Returns an empty status, where EvaluatesOrderFragment returns "2"; the presenter reads
		// this value through OrderListFace.
		return "";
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
		rv_orderlist.refreshComplete();
		// Both indicators are stopped because the fragment does not record which kind of load
		// failed.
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
		// Requests again on every resume, starting from the first page.
		page = 1;
		orderListP.get_orderlist();
	}

	//判断活动是否下架
	@Override
	public void judge(String orderid) {
		orderListP.checkactivity(orderid);
	}
}
