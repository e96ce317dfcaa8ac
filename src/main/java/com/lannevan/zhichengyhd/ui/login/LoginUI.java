/*
 * Handles member login by phone and password and by WeChat or QQ accounts, handing the requests to
 * a LoginP presenter that reads input back through the LoginP.LoginFace getters. A third-party
 * login first sets dtype and asks the social SDK for platform info. It then stores the openid,
 * name and avatar from the reply in fields and calls loginThird; getToBindPhone forwards those
 * same fields to BindPhoneUI. Results from activities started here go to the SDK, and a successful
 * registration ends this screen with RESULT_OK.
 */
package com.lannevan.zhichengyhd.ui.login;

import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.UserBean;
import com.lannevan.zhichengyhd.ui.BaseUI;

import java.util.Map;

/**
 * 登录界面
 */

public class LoginUI extends BaseUI implements LoginP.LoginFace{
    private LoginP loginP;//登录逻辑处理
    @BindView(R.id.et_login_phone)
    EditText et_login_phone;
    @BindView(R.id.et_login_pwd)
    EditText et_login_pwd;
    @BindView(R.id.tv_login_sms)
    TextView tv_login_sms;//短信登录
    @BindView(R.id.tv_login_forget)
    TextView tv_login_forget;//忘记密码

    /**
     * Holds the most recent instance, set in setControlBasis. It is cleared in onDestroy.
     */
    public static LoginUI loginUI;

    private String openid;
    private String screen_name;
    private String profile_image_url;
    private String dtype;

    @Override
    protected void setControlBasis() {
        setTitle("会员登录");
        rightVisible("注册");
        loginUI = this;

        // ORs in the underline flag so the paint's other flags stay set.
        tv_login_forget.getPaint().setFlags(tv_login_forget.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        //登录逻辑处理
        loginP = new LoginP(this, getActivity());
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only when it still points here, so destroying an older instance
        // does not wipe a newer one.
        if (loginUI == this) {
            loginUI = null;
        }
        super.onDestroy();
    }

    //注册
    @OnClick(R.id.ll_right)
    void getRegister(){
        startActivityForResult(new Intent(this, RegisterUI.class),111);
    }

    //短信登录
    @OnClick(R.id.tv_login_sms)
    void getLoginSms(){
        // Only closes this screen; no SMS screen is started from here.
        finish();
    }

    //忘记密码
    @OnClick(R.id.tv_login_forget)
    void getForgetPwd(){
        startActivity(new Intent(this, ForgetPwdUI.class));
    }

    //密码登录
    @OnClick(R.id.tv_login_login)
    void getLogin(){
        loginP.loginPwd();
    }

    //微信登录
    @OnClick(R.id.iv_login_weixin)
    void getwxLogin(){
        // dtype must be set before the request, because the presenter reads it through getDtype
        // once the SDK reply arrives.
        dtype = "0";
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
    }

    //qq登录
    @OnClick(R.id.iv_login_qq)
    void getqqLogin(){
        // Same flow as WeChat, with its own dtype.
        dtype = "1";
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
    }

    //支付宝登录
    @OnClick(R.id.iv_login_alipay)
    void getalipayLogin(){

    }

    @Override
    public String getTel() {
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

    /**
     * 去绑定手机号码
     */
    @Override
    public void getToBindPhone() {
        Intent intent = new Intent(this, BindPhoneUI.class);
        intent.putExtra("openid", openid);
        intent.putExtra("screen_name", screen_name);
        intent.putExtra("profile_image_url", profile_image_url);
        intent.putExtra("dtype", dtype);
        startActivity(intent);
    }

    @Override
    public void loginPwdSuccess(UserBean userBean) {

    }

    @Override
    public void loginThirdSuccess(UserBean userBean) {

    }

    /**
     * Shared by both platform logins. Which one ran is told by dtype, not by the share_media
     * argument.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // Keys missing from the map are stored as null before loginThird reads getOpenid.
            openid = map.get("openid");
            screen_name = map.get("screen_name");
            profile_image_url = map.get("profile_image_url");
            loginP.loginThird();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // String.valueOf keeps the log call working when the throwable has no message.
            Log.e("微信：", String.valueOf(throwable.getMessage()));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            makeText("取消了");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded before the OK check, so the SDK also sees cancelled or failed
        // returns and can call authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK != resultCode) return;
        // Only a completed registration passes the OK result on and closes this screen.
        if (111==requestCode){
            setResult(RESULT_OK, null);
            getActivity().finish();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_login;
    }

    @Override
    protected void prepareData() {

    }
}
