/*
 * Presenter for the winner list. winnerUser reads the page, size, activity id and sku id from
 * WinningFace, requests that page through NetworkUtils, and sends the rows back through the face.
 * On failure it shows the error and calls loadFail.
 */
package com.lannevan.zhichengyhd.ui.home;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.WinnerBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

/**
 * @category 中奖名单
 */
public class WinningP extends PresenterBase {
    private WinningP presenter;
    private WinningFace face;

    public interface WinningFace {
        int getPager();

        String getSize();

        String getActid();

        String getSkuid();

        void setResult(ArrayList<WinnerBean> beans);

        void addResult(ArrayList<WinnerBean> beans);

        void loadFail();
    }

    public WinningP(WinningFace face, FragmentActivity activity) {
        this.face = face;
        this.setActivity(activity);
    }

    public void winnerUser() {
        showProgressDialog();
        // Captured as a final local because the callback runs later, when the face may already
        // report a different page after another refresh or load-more.
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().winnerUser(pager + "", face.getSize(), face.getActid(), face.getSkuid(), new HttpBack<WinnerBean>() {
            @Override
            public void onSuccess(WinnerBean data) {
            }

            @Override
            public void onSuccess(ArrayList<WinnerBean> datas) {
                dismissProgressDialog();
                // The pager sent with the request decides: page 1 replaces the list, and any later
                // page is appended.
                if (pager == 1) {
                    face.setResult(datas);
                } else {
                    face.addResult(datas);
                }
            }

            // The dialog is hidden before the toast, and loadFail lets the view step its page back
            // and stop its refresh and load-more indicators.
            @Override
            public void onFailure(int errorCode, String err) {
                dismissProgressDialog();
                makeText(err);
                face.loadFail();
            }

            @Override
            public void onSuccess(String data) {

            }
        });
    }
}
