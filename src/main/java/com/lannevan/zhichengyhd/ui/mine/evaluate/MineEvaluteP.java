/*
 * Fetches the user's comment list one page at a time and hands it to the screen through
 * MineEvaluteFace. The screen owns the page number and page size. myCommentList reads both, shows
 * a progress dialog, and on the reply either returns the list or reports failure so the screen can
 * undo its page step.
 */
package com.lannevan.zhichengyhd.ui.mine.evaluate;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.MineEvaluteBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

/**
 * 我的评论
 */
public class MineEvaluteP extends PresenterBase {
	private MineEvaluteP presenter;
	private MineEvaluteFace face;

	public MineEvaluteP(MineEvaluteFace face, FragmentActivity activity) {
		this.face = face;
		setActivity(activity);
	}

	/**
	 * The page is read once when the call starts, so the screen must set its page number before
	 * calling.
	 */
	public  void myCommentList() {
		showProgressDialog();
		final int pager = face.getPager();
		// The page is sent as text. Of the three success callbacks, only the list one acts.
		NetworkUtils.getNetworkUtils().get_myCommentList(pager+"",face.getSize(), new HttpBack<MineEvaluteBean>() {
			@Override
			public void onSuccess(ArrayList<MineEvaluteBean> list) {
				dismissProgressDialog();
				// The page is the one the request was sent with. Page 1 replaces the shown list;
				// any later page is appended to it.
				if (pager==1){
					face.setResult(list);
				}else {
					face.addResult(list);
				}
			}

			@Override
			public void onSuccess(MineEvaluteBean bean) {

			}

			@Override
			public void onSuccess(String data) {

			}

			// The dialog is closed and the screen is told, so it can step its page back and stop
			// the list's spinners.
			@Override
			public void onFailure(int error, String msg) {
				makeText(msg);
				dismissProgressDialog();
				face.loadFail();
			}
		});
	}

	public interface MineEvaluteFace {
		 int getPager();
		 String getSize();
		 void setResult(ArrayList<MineEvaluteBean> list);
		 void addResult(ArrayList<MineEvaluteBean> list);
		 void loadFail();

	}
}
