/*
 * Password-reset screen. The user enters a phone number, an SMS code and the new password twice,
 * and a ForgetPwdP does the checks and requests. The presenter drives the SMS button through
 * beginNet, sendSMSSuccess and sendSMSFaile. A successful code request starts a one-second Handler
 * countdown from 60 that re-enables the button at zero. The right title action, labelled "登录",
 * closes this screen, and an underlined link opens the registration screen on top of it.
 */
package com.lannevan.zhichengyhd.ui.login;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.ui.BaseUI;

/**
 * 忘记密码
 */
public class ForgetPwdUI extends BaseUI implements ForgetPwdP.ForgetPwdFace{
    @BindView(R.id.et_forget_pwd_phone)
    EditText et_forget_pwd_phone;
    @BindView(R.id.et_forget_pwd_code)
    EditText et_forget_pwd_code;
    @BindView(R.id.tv_forget_pwd_register)
    TextView tv_forget_pwd_register;
    @BindView(R.id.tv_register_send_sms)
    TextView tv_register_send_sms;
    @BindView(R.id.et_forget_pwd_pwd)
    EditText et_forget_pwd_pwd;
    @BindView(R.id.et_forget_pwd_pwd2)
    EditText et_forget_pwd_pwd2;
    /**
     * Seconds left in the SMS countdown; the handler resets it to 60 when it reaches 0.
     */
    private int second = 60;
    private ForgetPwdP forgetPwdP;

    /**
     * Shows "60s" down to "1s" over 60 one-second ticks. The next message finds 0, restores the
     * label and makes the button clickable again.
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
        return R.layout.ui_forget_pwd;
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("找回密码");
        // Its ll_right click is handled by getLogin, which simply finishes this screen.
        rightVisible("登录");
        // The underline flag is added to the existing paint flags.
        tv_forget_pwd_register.getPaint().setFlags(tv_forget_pwd_register.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        forgetPwdP = new ForgetPwdP(this, getActivity());
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected void onDestroy() {
        // Cancels any pending countdown step so it cannot update views after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick(R.id.ll_right)
    void getLogin(){
        finish();
    }

    @OnClick(R.id.tv_forget_pwd_register)
    void getRegister(){
        // This screen stays underneath, so backing out of registration returns here.
        startActivity(new Intent(this, RegisterUI.class));
    }

    @OnClick(R.id.tv_register_send_sms)
    void sendSms(){
        forgetPwdP.sendSms();
    }

    @Override
    public String getPhone() {
        return et_forget_pwd_phone.getText().toString().trim();
    }

    @Override
    public String getPWD() {
        // Trimmed, so leading or trailing spaces are not part of the password and do not count
        // toward the 6–32 length check.
        return et_forget_pwd_pwd.getText().toString().trim();
    }

    @Override
    public String getSMS() {
        return et_forget_pwd_code.getText().toString().trim();
    }

    @Override
    public String getConfirmPWD() {
        return et_forget_pwd_pwd2.getText().toString().trim();
    }

    @Override
    public String getType() {
        // Sent as the type argument of the SMS request; BindPhoneUI uses "2".
        return "3";
    }

    @Override
    public void beginNet() {
        // Prevents a second code request while one is in flight.
        tv_register_send_sms.setClickable(false);
    }

    @Override
    public void sendSMSSuccess() {
        // The first message starts the countdown immediately.
        handler.sendEmptyMessage(0);
        makeText("验证码已发出");
    }

    @Override
    public void sendSMSFaile() {
        // Restores the button after a failed or rejected request so the user can retry.
        tv_register_send_sms.setClickable(true);
    }

    @OnClick(R.id.tv_register_register)
    void confirmChange(){
        forgetPwdP.findPwd();
    }
}
