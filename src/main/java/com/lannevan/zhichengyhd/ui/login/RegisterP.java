/*
 * Registration presenter: it pulls form values from a RegisterFace, checks them, and sends either
 * an SMS code request or the registration request through NetworkUtils. Results go back through
 * the face: sendSMSSuccess or sendSMSFaile for the code, and registerSuccess with the returned
 * UserBean for registration. Messages and the progress dialog come from PresenterBase.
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

public class RegisterP extends PresenterBase {
    /**
     * The view this presenter reads from and reports to; it is fixed in the constructor.
     */
    private RegisterFace face;

    public RegisterP(RegisterFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public interface RegisterFace {
        //获取手机号码
        String getPhone();

        //获取验证码
        String getSMS();

        //获取密码
        String getPWD();

        //发送验证码成功
        void sendSMSSuccess();

        //获取验证码类型
        String getType();

        //获取昵称
        String getUserName();

        //获取性别
        String getUserSex();

        //获取生日
        String getUserBirthday();

        //获取推荐码
        String getPID();

        //获取确认密码
        String getConfirmPWD();

        //注册成功
        void registerSuccess(UserBean bean);

        //发送验证码失败
        void sendSMSFaile();

        //开始网络请求
        void beginNet();
    }

    public void sendSms() {
        // A malformed phone number also calls sendSMSFaile, so the view can re-enable its send
        // button even though no request was made.
        if (!RegexUtils.checkMobile(face.getPhone())) {
            makeText("手机号码格式不正确");
            face.sendSMSFaile();
            return;
        }
        // beginNet runs before the request so the view can block a repeat send while this one is
        // in flight.
        face.beginNet();
        showProgressDialog();
        // Of the callback overloads, only the String one closes the dialog and reports success.
        NetworkUtils.getNetworkUtils().sendSms(face.getPhone(), face.getType(), new HttpBack<Object>() {
            @Override
            public void onSuccess(Object t) {
            }

            @Override
            public void onSuccess(String t) {
                dismissProgressDialog();
                face.sendSMSSuccess();
            }

            @Override
            public void onSuccess(ArrayList<Object> t) {
            }

            @Override
            public void onFailure(int error, String msg) {
                makeText(msg);
                face.sendSMSFaile();
                dismissProgressDialog();
            }
        });
    }

    /**
     * Checks run in this order, and the first failure shows its message and returns: phone format,
     * code present, password present, both passwords equal, then length 6 to 32. For example,
     * "abc" typed twice passes the equality check and stops at the length check with length 3.
     */
    public void register() {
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
        if (!face.getPWD().equals(face.getConfirmPWD())) {
            makeText("两次密码不一致");
            return;
        }
        if (face.getPWD().length() < 6 || face.getPWD().length() > 32) {
            makeText("密码必须再6-32间");
            return;
        }
        showProgressDialog();
        // Argument order: phone, code, password, recommendation code, name, sex, birthday.
        NetworkUtils.getNetworkUtils().register(face.getPhone(), face.getSMS(), face.getPWD(), face.getPID(),face.getUserName(),face.getUserSex(),face.getUserBirthday(),
                new HttpBack<UserBean>() {
                    @Override
                    public void onSuccess(String t) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<UserBean> t) {
                        dismissProgressDialog();
                    }

                    // Only a UserBean result reaches registerSuccess; the String and list
                    // overloads just close the dialog.
                    @Override
                    public void onSuccess(UserBean t) {
                        dismissProgressDialog();
                        face.registerSuccess(t);
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }
                });
    }
}
