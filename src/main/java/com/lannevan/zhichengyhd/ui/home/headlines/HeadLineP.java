/*
 * Presenter that fetches one page of NoticeBean items through getquerySlist and hands them to a
 * HeadLineFace view. The view gives the page and page size when the request goes out. Page 1
 * replies replace the list through setNotice, and later pages append through addResult. A failure
 * shows the server message, dismisses the dialog and calls loadFail.
 */
package com.lannevan.zhichengyhd.ui.home.headlines;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.NoticeBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class HeadLineP extends PresenterBase {

	private HeadLineFace face;
	private HeadLineP presenter;

	public HeadLineP(HeadLineFace face, FragmentActivity activity) {
		this.face = face;
		setActivity(activity);
	}

	public void getNotelist() {
		showProgressDialog();
		// The page goes out as a string; the reply uses the same page to choose between
		// replacing and appending.
		final int pager = face.getPager();
		NetworkUtils.getNetworkUtils().getquerySlist(pager + "", face.getSize(), new HttpBack<NoticeBean>() {
			@Override
			public void onSuccess(ArrayList<NoticeBean> list) {
				dismissProgressDialog();
				// Exceptions thrown while the view applies the list are printed and swallowed, so
				// they do not leave the callback. The dialog has already been dismissed by then.
				try {
					if(pager == 1){
						face.setNotice(list);
					}else{
						face.addResult(list);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			@Override
			public void onSuccess(NoticeBean data) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(String list) {

			}

			@Override
			public void onFailure(int code, String message) {
				makeText(message);
				dismissProgressDialog();
				face.loadFail();
			}

		});
	}

	public interface HeadLineFace {
		String getSize();

		int getPager();

		void setNotice(ArrayList<NoticeBean> list);


		void addResult(ArrayList<NoticeBean> list);

		void loadFail();
	}

}
