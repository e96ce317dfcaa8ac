/*
 * Presenter for the headline detail screen whose one request, get_sharepoint, reports a finished
 * share to the server through NetworkUtils. A progress dialog covers the call. The string reply
 * dismisses it, and a failure shows the server message and dismisses it. The view interface
 * declares no methods, so nothing is passed back to the screen.
 */
package com.lannevan.zhichengyhd.ui.home.headlines;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class HeadLineDetailsP extends PresenterBase {

	private HeadLineDetailsFace face;
	private HeadLineDetailsP presenter;

	public HeadLineDetailsP(HeadLineDetailsFace face, FragmentActivity activity) {
		this.face = face;
		setActivity(activity);
	}

	/**
	 * 转发推荐成功
	 */
	public void get_sharepoint(){
		showProgressDialog();
		NetworkUtils.getNetworkUtils().get_sharepoint(new HttpBack<Object>() {

			@Override
			public void onSuccess(ArrayList<Object> list) {
			}

			@Override
			public void onSuccess(String list) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(Object data) {

			}

			@Override
			public void onFailure(int code, String message) {
				makeText(message);
				dismissProgressDialog();
			}
		});
	}

	public interface HeadLineDetailsFace {

	}

}
