/*
 * Activity for changing the password. It creates the presenter in setControlBasis and forwards the
 * two button clicks to it. As UpdatePwdFace, it returns trimmed field text and toggles the
 * send-code button. After a code is sent, a Handler counts down 60 seconds on that button,
 * re-posting itself each second until it reaches zero and then restores the button. onDestroy
 * clears the pending countdown so it never touches views after the screen is gone.
 */
package com.lannevan.zhichengyhd.ui.mine.setting;

import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.ui.BaseUI;

public class UpdatePwdUI extends BaseUI implements UpdatePwdP.UpdatePwdFace {
    /**
     *修改密码
     */
    //region 声明
    @BindView(R.id.et_forget_pwd_phone)
    EditText et_forget_pwd_phone;
    @BindView(R.id.et_forget_pwd_code)
    EditText et_forget_pwd_code;
    @BindView(R.id.et_forget_pwd_pwd)
    EditText et_forget_pwd_pwd;
    @BindView(R.id.et_forget_pwd_pwd2)
    EditText et_forget_pwd_pwd2;
    @BindView(R.id.tv_register_send_sms)
    TextView tv_register_send_sms;
    private UpdatePwdP updatePwdP;
    /**
     * Seconds left in the countdown. It is reset to 60 once it reaches zero, so the next send
     * starts a full countdown.
     */
    private int second = 60;
    //endregion

    @Override
    protected void setControlBasis() {
        setTitle("修改密码");

        // Passes this screen as the face, so the presenter reads inputs and reports results back
        // here.
        updatePwdP = new UpdatePwdP(this, getActivity());
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_update_pwd1;
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending message and runnable on this handler, which stops the
        // countdown loop.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void back() {
        finish();
    }

//region 点击事件
    @OnClick({R.id.tv_register_send_sms})
    void sendSms() {
        updatePwdP.sendSms();
    }

    @OnClick(R.id.tv_register_register)
    void confirmChange() {
        updatePwdP.getupdatePwd();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Worked example: the first message shows "60s" and leaves 59. After the message that
            // shows "1s", second is 0, so the next message, about 60 seconds after the first,
            // restores "获取验证码" and makes the button clickable again.
            if (second == 0) {
                second = 60;
                tv_register_send_sms.setClickable(true);
                tv_register_send_sms.setText("获取验证码");
            } else {
                tv_register_send_sms.setText(second + "s");
                second--;
                // Each tick schedules the next message one second later, which keeps the loop
                // running until second reaches zero.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                    }
                }, 1000);
            }
        }
    };
    //endregion

    @Override
    public String getType() {
        return "1";//修改密码类型
    }

    @Override
    public String getPhone() {
        // Leading and trailing spaces are dropped, so the presenter validates and sends trimmed
        // values. The other getters do the same.
        return et_forget_pwd_phone.getText().toString().trim();
    }

    @Override
    public String getPWD() {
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
    public void sendSMSSuccess() {
        // Starts the countdown. The button stays unclickable because beginNet already disabled it
        // and only the countdown's end re-enables it.
        handler.sendEmptyMessage(0);
        makeText("验证码已发出");
    }

    @Override
    public void sendSMSFaile() {
        tv_register_send_sms.setClickable(true);
    }

    @Override
    public void beginNet() {
        tv_register_send_sms.setClickable(false);
    }

}
