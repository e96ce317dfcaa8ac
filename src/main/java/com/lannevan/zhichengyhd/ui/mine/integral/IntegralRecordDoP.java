/*
 * Sends two actions on one points order, deletion and receipt confirmation, through NetworkUtils.
 * Each shows a progress dialog. On the string success form it dismisses the dialog and reports
 * delSuccess or comfirmreceiveSuccess to the face. On failure it shows the error text and
 * dismisses the dialog without calling the face.
 */
package com.lannevan.zhichengyhd.ui.mine.integral;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class IntegralRecordDoP extends PresenterBase {
    private IntegralRecordDoP presenter;
    /**
     * The view that receives the success callbacks; set once in the constructor.
     */
    private IntegralRecordDoP.IntegralRecordFace face;

    public IntegralRecordDoP(IntegralRecordFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void get_delintegralOrder(String ptorderid) {

        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_delintegralOrder(ptorderid, new HttpBack<Object>() {
            @Override
            public void onSuccess(Object obj) {

            }

            // Of the three success forms, only the string one is handled, and the dialog is
            // dismissed before the face is told.
            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
                face.delSuccess();
            }

            @Override
            public void onSuccess(ArrayList<Object> array) {

            }

            // A failed call only surfaces the error text, so the face never learns that the action
            // failed.
            @Override
            public void onFailure(int code, String error) {
                makeText(error);
                dismissProgressDialog();
            }
        });

    }

    public void get_integralcomfir(String ptorderid) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_integralcomfir(ptorderid, new HttpBack<Object>() {
            @Override
            public void onSuccess(Object obj) {

            }

            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
                face.comfirmreceiveSuccess();
            }

            @Override
            public void onSuccess(ArrayList<Object> array) {

            }

            @Override
            public void onFailure(int code, String error) {
                makeText(error);
                dismissProgressDialog();
            }
        });
    }

    public interface IntegralRecordFace {
        void delSuccess();
        void comfirmreceiveSuccess();//确认收货；
    }
}
