/*
 * Presenter for the invitation screen that makes one get_sharepoint network request and shows a
 * progress dialog until the response arrives. On success the response is not passed on and only
 * the dialog is closed. On failure the error message is shown as a toast before the dialog closes.
 */
package com.lannevan.zhichengyhd.ui.mine;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

/****
 * 我的邀请
 */
public class InvitateP extends PresenterBase {
    private InvitateP presenter;
    private InvitateFace face;

    public interface InvitateFace {
    }

    /**
     * The activity is handed to PresenterBase through setActivity in the constructor, ahead of any
     * request that shows a dialog or a toast.
     */
    public InvitateP(InvitateFace face, FragmentActivity activiyt) {
        this.face = face;
        setActivity(activiyt);
    }

    public void get_sharepoint() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_sharepoint(new HttpBack<Object>(){
            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onSuccess(ArrayList<Object> list) {
            }
        });
    }
}
