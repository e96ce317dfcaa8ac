/*
 * Runs the SMS-code login screen. Clicks go to a LoginSmsP presenter. This class implements
 * LoginSmsP.LoginFace, so the presenter reads the phone number, code and type from it and reports
 * back through the callbacks. A Handler drives a 60-second resend countdown on the send button;
 * sendSMSSuccess starts it and onDestroy stops it. Registration and password login are opened for
 * a result, and an OK result from either posts a refresh event and closes this screen.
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
import com.lannevan.zhichengyhd.utils.PreferencesUtil;

import org.simple.eventbus.EventBus;

public class LoginSmsUI extends BaseUI implements LoginSmsP.LoginFace{
    private LoginSmsP loginSmsP;
    @BindView(R.id.et_login_phone)
    EditText et_login_phone;
    @BindView(R.id.et_login_code)
    EditText et_login_code;
    @BindView(R.id.tv_login_send_sms)
    TextView tv_login_send_sms;

    /**
     * Seconds left in the resend countdown. It is reset to 60 when the countdown reaches zero, so
     * the next send starts over from 60.
     */
    private int second = 60;

    /**
     * Each message is one tick. With second at 60 the button shows "60s", second drops to 59 and
     * the next tick is scheduled one second later. The label runs from 60s down to 1s, and on the
     * tick after that the button is clickable again and its text is restored.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (second==0){
                second = 60;
                tv_login_send_sms.setClickable(true);
                tv_login_send_sms.setText("获取验证码");
            }else{
                tv_login_send_sms.setText(second+"s");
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
    protected void setControlBasis() {
        setTitle("验证码登录");
        rightVisible("注册");

        // The presenter is created here, so the click handlers below depend on setControlBasis
        // having run first.
        loginSmsP=new LoginSmsP(this,getActivity());
    }

    @Override
    protected void back() {
        finish();
    }

    @OnClick(R.id.ll_right)
    void getRegister(){
        startActivityForResult(new Intent(this, RegisterUI.class),222);
    }

    @OnClick(R.id.tv_login_pwd)
    void getLoginPwd(){
        startActivityForResult(new Intent(this, LoginUI.class),333);
    }

    @OnClick(R.id.tv_login_send_sms)
    void sendSms(){
        loginSmsP.sendSms();
    }

    @OnClick(R.id.tv_login_sms)
    void loginSms(){
        loginSmsP.loginSms();
    }


    @Override
    public String getPhone() {
        return et_login_phone.getText().toString().trim();
    }

    @Override
    public String getSMS() {
        return et_login_code.getText().toString().trim();
    }

    @Override
    public String getType() {
        // A fixed type value that the presenter reads alongside the phone number.
        return "5";
    }

    @Override
    public void sendSMSSuccess() {
        // Starts the countdown. The button stays unclickable from beginNet until the countdown
        // ends, or until sendSMSFaile re-enables it.
        handler.sendEmptyMessage(0);
        makeText("验证码已发出");
    }

    @Override
    public void sendSMSFaile() {
        tv_login_send_sms.setClickable(true);
    }

    @Override
    public void beginNet() {
        tv_login_send_sms.setClickable(false);
    }

    @Override
    public void loginSmsSuccess(UserBean userBean) {
        // A null bean stores nothing and leaves the screen open.
        if (userBean!=null){
            application.setUserBean(userBean);
            makeText("登录成功");
            PreferencesUtil.getInstance().saveData("userid", userBean.getUserId()+"");
            PreferencesUtil.getInstance().saveData("logintype", "ture");
            setResult(RESULT_OK, null);
            getActivity().finish();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_login_sms;
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected void onDestroy() {
        // Drops pending ticks so the self-rescheduling countdown stops touching views once the
        // screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results count, and both request codes end the same way.
        if (RESULT_OK!=resultCode) return;
        if (222==requestCode){
            EventBus.getDefault().post(0,"refreshinfo");
            getActivity().finish();
        }else if (333==requestCode){
            EventBus.getDefault().post(0,"refreshinfo");
            getActivity().finish();
        }
    }
}
