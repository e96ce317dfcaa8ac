/*
 * Runs the login screen, offering SMS-code login, password login and WeChat or QQ sign-in, and
 * serves as the view for both LoginSmsP and LoginP. Button clicks call into those presenters,
 * which read the form through the getters here and report back through the callback methods. On
 * success, each callback stores the user, persists login details, posts a refreshinfo event and
 * finishes with RESULT_OK. loginType, set by the radio group, decides which presenter getLogin
 * uses, and a Handler drives the 60-second resend countdown after a code is sent. Third-party
 * sign-in keeps the platform profile in fields that loginThird and the bind-phone route later
 * read.
 */
package com.lannevan.zhichengyhd.ui.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.UserBean;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.utils.DataUtil;
import com.lannevan.zhichengyhd.utils.PreferencesUtil;

import java.util.Map;

import org.simple.eventbus.EventBus;

public class LoginOneUI extends BaseUI implements LoginSmsP.LoginFace, LoginP.LoginFace {

    @BindView(R.id.rg_login)
    RadioGroup rg_login;
    @BindView(R.id.et_login_phone)
    EditText et_login_phone;
    @BindView(R.id.ll_login_sms)
    LinearLayout ll_login_sms;
    @BindView(R.id.et_login_code)
    EditText et_login_code;
    @BindView(R.id.ll_login_pwd)
    LinearLayout ll_login_pwd;
    @BindView(R.id.et_login_pwd)
    EditText et_login_pwd;
    @BindView(R.id.tv_login_send_sms)
    TextView tv_login_send_sms;
    //第三方
    private String profile_image_url;
    /**
     * Filled by authListener.onComplete from the platform's data map; null until then, or if the
     * map lacks the key. Read by getOpenid for loginThird and forwarded to BindPhoneUI.
     */
    private String openid;
    private String screen_name;
    /**
     * Platform code set just before the auth request: "0" for WeChat, "1" for QQ. It is sent with
     * loginThird, saved on success and passed to BindPhoneUI.
     */
    private String dtype;

    /**
     * Static handle to the live instance, set in setControlBasis. onDestroy clears it only when it
     * still points at this instance, so a newer screen's reference is kept.
     */
    public static LoginOneUI loginUI;
    private LoginSmsP loginSmsP;
    private LoginP loginP;
    /**
     * Seconds left in the resend countdown; the handler shows it, decrements it and puts it back
     * to 60 when it reaches zero.
     */
    private int second = 60;

    @Override
    protected int getLayout() {
        return R.layout.ui_login_one;
    }

    @Override
    protected void setControlBasis() {
        loginUI = this;
        setTitle("用户登录");
        rightVisible("注册");
        // Both presenters keep this screen as their view and call back into it from their network
        // results.
        loginP = new LoginP(this, getActivity());
        loginSmsP = new LoginSmsP(this, getActivity());
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending countdown Runnable and any queued messages, which would otherwise keep
        // updating tv_login_send_sms after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (loginUI == this) {
            loginUI = null;
        }
    }

    @Override
    protected void prepareData() {
        // Keeps loginType in step with the visible form: the SMS choice shows the code row and
        // sets 1, the password choice shows the password row and sets 2, and any other id changes
        // nothing.
        rg_login.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_login_sms) {
                    ll_login_sms.setVisibility(View.VISIBLE);
                    ll_login_pwd.setVisibility(View.GONE);
                    loginType = 1;
                } else if (i == R.id.rb_login_pwd) {
                    ll_login_sms.setVisibility(View.GONE);
                    ll_login_pwd.setVisibility(View.VISIBLE);
                    loginType = 2;
                }
            }
        });
    }

    @OnClick(R.id.ll_right)
    void getRegister() {
        // Request code 111 is matched in onActivityResult, where a RESULT_OK from registration
        // closes this screen too.
        startActivityForResult(new Intent(getActivity(), RegisterUI.class), 111);
    }

    @OnClick(R.id.tv_login_send_sms)
    void sendSms() {
        loginSmsP.sendSms();
    }

    /**
     * 获取验证码 倒计时
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message shows the current count, then schedules the next message one second
            // later. Starting from 60, the label reads 60s, 59s and so on down to 1s; the message
            // that finds 0 restores the label, re-enables the button and resets the count, about
            // 60 seconds after sendSMSSuccess.
            if (second == 0) {
                second = 60;
                tv_login_send_sms.setClickable(true);
                tv_login_send_sms.setText("获取验证码");
            } else {
                tv_login_send_sms.setText(second + "s");
                second--;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                    }
                }, 1000);
            }
        }
    };
    /**
     * Starts at 1, so getLogin uses SMS login until the radio group reports a change.
     */
    private int loginType = 1;//1验证码登录 2.密码登录

    @OnClick(R.id.tv_login_forget)
    void getForgetPwd() {
        startActivity(new Intent(getActivity(), ForgetPwdUI.class));
    }

    @OnClick(R.id.tv_login_login)
    void getLogin() {
        // Routes the login button by loginType; each presenter does its own input checks before
        // any request.
        if (1 == loginType)
            loginSmsP.loginSms();
        else
            loginP.loginPwd();
    }

    @OnClick(R.id.iv_login_weixin)
    void getwxLogin() {
        // dtype is set before the request because authListener's result feeds loginThird, which
        // reads it through getDtype.
        dtype = "0";
        UMShareAPI.get(this).getPlatformInfo(LoginOneUI.this, SHARE_MEDIA.WEIXIN, authListener);
    }

    @OnClick(R.id.iv_login_qq)
    void getqqLogin() {
        dtype = "1";
        UMShareAPI.get(this).getPlatformInfo(LoginOneUI.this, SHARE_MEDIA.QQ, authListener);
    }

    @OnClick(R.id.iv_login_alipay)
    void getalipayLogin() {
    }

    UMAuthListener authListener = new UMAuthListener() {

        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Keys missing from the map leave the fields null; loginThird is still called and
            // sends openid and dtype as they stand.
            openid = data.get("openid");
            screen_name = data.get("screen_name");
            profile_image_url = data.get("profile_image_url");
            loginP.loginThird();
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Log.e("微信：", "授权失败", t);
            makeText("授权失败");
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            makeText("取消了");
        }
    };

    @Override
    public String getTel() {
        // Reads the same phone field as getPhone; trimming turns an all-space entry into an empty
        // string, so the emptiness check in loginPwd rejects it.
        return et_login_phone.getText().toString().trim();
    }

    @Override
    public String getPWD() {
        return et_login_pwd.getText().toString().trim();
    }

    @Override
    public String getOpenid() {
        return openid;
    }

    @Override
    public String getDtype() {
        return dtype;
    }

    @Override
    public void getToBindPhone() {
        // Reached when loginThird fails with a non-zero code; hands the platform profile and dtype
        // to BindPhoneUI while this screen stays open.
        Intent intent = new Intent(getActivity(), BindPhoneUI.class);
        intent.putExtra("openid", openid);
        intent.putExtra("screen_name", screen_name);
        intent.putExtra("profile_image_url", profile_image_url);
        intent.putExtra("dtype", dtype);
        startActivity(intent);
    }

    /**
     * 第三方回调，注册成功后关闭登录页
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is handed to UMShareAPI first, before any result-code check, so the UMeng
        // SDK can deliver WeChat and QQ authorization results to authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Only the registration request (111) closes this screen; other RESULT_OK results are
        // ignored here.
        if (111 == requestCode) {
            setResult(RESULT_OK, null);
            getActivity().finish();
        }
    }

    /**
     * 验证码
     */
    @Override
    public String getPhone() {
        return et_login_phone.getText().toString().trim();
    }

    @Override
    public String getSMS() {
        return et_login_code.getText().toString().trim();
    }

    @Override
    public void sendSMSSuccess() {
        // Starts the countdown; the send button stays unclickable from beginNet until the
        // countdown reaches zero.
        handler.sendEmptyMessage(0);
        makeText("验证码已发出");
    }

    @Override
    public void sendSMSFaile() {
        // Re-enables the button that beginNet disabled, since no countdown runs after a rejected
        // or failed send.
        tv_login_send_sms.setClickable(true);
    }

    @Override
    public void beginNet() {
        // Called before the SMS request so repeated taps cannot start another send while one is
        // pending.
        tv_login_send_sms.setClickable(false);
    }

    @Override
    public void loginPwdSuccess(UserBean data) {
        // A null user is ignored with no message, leaving the screen open.
        if (null != data) {
            makeText("登录成功");
            application.setUserBean(data);
            DataUtil.setStringData(getActivity(), "SXJH", "et_username", getTel());
            DataUtil.setStringData(getActivity(), "SXJH", "et_password", getPWD());
            DataUtil.setBooleanData(getActivity(), "SXJH", "thirdLogin", false);
            PreferencesUtil.getInstance().saveData("userid", data.getUserId() + "");
            PreferencesUtil.getInstance().saveData("account", getTel());
            PreferencesUtil.getInstance().saveData("pwd", getPWD());
            // Subscribers to the refreshinfo tag are told the user changed before the screen
            // closes with RESULT_OK.
            EventBus.getDefault().post(0, "refreshinfo");
            getActivity().setResult(RESULT_OK, null);
            getActivity().finish();
        }
    }

    @Override
    public void loginSmsSuccess(UserBean data) {
        if (null != data) {
            makeText("登录成功");
            application.setUserBean(data);

            DataUtil.setStringData(getActivity(), "SXJH", "et_username", getTel());
            DataUtil.setStringData(getActivity(), "SXJH", "et_password", "123456");
            DataUtil.setBooleanData(getActivity(), "SXJH", "thirdLogin", false);
            PreferencesUtil.getInstance().saveData("userid", data.getUserId() + "");
            PreferencesUtil.getInstance().saveData("account", getTel());
            PreferencesUtil.getInstance().saveData("pwd", "123456");
            EventBus.getDefault().post(0, "refreshinfo");
            getActivity().setResult(RESULT_OK, null);
            getActivity().finish();
        }
    }

    @Override
    public void loginThirdSuccess(UserBean data) {
        if (null != data) {
            makeText("登录成功");
            application.setUserBean(data);

            // Third-party login blanks the stored account and password, flags thirdLogin and saves
            // openid and dtype instead.
            DataUtil.setStringData(getActivity(), "SXJH", "et_username", "");
            DataUtil.setStringData(getActivity(), "SXJH", "et_password", "");
            DataUtil.setBooleanData(getActivity(), "SXJH", "thirdLogin", true);
            PreferencesUtil.getInstance().saveData("userid", data.getUserId() + "");
            PreferencesUtil.getInstance().saveData("account", "");
            PreferencesUtil.getInstance().saveData("pwd", "");
            PreferencesUtil.getInstance().saveData("openid", getOpenid());
            PreferencesUtil.getInstance().saveData("dtype", getDtype());
            EventBus.getDefault().post(0, "refreshinfo");
            getActivity().setResult(RESULT_OK, null);
            getActivity().finish();
        }
    }

    @Override
    public String getType() {
        // Sent as the type argument of the SMS request in LoginSmsP.sendSms.
        return "5";
    }
}
