/*
 * Validates pay-password input read from a SetPayPwdFace and sends it to the server, either as a
 * first-time set or as a change that also carries the old password. Both paths stop with a toast
 * at the first failing check and show a progress dialog around the NetworkUtils call. On the
 * String success callback, each path stores a SHA-256 hex digest of the new password under
 * "paypwd" and finishes the activity. The change path checks the entered old password against that
 * stored digest when one exists.
 */
package com.lannevan.zhichengyhd.ui.mine.setting;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;
import com.lannevan.zhichengyhd.utils.PreferencesUtil;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class SettingPayPwdP extends PresenterBase {
	/**
	 * Supplies the three inputs; the getters are called again at each use, so every check sees the
	 * field's current text.
	 */
	private SetPayPwdFace face;
	private SettingPayPwdP presenter;
	public SettingPayPwdP(SetPayPwdFace face, FragmentActivity context) {
		super();
		this.face = face;
		setActivity(context);
	}

	/**
	 * 设置支付密码
	 */
	public void settingpayPwd() {

		// Checks run in order: new password present, confirmation present, then both equal.
		if(TextUtils.isEmpty(face.getPWD())){
			makeText("请输入密码");
			return;
		}
		if(TextUtils.isEmpty(face.getConfirmPWD())){
			makeText("请确认您的密码");
			return;
		}
		if(!face.getPWD().equals(face.getConfirmPWD())){
			makeText("两次密码不一致");
			return;
		}
		// The dialog is dismissed in the String success callback and in onFailure.
		showProgressDialog();
		NetworkUtils.getNetworkUtils().settingpayPwd(face.getPWD(), face.getConfirmPWD(), new HttpBack<Object>() {
			@Override
			public void onSuccess(String results) {
				dismissProgressDialog();
				makeText("设置密码成功");
				// Only the set path posts "refreshinfo" to EventBus, so the personal center
				// refreshes.
				EventBus.getDefault().post(0, "refreshinfo");   //设置支付密码成功 刷新个人中心
				PreferencesUtil.getInstance().saveData("paypwd",digest(face.getPWD()));   //保存密码的摘要
				getActivity().finish();
			}

			@Override
			public void onSuccess(Object data) {

			}

			@Override
			public void onSuccess(ArrayList<Object> data) {

			}
			@Override
			public void onFailure(int error, String msg) {
				makeText(msg);
				dismissProgressDialog();
			}
		});
	}

    //修改支付密码
    public void getupdatepayPwd() {

		if(TextUtils.isEmpty(face.getold())){
			makeText("请输入您的旧密码");
			return;
		}
		// An empty stored digest skips the local old-password check and leaves it to the server;
		// otherwise a mismatch stops before any request is sent.
		Object savedPwd = PreferencesUtil.getInstance().getData("paypwd","");
		if(!"".equals(savedPwd) && !digest(face.getold()).equals(savedPwd)){
			makeText("您输入的旧密码不正确");
			return;
		}
		if(TextUtils.isEmpty(face.getPWD())){
			makeText("请输入您的新密码");
			return;
		}
		if(TextUtils.isEmpty(face.getConfirmPWD())){
			makeText("请确认您的密码");
			return;
		}
		if(!face.getPWD().equals(face.getConfirmPWD())){
			makeText("两次密码不一致");
			return;
		}
		showProgressDialog();
		// Arguments go in the order new, confirm, old.
		NetworkUtils.getNetworkUtils().updatepayPwd(face.getPWD(), face.getConfirmPWD(),face.getold(), new HttpBack<Object>() {
			@Override
			public void onSuccess(String results) {
				dismissProgressDialog();

				makeText("修改密码成功");
				PreferencesUtil.getInstance().saveData("paypwd",digest(face.getPWD()));   //保存密码的摘要
				getActivity().finish();
			}
			@Override
			public void onSuccess(Object data) {

			}

			@Override
			public void onSuccess(ArrayList<Object> data) {

			}
			@Override
			public void onFailure(int error, String msg) {
				makeText(msg);
				dismissProgressDialog();
			}
		});
	}


	/**
	 * 本机只存支付密码的 SHA-256 摘要（十六进制），够核对旧密码用，不存明文。
	 */
	static String digest(String pwd) {
		try {
			// Signum 1 reads the 32 digest bytes as a positive number and toString(16) writes
			// lowercase hex without leading zeros; stored and compared values match because both
			// come from this method.
			return new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(pwd.getBytes(StandardCharsets.UTF_8))).toString(16);
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide SHA-256, so the checked exception is turned into an
			// unchecked one.
			throw new IllegalStateException(e);
		}
	}

	public interface SetPayPwdFace {
		String getPWD();

		String getConfirmPWD();

		String getold();
	}

}
