/*
 * Loads one order's details for a screen that implements OrderDetailsFace. get_orderdetails shows
 * a progress dialog and asks NetworkUtils for the order returned by getOrderid. On a single-bean
 * success it hides the dialog and passes the bean to setResult. On failure it shows the message
 * and hides the dialog. The list and string success callbacks do nothing.
 */
package com.lannevan.zhichengyhd.ui.mine.order.fragment;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.OrderDetailsBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

/**
 * @类说明 订单详情
 */
public class OrderDetailsP extends PresenterBase {
	private OrderDetailsP presenter;

	public interface OrderDetailsFace {
		String getOrderid();

		void setResult(OrderDetailsBean orderDetailsBean);
	}

	/**
	 * The screen that supplies the order id and receives the loaded details.
	 */
	private OrderDetailsFace face;

	public OrderDetailsP(OrderDetailsFace face, FragmentActivity activity) {
		this.face = face;
		setActivity(activity);
	}

	/**
	 * 订单详情
	 */
	public void get_orderdetails() {
		showProgressDialog();
		NetworkUtils.getNetworkUtils().get_orderdetails(face.getOrderid(), new HttpBack<OrderDetailsBean>() {
			@Override
			public void onSuccess(OrderDetailsBean orderDetailsBean) {
				dismissProgressDialog();
				face.setResult(orderDetailsBean);
			}

			@Override
			public void onSuccess(ArrayList<OrderDetailsBean> orderDetailsBeans) {

			}

			@Override
			public void onSuccess(String string) {
			}

			@Override
			public void onFailure(int failureCode, String message) {
				// The dialog is hidden on failure as well, so it does not stay on screen after a
				// failed request.
				makeText(message);
				dismissProgressDialog();
			}
		});
	}

}
