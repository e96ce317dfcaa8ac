/*
 * Screen for recovering the payment password. It hands every action to ForgetPayPwdP and answers
 * its ForgetPayPwdFace calls with trimmed field text. Sending a code locks the send button, and
 * after a success a Handler counts down once per second before unlocking it.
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

/*
 * 找回支付密码
 * */
public class ForgetPayPwdUI extends BaseUI implements ForgetPayPwdP.ForgetPayPwdFace {
	@BindView(R.id.et_forget_pwd_code)EditText et_forget_pwd_code;
	@BindView(R.id.et_forget_pwd_phone)EditText et_forget_pwd_phone;
	@BindView(R.id.et_forget_pwd_pwd)EditText et_forget_pwd_pwd;
	@BindView(R.id.et_forget_pwd_pwd2)EditText et_forget_pwd_pwd2;
	@BindView(R.id.tv_register_send_sms)TextView tv_register_send_sms;

	private ForgetPayPwdP forgetPayPwdP;
	/**
	 * Countdown value shown on the send button. It is reset to 60 when it reaches zero.
	 */
	private int second = 60;

	@Override
	protected int getLayout() {
		return R.layout.ui_update_pwd;
	}

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected void setControlBasis() {
		setTitle("找回支付密码");
		forgetPayPwdP=new ForgetPayPwdP(this,getActivity());
	}

	@Override
	protected void prepareData() {

	}

	@Override
	protected void onDestroy() {
		// Removing all pending messages and posted runnables stops the countdown from touching the
		// views after the activity is destroyed.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Starting from 60, the button shows 60s down to 1s, one second apart. The tick after
			// 1s restores the label and makes the button clickable again, about 60 seconds in all.
			if (second == 0) {
				second = 60;
				tv_register_send_sms.setClickable(true);
				tv_register_send_sms.setText("获取验证码");
			} else {
				tv_register_send_sms.setText(second + "s");
				second = second - 1;
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						handler.sendEmptyMessage(0);
					}
				}, 1000);
			}
		}
	};

	@OnClick(R.id.tv_register_send_sms)
	void sendSms(){
		forgetPayPwdP.sendSms();
	}

	@Override
	public String getPhone() {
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
	public String getType() {
		// A fixed value that this screen passes to the presenter's sendSms request.
		return "3";
	}

	@Override
	public void sendSMSSuccess() {
		// Starts the countdown. The button stays unclickable from beginNet until the countdown
		// ends.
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

	@OnClick(R.id.tv_register_register)
	void confirmChange(){
		forgetPayPwdP.getforgetPwd();
	}
}
