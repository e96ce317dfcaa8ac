/*
 * Presenter for resetting the payment password: it reads input through ForgetPayPwdFace, validates
 * it, and calls NetworkUtils to send an SMS code or to submit the reset. Before its request,
 * sendSms locks the view's send button through beginNet, then reports back through sendSMSSuccess
 * or sendSMSFaile. getforgetPwd checks the fields in a fixed order and stops at the first failure
 * with a toast. On success it stores the new password's digest, returns RESULT_OK and closes the
 * activity.
 */
package com.lannevan.zhichengyhd.ui.mine.setting;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;
import com.lannevan.zhichengyhd.utils.PreferencesUtil;
import com.lannevan.zhichengyhd.utils.RegexUtils;

import java.util.ArrayList;

/*
 * 找回支付密码 p
 * */
public class ForgetPayPwdP extends PresenterBase {
    private ForgetPayPwdP presenter;
    /**
     * The view supplies trimmed input and receives the callbacks. It is set in the constructor,
     * before any request.
     */
    private ForgetPayPwdFace face;

    public ForgetPayPwdP(ForgetPayPwdFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void sendSms() {
        // A bad number also calls sendSMSFaile, so the view keeps its send button usable even
        // though beginNet was never called.
        if (!RegexUtils.checkMobile(face.getPhone())) {
            makeText("手机号码格式不正确");
            face.sendSMSFaile();
            return;
        }
        face.beginNet();
        showProgressDialog();
        // face.getType() is sent along with the phone number. Of the success overloads, only the
        // String one acts.
        NetworkUtils.getNetworkUtils().sendSms(face.getPhone(), face.getType(), new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList<Object> list) {

            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.sendSMSSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                face.sendSMSFaile();
                dismissProgressDialog();
            }
        });
    }

    public void getforgetPwd() {
        if (TextUtils.isEmpty(face.getPhone())) {
            makeText("请输入手机号码");
            return;
        }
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
        // Matching is checked before length, so two short passwords that differ report the
        // mismatch first.
        if (!face.getPWD().equals(face.getConfirmPWD())) {
            makeText("两次密码不一致");
            return;
        }
        // This counts the trimmed text. For example, '12345' typed twice passes the earlier checks
        // but fails here with length 5, while 6 to 32 characters pass.
        if (face.getPWD().length()<6 || face.getPWD().length()>32){
            makeText("密码必须再6-32间");
            return;
        }
        showProgressDialog();
        NetworkUtils.getNetworkUtils().forgetpayPwd(face.getPhone(), face.getSMS(), face.getPWD(),
                face.getConfirmPWD(), new HttpBack<Object>() {
                    @Override
                    public void onSuccess(ArrayList<Object> list) {

                    }

                    @Override
                    public void onSuccess(Object data) {

                    }

                    @Override
                    public void onSuccess(String data) {
                        dismissProgressDialog();
                        makeText("找回密码成功");
                        // Saves the new password under 'paypwd' as the value SettingPayPwdP.digest
                        // returns, not as plain text.
                        PreferencesUtil.getInstance().saveData("paypwd", SettingPayPwdP.digest(face.getPWD()));
                        // RESULT_OK with no data tells the opening screen that the reset
                        // succeeded, just before this screen closes.
                        getActivity().setResult(Activity.RESULT_OK,null);
                        getActivity().finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        makeText(msg);
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Implemented by the screen. getType supplies the value sent with sendSms, and the three void
     * methods let the presenter lock and unlock the send button.
     */
    public interface ForgetPayPwdFace {
        String getSMS();

        String getPWD();

        String getConfirmPWD();

        String getPhone();

        String getType();

        void sendSMSSuccess();

        void sendSMSFaile();

        void beginNet();
    }
}
