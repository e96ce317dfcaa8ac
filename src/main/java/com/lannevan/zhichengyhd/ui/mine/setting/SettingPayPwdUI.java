/*
 * Screen for setting or changing the pay password. The stored "paystatus" flag, read once in
 * setControlBasis, chooses the title, whether the old-password row shows and which presenter
 * method the confirm button calls. The getters hand the presenter trimmed text from the three
 * inputs. The forgot-password link opens ForgetPayPwdUI, and when that screen returns RESULT_OK
 * this one also closes with RESULT_OK.
 */
package com.lannevan.zhichengyhd.ui.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.utils.PreferencesUtil;

//个人中心---设置  --- 更改支付密码
public class SettingPayPwdUI extends BaseUI implements SettingPayPwdP.SetPayPwdFace{

	@BindView(R.id.et_forget_pwd_pwd)
	EditText et_forget_pwd_pwd;
	@BindView(R.id.et_forget_pwd_pwd2)
	EditText et_forget_pwd_pwd2;
	@BindView(R.id.et_old_pwd)
	EditText et_old_pwd;
	@BindView(R.id.lin_old_pwd)
	LinearLayout lin_old_pwd;
	private SettingPayPwdP settingPayPwdP;
	private String paystatus;
	@Override
	protected int getLayout() {
		return R.layout.ui_update_paypwd;
	}

	@Override
	protected void setControlBasis() {

		// The cast expects a String to be stored; the default "" counts as not set.
		paystatus = (String) PreferencesUtil.getInstance().getData("paystatus","");

		// Any value other than "1" takes the set-password path.
		if (paystatus.equals("1")){     //1-已设置支付密码   0-未设置支付密码

			setTitle("修改支付密码");
			lin_old_pwd.setVisibility(View.VISIBLE);

		}else {

			setTitle("设置支付密码");
			lin_old_pwd.setVisibility(View.GONE);
		}

		// Created after paystatus is read; confirmChange depends on both.
		settingPayPwdP=new SettingPayPwdP(this,getActivity());

	}

	@Override
	protected void prepareData() {

	}

	@Override
	public String getPWD() {
		// Trimmed, so leading and trailing spaces are not part of the password that is checked and
		// sent.
		return et_forget_pwd_pwd.getText().toString().trim();
	}

	@Override
	public String getold() {
		return et_old_pwd.getText().toString().trim();
	}

	@Override
	public String getConfirmPWD() {
		return et_forget_pwd_pwd2.getText().toString().trim();
	}

	@Override
	protected void back() {
		finish();
	}

	@OnClick(R.id.tv_backpaypwd)
	void backpaypwd(){      //忘记支付密码

		Intent intent=new Intent();
		intent.setClass(this,ForgetPayPwdUI.class);
		// Request code 111 is matched in onActivityResult.
		startActivityForResult(intent,111);
	}

	@OnClick(R.id.tv_register_register)
	void confirmChange(){   //确认  更改支付密码

		if (paystatus.equals("1")){     //1-已设置支付密码   0-未设置支付密码
			settingPayPwdP.getupdatepayPwd();

		}else {

			settingPayPwdP.settingpayPwd();
		}


	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// A cancelled or otherwise failed result leaves this screen open.
		if (resultCode != RESULT_OK) {
			return;
		}
		if (111 == requestCode) {
			getActivity().setResult(Activity.RESULT_OK, null);
			getActivity().finish();
		}
	}
}
