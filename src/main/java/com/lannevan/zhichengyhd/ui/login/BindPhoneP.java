/*
 * Presenter for binding a phone number. It reads every input through a BindPhoneFace that the
 * screen implements, and reports results back through it. sendSms checks the number and then
 * requests a verification code. bindregister checks the number and the code, then sends them with
 * the third-party profile fields and a password to the server. A progress dialog is shown while
 * each request runs. The String success callback and the failure callback both close the dialog in
 * either flow.
 */
package com.lannevan.zhichengyhd.ui.login;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.lannevan.zhichengyhd.beans.UserBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;
import com.lannevan.zhichengyhd.utils.RegexUtils;

import java.util.ArrayList;

/**
 * 功能：绑定手机号
 */
public class BindPhoneP extends PresenterBase {
    private BindPhoneFace face;

    public BindPhoneP(BindPhoneFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * An invalid number calls sendSMSFaile with no request, so the view can re-enable its button.
     * beginNet runs before the request so the button is already disabled while it is pending.
     */
    public void sendSms(){
        if (!RegexUtils.checkMobile(face.getPhone())) {
            makeText("手机号码格式不正确");
            face.sendSMSFaile();
            return;
        }
        face.beginNet();
        showProgressDialog();
        // Only the String success callback and onFailure notify the face; the list and Object
        // success overloads are empty for this request.
        NetworkUtils.getNetworkUtils().sendSms(face.getPhone(), face.getType(), new HttpBack<Object>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                face.sendSMSSuccess();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                makeText(msg);
                face.sendSMSFaile();
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<Object> pagers) {

            }

            @Override
            public void onSuccess(Object data) {

            }
        });
    }

    /**
     * Unlike sendSms, an invalid number here does not call sendSMSFaile. The password is not
     * checked because the face supplies it.
     */
    public void bindregister(){
        if (!RegexUtils.checkMobile(face.getPhone())) {
            makeText("手机号码格式不正确");
            return;
        }
        if (TextUtils.isEmpty(face.getSMS())) {
            makeText("请输入验证码");
            return;
        }
        showProgressDialog();
        NetworkUtils.getNetworkUtils().bindregister(face.getPhone(), face.getSMS(),face.getPWD(),face.getNikename(),
                face.getOpenid(), face.getDtype(), face.getImgurl(), new HttpBack<UserBean>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onSuccess(ArrayList<UserBean> pagers) {
                dismissProgressDialog();
            }

            // Only this typed success hands the user to the face; the String and list forms just
            // close the dialog.
            @Override
            public void onSuccess(UserBean result) {
                dismissProgressDialog();
                face.registerSuccess(result);
            }
        });
    }

    /**
     * Contract the screen fulfils: getters supply request fields, and the void methods are
     * callbacks for request start, SMS result and a successful bind.
     */
    public interface BindPhoneFace {
        String getPhone();

        String getPWD();

        String getSMS();

        String getNikename(); //昵称

        String getOpenid();

        String getDtype();

        String getImgurl(); //获得图像

        String getType();

        void beginNet();

        void sendSMSSuccess();

        void sendSMSFaile();

        void registerSuccess(UserBean bean);
    }
}
