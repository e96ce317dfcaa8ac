/*
 * Screen that binds a phone number to an account from a third-party login. The login type,
 * nickname, avatar URL and openid come in as intent extras, and the user types a phone number and
 * an SMS code. Clicks go to a BindPhoneP, which calls back through the BindPhoneFace methods.
 * beginNet disables the SMS button, and sendSMSSuccess starts a Handler-driven countdown that
 * re-enables it. registerSuccess stores the returned user and login markers, clears saved account
 * credentials and then leaves the screen.
 */
package com.lannevan.zhichengyhd.ui.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.UserBean;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.TabUI;
import com.lannevan.zhichengyhd.utils.DataUtil;
import com.lannevan.zhichengyhd.utils.PreferencesUtil;
import com.lannevan.zhichengyhd.utils.UIManager;

import org.simple.eventbus.EventBus;

import java.security.SecureRandom;

/**
 * 绑定手机号
 */
public class BindPhoneUI extends BaseUI implements BindPhoneP.BindPhoneFace {
    @BindView(R.id.et_forget_pwd_phone)
    EditText et_forget_pwd_phone;
    @BindView(R.id.et_forget_pwd_code)
    EditText et_forget_pwd_code;
    @BindView(R.id.tv_register_send_sms)
    TextView tv_register_send_sms;

    /**
     * Seconds left in the SMS countdown, shared by the handler across messages; it is reset to 60
     * once it reaches 0.
     */
    private int second = 60;
    private String screen_name,profile_image_url,openid,dtype;
    private String pwd;
    private BindPhoneP bindPhoneP;

    /**
     * Each message shows the current count, decrements it and schedules the next message one
     * second later. Starting at 60, the button reads "60s" down to "1s" over 60 ticks. The message
     * after that finds 0, resets the count and restores the clickable "获取验证码" label.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (second == 0) {
                second = 60;
                tv_register_send_sms.setClickable(true);
                tv_register_send_sms.setText("获取验证码");
            } else {
                tv_register_send_sms.setText(second + "s");
                second--;
                // The delay is done by a Runnable that sends the next message, so the chain
                // continues until the count hits 0 or onDestroy clears it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                    }
                }, 1000);
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.ui_bindphone;
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("绑定手机号");
        bindPhoneP = new BindPhoneP(this, getActivity());
        Intent intent=getIntent();
        dtype = intent.getStringExtra("dtype");
        screen_name = intent.getStringExtra("screen_name");
        profile_image_url = intent.getStringExtra("profile_image_url");
        openid = intent.getStringExtra("openid");
    }

    @Override
    protected void prepareData() {
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown Runnables and messages so none touch the views after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick(R.id.tv_register_send_sms)
    void sendSms(){
        bindPhoneP.sendSms();
    }

    @Override
    public String getPhone() {
        return et_forget_pwd_phone.getText().toString().trim();
    }

    /**
     * Generated on first use and cached, so repeated bind attempts on this screen send the same
     * password; it is never shown to the user.
     */
    @Override
    public String getPWD() {
        if (pwd == null) {
            pwd = randomPassword();
        }
        return pwd;
    }

    /**
     * Builds 16 characters, each picked uniformly by SecureRandom from 62 letters and digits,
     * about 95 bits of randomness (16 × log2 62 ≈ 95.3).
     */
    private static String randomPassword() {
        final String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder(16);
        for (int i = 0; i < 16; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    @Override
    public String getSMS() {
        return et_forget_pwd_code.getText().toString().trim();
    }

    @Override
    public String getNikename() {
        return screen_name;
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
    public String getImgurl() {
        return profile_image_url;
    }

    @Override
    public String getType() {
        // Sent as the type argument of the SMS request; ForgetPwdUI sends "3" instead.
        return "2";
    }

    @Override
    public void beginNet() {
        // Blocks repeat taps while a request is pending; sendSMSFaile or the end of the countdown
        // makes the button clickable again.
        tv_register_send_sms.setClickable(false);
    }

    @Override
    public void sendSMSSuccess() {
        // Sends the first countdown message immediately; the handler schedules the rest.
        handler.sendEmptyMessage(0);
        makeText("验证码已发出");
    }

    @Override
    public void sendSMSFaile() {
        tv_register_send_sms.setClickable(true);
    }

    @Override
    public void registerSuccess(UserBean bean) {
        // A null user leaves the screen open with nothing saved.
        if (bean != null) {
            application.setUserBean(bean);
            // Posts 0 under the "refreshinfo" tag on the default EventBus.
            EventBus.getDefault().post(0, "refreshinfo");
            // Empties the stored username and password in the "SXJH" store and flags the session
            // as a third-party login.
            DataUtil.setStringData(getActivity(), "SXJH", "et_username", "");
            DataUtil.setStringData(getActivity(), "SXJH", "et_password", "");
            DataUtil.setBooleanData(getActivity(), "SXJH", "thirdLogin", true);

            // The user id is saved as text by string concatenation; the account and pwd entries
            // are emptied, and the openid and dtype from the intent are kept.
            PreferencesUtil.getInstance().saveData("userid", bean.getUserId() + "");
            PreferencesUtil.getInstance().saveData("account", "");
            PreferencesUtil.getInstance().saveData("pwd", "");
            PreferencesUtil.getInstance().saveData("openid",getOpenid());
            PreferencesUtil.getInstance().saveData("dtype",getDtype());

            // When getIsalert() is 1, opens MinePersonInfoUI, calls UIManager.popOtherActivity
            // with TabUI and closes this screen. Otherwise it finishes LoginOneUI's static
            // instance, if one is set, and then this screen.
            if (bean.getIsalert()==1) {
                startActivity(new Intent(getActivity(), MinePersonInfoUI.class));
                UIManager.getInstance().popOtherActivity(TabUI.class);
                finish();
            } else {
                if (LoginOneUI.loginUI != null) {
                    LoginOneUI.loginUI.finish();
                }
                finish();
            }
        }
    }

    @OnClick(R.id.tv_sure)
    void confirmChange(){
        bindPhoneP.bindregister();
    }
}
