/*
 * Drives the change-password screen: it reads the phone, code and passwords from the view through
 * UpdatePwdFace, checks them locally, and then calls the network layer either to send a
 * verification SMS or to submit the new password. Each request shows a progress dialog first. The
 * dialog is dismissed only in the String success callback or the failure callback; the Object and
 * list success callbacks do nothing. A successful update finishes the activity.
 */
package com.lannevan.zhichengyhd.ui.mine.setting;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;
import com.lannevan.zhichengyhd.utils.RegexUtils;

import java.util.ArrayList;

public class UpdatePwdP extends PresenterBase {
    /**
     * The view supplies every input and receives every result, so each value is read fresh from
     * the screen at call time.
     */
    private UpdatePwdFace face;
    private UpdatePwdP presenter;

    public UpdatePwdP(UpdatePwdFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * Contract the screen implements. The getters return field text, and sendSMSSuccess,
     * sendSMSFaile and beginNet let the presenter control the send-code button.
     */
    public interface UpdatePwdFace {
        String getPhone();

        String getPWD();

        String getSMS();

        String getConfirmPWD();

        void sendSMSSuccess();

        void sendSMSFaile();

        void beginNet();

        String getType();
    }


    public void sendSms() {
        // Only the format is checked here. Any failure re-enables the button through sendSMSFaile
        // and sends no request.
        if (!RegexUtils.checkMobile(face.getPhone())) {
            makeText("手机号码格式不正确");
            face.sendSMSFaile();
            return;
        }
        // The button is disabled before the request, so a second tap cannot start a parallel send.
        // Only onFailure or the countdown started by sendSMSSuccess turns it back on.
        face.beginNet();
        showProgressDialog();
        NetworkUtils.getNetworkUtils().sendSms(face.getPhone(), face.getType(), new HttpBack<Object>() {
            @Override
            public void onSuccess(Object obj) {

            }

            @Override
            public void onSuccess(String message) {
                dismissProgressDialog();
                face.sendSMSSuccess();
            }

            @Override
            public void onSuccess(ArrayList<Object> list) {

            }

            @Override
            public void onFailure(int code, String message) {
                makeText(message);
                face.sendSMSFaile();
                dismissProgressDialog();
            }
        });
    }

    public void getupdatePwd() {
        if (TextUtils.isEmpty(face.getPhone())) {
            makeText("请输入手机号码");
            return;
        }

        // The checks run in a fixed order and stop at the first failure. With an empty code and
        // mismatched passwords, only the missing-code message appears.
        if (!RegexUtils.checkMobile(face.getPhone())) {
            makeText("手机号码格式不正确");
            return;
        }
        if (TextUtils.isEmpty(face.getSMS())) {
            makeText("请输入验证码");
            return;
        }

        if (TextUtils.isEmpty(face.getPWD())) {
            makeText("请输入密码");
            return;
        }

        // The passwords are compared after the view trims them. An entry of "abc123 " therefore
        // matches "abc123".
        if (!face.getPWD().equals(face.getConfirmPWD())) {
            makeText("两次密码不一致");
            return;
        }

        // The length bound is inclusive. For example, 5 characters are rejected, 6 and 32 are
        // accepted, and 33 are rejected.
        if (face.getPWD().length() < 6 || face.getPWD().length() > 32) {
            makeText("密码必须再6-32间");
            return;
        }

        showProgressDialog();
        // Both the password and the confirmation are sent, even though they were already checked
        // as equal.
        NetworkUtils.getNetworkUtils().updatePwd(face.getPhone(), face.getSMS(), face.getPWD(), face.getConfirmPWD(), new HttpBack<Object>() {
            @Override
            public void onSuccess(Object obj) {

            }

            @Override
            public void onSuccess(String message) {
                dismissProgressDialog();
                makeText("修改成功");
                // Closes the screen. This runs only after the dialog is dismissed and the success
                // message is shown.
                getActivity().finish();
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
