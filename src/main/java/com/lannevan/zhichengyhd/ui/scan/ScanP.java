/*
 * Scan-screen presenter with two requests. get_Probynum looks up a scanned code for the shop id
 * returned by the view and hands the ProbynumBean to setResult. getztcount fetches a value that
 * arrives as the String callback's message and passes it to setDate. Both show a progress dialog
 * first, dismiss it in their one active success callback or on failure, and show the failure
 * message.
 */
package com.lannevan.zhichengyhd.ui.scan;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.ProbynumBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class ScanP extends PresenterBase {
    private ScanFace face;
    private ScanP presenter;

    public ScanP(ScanFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public interface ScanFace {
        String getShopid();

        void setResult(ProbynumBean probynumBean);

        void setDate(String date);
    }

    /**
     * The shop id is read from the view when the call is made, and the caller supplies code.
     */
    public void get_Probynum(String code) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_Probynum(face.getShopid(),code, new HttpBack<ProbynumBean>() {
            @Override
            public void onSuccess(ArrayList<ProbynumBean> list) {

            }

            @Override
            public void onSuccess(ProbynumBean probynumBean) {
                // Here the view receives the result while the dialog is still shown, and only then
                // is the dialog dismissed.
                face.setResult(probynumBean);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailure(int i, String s) {
                makeText(s);
                dismissProgressDialog();
            }
        });
    }

    public void getztcount(){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_ztcount(new HttpBack<Object>() {
            @Override
            public void onSuccess(Object obj) {

            }

            @Override
            public void onSuccess(String message) {

                // The value comes through the String callback, so the Object and list callbacks
                // never reach setDate.
                face.setDate(message);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<Object> list) {

            }

            @Override
            public void onFailure(int code, String message) {
                makeText(message);
                dismissProgressDialog();
            }
        });
    }
}
