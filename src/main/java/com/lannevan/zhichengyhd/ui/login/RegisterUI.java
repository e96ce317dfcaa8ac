/*
 * Registration screen that serves as the RegisterFace for RegisterP; its getters hand over trimmed
 * form text, the chosen sex code and the picked birthday. Requesting a code disables the send
 * button. On success, a Handler counts down on that button once a second and then re-enables it. A
 * successful registration stores the credentials and user id, posts a refreshinfo event and
 * finishes with RESULT_OK. The right title button, labelled 登录, just closes the screen.
 */
package com.lannevan.zhichengyhd.ui.login;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.UserBean;
import com.lannevan.zhichengyhd.pop.SelPop;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.utils.DataUtil;
import com.lannevan.zhichengyhd.utils.PreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.simple.eventbus.EventBus;

public class RegisterUI extends BaseUI implements RegisterP.RegisterFace {
    @BindView(R.id.et_register_phone)
    EditText et_register_phone;
    @BindView(R.id.et_register_code)
    EditText et_register_code;
    @BindView(R.id.et_register_name)
    EditText et_register_name;
    @BindView(R.id.et_register_pwd)
    EditText et_register_pwd;
    @BindView(R.id.et_register_pwd2)
    EditText et_register_pwd2;
    @BindView(R.id.et_register_recommend)
    EditText et_register_recommend;
    @BindView(R.id.tv_register_send_sms)
    TextView tv_register_send_sms;
    @BindView(R.id.tv_register_sex)
    TextView tv_register_sex;
    @BindView(R.id.tv_register_birthday)
    TextView tv_register_birthday;
    private RegisterP registerP;
    private SelPop selPop;
    private TimePickerView pvTime;

    @Override
    protected int getLayout() {
        return R.layout.ui_register;
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("会员注册");
        rightVisible("登录");
        selPop = new SelPop(tv_register_sex, this, R.layout.pop_sel);
        // The presenter is created here in setControlBasis, and prepareData is left empty.
        registerP = new RegisterP(this, getActivity());

    }

    @Override
    protected void prepareData() {

    }

    /**
     * Same picker as the profile screen: it is rebuilt on each tap, its year wheel runs from 100
     * years back to the current year, and the result is written as year-month-day.
     */
    private void initPick() {
        Calendar calendar = Calendar.getInstance();
        pvTime = new TimePickerView.Builder(getActivity(), (date, v) -> {//选中事件回调
            tv_register_birthday.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("请选择生日")
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setTitleBgColor(0xFFF2F2F2)//标题背景颜色
                .setBgColor(0xFFEDEDED)//滚轮背景颜色
                .setRange(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.YEAR))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        pvTime.show();
    }


    /**
     * Sex code for registration: "1" for 男, "2" for 女, and "1" if the popup is never used.
     */
    private String sex = "1";

    @OnClick(R.id.ll_register_sex)
    void getSex() {
        // The listener is replaced every time the popup opens; clicks on anything but the two
        // options leave the popup showing.
        selPop.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_sel_1:
                        tv_register_sex.setText("男");
                        sex = "1";
                        selPop.dismiss();
                        break;
                    case R.id.tv_sel_2:
                        tv_register_sex.setText("女");
                        sex = "2";
                        selPop.dismiss();
                        break;
                }
            }
        });
        selPop.showAtLocation();
    }

    @OnClick(R.id.ll_register_birthday)
    void showBirthday() {
        initPick();
    }

    @OnClick(R.id.ll_right)
    void getLogin() {
        finish();
    }

    @OnClick(R.id.tv_register_send_sms)
    void sendSms() {
        registerP.sendSms();
    }

    @OnClick(R.id.tv_register)
    void register() {
        registerP.register();
    }

    @Override
    public String getPhone() {
        return et_register_phone.getText().toString().trim();
    }

    @Override
    public String getSMS() {
        return et_register_code.getText().toString().trim();
    }

    @Override
    public String getPWD() {
        return et_register_pwd.getText().toString().trim();
    }

    /**
     * The empty message starts the countdown in handler.
     */
    @Override
    public void sendSMSSuccess() {
        handler.sendEmptyMessage(0);
        makeText("验证码已发出");
    }

    @Override
    public String getType() {
        // Code type "0" is sent with the phone number when requesting an SMS code.
        return "0";
    }

    /**
     * Seconds left on the send button; reset to 60 when the countdown ends.
     */
    private int second = 60;

    /**
     * Each message shows the remaining seconds, decrements second, and schedules the next message
     * one second later until second reaches 0. Starting from 60, the button reads 60s, 59s and so
     * on down to 1s over sixty ticks. The next tick restores the 获取验证码 label, makes the button
     * clickable and resets second to 60. The button stays unclickable from beginNet until then.
     */
    private Handler handler = new Handler() {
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
    protected void onDestroy() {
        // Removing every pending callback and message stops the countdown from touching views
        // after the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public String getUserName() {
        return et_register_name.getText().toString().trim();
    }

    @Override
    public String getUserSex() {
        return sex;
    }

    @Override
    public String getUserBirthday() {
        return tv_register_birthday.getText().toString().trim();
    }

    @Override
    public String getPID() {
        return et_register_recommend.getText().toString().trim();
    }

    @Override
    public String getConfirmPWD() {
        return et_register_pwd2.getText().toString().trim();
    }

    /**
     * Re-enables sending after a rejected phone number or a failed request.
     */
    @Override
    public void sendSMSFaile() {
        tv_register_send_sms.setClickable(true);
    }

    @Override
    public void beginNet() {
        tv_register_send_sms.setClickable(false);
    }

    @Override
    public void registerSuccess(UserBean bean) {
        // A null bean is ignored and the screen stays open.
        if (bean != null) {
            makeText("登录成功");
            application.setUserBean(bean);
            // Phone and password are stored both in the SXJH preferences and through
            // PreferencesUtil, thirdLogin is set to false, and the user id is saved as text.
            DataUtil.setStringData(getActivity(), "SXJH", "et_username", getPhone());
            DataUtil.setStringData(getActivity(), "SXJH", "et_password", getPWD());
            DataUtil.setBooleanData(getActivity(), "SXJH", "thirdLogin", false);
            PreferencesUtil.getInstance().saveData("userid", bean.getUserId() + "");
            PreferencesUtil.getInstance().saveData("account", getPhone());
            PreferencesUtil.getInstance().saveData("pwd", getPWD());
            // Subscribers tagged refreshinfo receive the value 0.
            EventBus.getDefault().post(0, "refreshinfo");
            // The result is set before finish so the screen that started this one receives
            // RESULT_OK.
            getActivity().setResult(RESULT_OK, null);
            getActivity().finish();
        }
    }
}
