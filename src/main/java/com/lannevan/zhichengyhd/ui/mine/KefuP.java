/*
 * Fetches the customer-service phone number for any screen that implements Face. A progress dialog
 * is shown while the request is running. A single-string success hands the number to
 * face.getKefuSuccess, and that is the only path by which Face is called.
 */
package com.lannevan.zhichengyhd.ui.mine;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class KefuP extends PresenterBase {
    private Face face;

    public KefuP(Face face, FragmentActivity context) {
        this.face = face;
        setActivity(context);
    }

    public void getKefuData() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getKefuData(new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
                face.getKefuSuccess(s);
            }

            // On failure the error text is shown and Face receives nothing, so the caller gets no
            // callback.
            @Override
            public void onFailure(int code, String error) {
                makeText(error);
                dismissProgressDialog();
            }
        });
    }


    public interface Face {
        void getKefuSuccess(String phone);
    }
}
