/*
 * Presenter for the check-in screen. Each public method shows a progress dialog, makes one
 * NetworkUtils request, and in the callback that request answers through, hides the dialog and
 * passes the value to the SignFace view. The record list arrives as a list, while the count and
 * points arrive as strings, and any failure shows the error text as a toast. A successful
 * addpointrecord shows the success toast and then runs the three reads again.
 */
package com.lannevan.zhichengyhd.ui.home;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.SignBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

/**
 * @category 签到有礼
 */
public class SignP extends PresenterBase {
    private SignFace face;
    private SignP presenter;

    /**
     * Callbacks the presenter uses to hand results to its view, each with the data exactly as the
     * network callback delivered it, without conversion.
     */
    public interface SignFace {
        void setResult(ArrayList<SignBean> beans);

        void setDays(String days);

        void setPoints(String points);
    }

    public SignP(SignFace face, FragmentActivity activity) {
        this.face = face;
        this.setActivity(activity);
    }

    /**
     * Loads the check-in records and passes the whole list to setResult; the single-object and
     * string callbacks do nothing for this request.
     */
    public void getchecklist() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getchecklist(new HttpBack<SignBean>() {
            @Override
            public void onSuccess(SignBean data) {
            }

            @Override
            public void onSuccess(ArrayList<SignBean> datas) {
                dismissProgressDialog();
                face.setResult(datas);
            }

            @Override
            public void onFailure(int errorCode, String err) {
                // The error text is shown before the dialog closes, and the face is not called, so
                // the screen keeps whatever values it showed before.
                makeText(err);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {

            }
        });
    }

    /**
     * Reads the count as a plain string and hands it unchanged to setDays; only the string
     * callback does any work, so the Object type argument carries nothing.
     */
    public void getcheckcounts() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getcheckcounts(new HttpBack<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onSuccess(ArrayList<Object> datas) {

            }

            @Override
            public void onFailure(int errorCode, String err) {
                makeText(err);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.setDays(data);
            }
        });
    }

    public void getpoints() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getpoints(new HttpBack<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onSuccess(ArrayList<Object> datas) {

            }

            @Override
            public void onFailure(int errorCode, String err) {
                makeText(err);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.setPoints(data);
            }
        });
    }

    /**
     * Sends one check-in record, which the server answers through the string callback. The dialog
     * shown here is closed before the three reloads each open their own.
     */
    public void addpointrecord() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().addpointrecord(new HttpBack<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onSuccess(ArrayList<Object> datas) {

            }

            @Override
            public void onFailure(int errorCode, String err) {
                makeText(err);
                dismissProgressDialog();
            }

            // On success it reloads the list and the count so the calendar and day total include
            // the new entry. Points are read again as well.
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                makeText("签到成功");
                getchecklist();
                getcheckcounts();
                getpoints();
            }
        });
    }
}
