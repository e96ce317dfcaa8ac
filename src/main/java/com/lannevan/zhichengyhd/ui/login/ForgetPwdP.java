/*
 * Presenter for resetting a forgotten password. It reads input through a ForgetPwdFace and talks
 * to NetworkUtils. sendSms follows the same steps as the phone-binding presenter: check the
 * number, call beginNet, show progress, then request a code. On the String success the face is
 * told to start its countdown, and on failure the button is re-enabled. findPwd checks the form
 * locally in a fixed order and stops at the first problem with one toast. It then sends the phone,
 * code, password and confirmation, and on the String success it finishes the hosting activity.
 */
package com.lannevan.zhichengyhd.ui.login;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;
import com.lannevan.zhichengyhd.utils.RegexUtils;

import java.util.ArrayList;

/**
 * 功能：忘记密码
 */
public class ForgetPwdP extends PresenterBase {
    private ForgetPwdFace face;
    private ForgetPwdP presenter;

    public ForgetPwdP(ForgetPwdFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * An invalid number skips the request and calls sendSMSFaile so the view stays usable;
     * beginNet runs before the request starts.
     */
    public void sendSms(){
        if (!RegexUtils.checkMobile(face.getPhone())) {
            makeText("手机号码格式不正确");
            face.sendSMSFaile();
            return;
        }
        face.beginNet();
        showProgressDialog();
        // The list and Object success overloads are empty, so only the String success and
        // onFailure affect the view.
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
     * Checks run in this order: phone empty, phone format (which also re-enables the SMS button),
     * code, new password, confirmation, equality, then length. Example: "abc12" typed twice passes
     * the equality check but fails the length check with 5 characters.
     */
    public void findPwd(){
        if (TextUtils.isEmpty(face.getPhone())) {
            makeText("请输入手机号码");
            return;
        }
        if (!RegexUtils.checkMobile(face.getPhone())) {
            makeText("手机号码格式不正确");
            face.sendSMSFaile();
            return;
        }
        if (TextUtils.isEmpty(face.getSMS())) {
            makeText("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(face.getPWD())) {
            makeText("新密码不能为空，请输入您的新密码");
            return;
        }
        if (TextUtils.isEmpty(face.getConfirmPWD())) {
            makeText("确认密码不能为空，请确认您的密码");
            return;
        }
        if (!face.getPWD().equals(face.getConfirmPWD())) {
            makeText("两次密码不一致");
            return;
        }
        // Bounds are inclusive, so 6 and 32 characters pass while 5 and 33 fail. Equality was
        // checked first, so testing one value is enough.
        if (face.getPWD().length()<6 || face.getPWD().length()>32) {
            makeText("密码必须再6-32间");
            return;
        }
        showProgressDialog();
        // The confirmation is sent along with the password even though both are already known to
        // match.
        NetworkUtils.getNetworkUtils().findPwd(face.getPhone(), face.getSMS(),face.getPWD(),face.getConfirmPWD(), new HttpBack<Object>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                makeText("修改成功");
                // Finishes the activity passed to the constructor, returning to the previous
                // screen.
                getActivity().finish();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<Object> pagers) {
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    /**
     * Contract the reset screen fulfils: getters for form fields and the SMS type, plus callbacks
     * for request start and SMS result.
     */
    public interface ForgetPwdFace {
        String getPhone();

        String getPWD();

        String getSMS();

        String getConfirmPWD();

        String getType();

        void beginNet();

        void sendSMSSuccess();

        void sendSMSFaile();
    }
}
