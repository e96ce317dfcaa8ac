/*
 * Sends SMS verification codes and performs SMS-code login for a LoginFace view. sendSms validates
 * the phone, tells the view through beginNet that a request is starting, then reports success or
 * failure so the view can run its countdown or unlock its send control. loginSms validates the
 * phone and code before requesting a UserBean. Each network call is wrapped in a progress dialog
 * that every callback closes.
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

public class LoginSmsP extends PresenterBase {

    private LoginFace face;

    public LoginSmsP(LoginFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public interface LoginFace {
        public String getPhone();

        public String getSMS();

        public String getType();

        public void sendSMSSuccess();

        public void beginNet();

        public void sendSMSFaile();

        public void loginSmsSuccess(UserBean userBean);
    }

    /**
     * 发送短信
     */
    public void sendSms() {
        // An invalid number still calls sendSMSFaile, so the view re-enables its send control even
        // though no request was made.
        if (!RegexUtils.checkMobile(face.getPhone())) {
            makeText("手机号码格式不正确");
            face.sendSMSFaile();
            return;
        }
        // beginNet comes first so the view locks its send control before the request is in flight.
        face.beginNet();
        showProgressDialog();
        NetworkUtils.getNetworkUtils().sendSms(face.getPhone(), face.getType(), new HttpBack<Object>() {
            @Override
            public void onSuccess(String code) {
                dismissProgressDialog();
                // Only this overload tells the view the code was sent; the list and object
                // overloads below just close the dialog.
                face.sendSMSSuccess();
            }

            @Override
            public void onSuccess(ArrayList<Object> da) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(Object da) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
                // Failure unlocks the send control so the user can try again.
                face.sendSMSFaile();
            }
        });
    }

    /**
     * 短信验证码登录
     */
    public void loginSms() {
        // The phone check runs before the code check, so a bad number is reported first; neither
        // failing case makes a request.
        if (!RegexUtils.checkMobile(face.getPhone())) {
            makeText("手机号码格式不正确");
            return;
        }
        if (TextUtils.isEmpty(face.getSMS())) {
            makeText("请输入验证码");
            return;
        }
        showProgressDialog();
        NetworkUtils.getNetworkUtils().loginSms(face.getPhone(), face.getSMS(), new HttpBack<UserBean>() {
            @Override
            public void onSuccess(String code) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<UserBean> da) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(UserBean da) {
                dismissProgressDialog();
                // Only the UserBean overload completes login; a null bean reaches loginSmsSuccess,
                // which ignores it.
                face.loginSmsSuccess(da);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }
}
