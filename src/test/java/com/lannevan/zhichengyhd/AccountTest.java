/*
 * Runs the account flows end to end through the App driver, against the shop server that App.start
 * restarts with fresh data for each test, so each test begins logged out with only the preset user
 * known. SMS codes are never guessed: sms asks the server for the last code it sent to that phone.
 * WeChat and QQ sign-ins answer with whatever UMShareAPI.accounts holds: signInAs fills it and
 * loginScreen empties it. The static helpers build common starting points, such as the login
 * screen, a logged-in user and a freshly bound WeChat account.
 */
package com.lannevan.zhichengyhd;

import com.lannevan.zhichengyhd.ui.TabUI;
import com.lannevan.zhichengyhd.ui.login.BindPhoneUI;
import com.lannevan.zhichengyhd.ui.login.ForgetPwdUI;
import com.lannevan.zhichengyhd.ui.login.LoginOneUI;
import com.lannevan.zhichengyhd.ui.login.MinePersonInfoUI;
import com.lannevan.zhichengyhd.ui.login.RegisterUI;
import com.lannevan.zhichengyhd.ui.mine.setting.MineSettingUI;
import com.lannevan.zhichengyhd.ui.mine.setting.UpdatePwdUI;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Logging in from the "我的" tab by SMS code, by password and by WeChat/QQ,
 * binding a phone to a new WeChat/QQ account, registering, resetting a forgotten password,
 * changing the password and logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    static App loginScreen() {
        // The map is static and lies outside the app's package, so App.start's reset does not
        // clear it. An empty map makes any social sign-in end as cancelled, which
        // refusesEmptyOrWrongInput relies on.
        UMShareAPI.accounts.clear();
        App app = App.atTabs().click("rb_tab_mine").click("tv_mine_to_login");
        assertTrue(app.current() instanceof LoginOneUI);
        return app;
    }

    /** The preset user, logged in by password, back on the "我的" tab. */
    static App loggedIn() {
        // Switches to the password tab, enters the preset phone and password, and ends back on the
        // "我的" tab.
        return loginScreen().click("rb_login_pwd")
                .type("et_login_phone", "13800138000").type("et_login_pwd", "123456").click("tv_login_login");
    }

    /** The WeChat or QQ account that the sign-in service answers with from now on. */
    static void signInAs(SHARE_MEDIA platform, String openid) {
        // Each call replaces that platform's account. The openid tells accounts apart: "wx-new"
        // has no phone yet, so signing in with it leads to binding.
        Map<String, String> account = new HashMap<>();
        account.put("openid", openid);
        account.put("screen_name", "微信用户");
        account.put("profile_image_url", "http://wx.example.com/head.png");
        UMShareAPI.accounts.put(platform, account);
    }

    /** Types a phone, asks for the SMS code (send button of this id) and types the code that came. */
    static App sms(App app, String phoneId, String sendId, String codeId, String phone) {
        app.type(phoneId, phone).click(sendId);
        // Checks that the code was sent before reading it, so a refused send fails here rather
        // than later with a null code.
        assertEquals("验证码已发出", app.toast());
        return app.type(codeId, ShopServer.lastSms(phone));
    }

    /** A new WeChat account binds a new phone: the profile screen opens (isalert 1). */
    static App boundNewWeChatAccount() {
        App app = loginScreen();
        // The account is set before the tap so that the sign-in finds it.
        signInAs(SHARE_MEDIA.WEIXIN, "wx-new");
        app.click("iv_login_weixin");
        assertTrue(app.current() instanceof BindPhoneUI);
        // The phone is unknown to the server, so binding creates a new user and the profile screen
        // opens instead of the tabs; binding to the preset phone, as in the QQ test, goes straight
        // to the tabs.
        sms(app, "et_forget_pwd_phone", "tv_register_send_sms", "et_forget_pwd_code", "13900002222").click("tv_sure");
        assertTrue(app.current() instanceof MinePersonInfoUI);
        return app;
    }

    @Test
    public void logsInWithSmsCode() {
        App app = sms(loginScreen(), "et_login_phone", "tv_login_send_sms", "et_login_code", "13900001111");
        // Once the code is sent, the send button turns into a countdown that starts at 60s.
        assertEquals("60s", app.text("tv_login_send_sms"));
        app.click("tv_login_login");
        assertEquals("登录成功", app.toast());
        assertTrue(app.current() instanceof TabUI);
        // The header masks the middle four digits: 13900001111 shows as 139****1111.
        assertEquals("139****1111", app.text("tv_phone"));
    }

    @Test
    public void logsInWithPassword() {
        App app = loggedIn();
        assertEquals("登录成功", app.toast());
        assertTrue(app.current() instanceof TabUI);
        assertEquals("小明", app.text("tv_mine_to_login"));
    }

    @Test
    public void refusesEmptyOrWrongInput() {
        // Each step fixes the previous error, so the toasts check the validations in order: phone
        // format, code present, code correct, then on the password tab account, password and
        // credentials.
        App app = loginScreen().click("tv_login_send_sms");
        assertEquals("手机号码格式不正确", app.toast());
        app.type("et_login_phone", "13900001111").click("tv_login_login");
        assertEquals("请输入验证码", app.toast());
        app.type("et_login_code", "000000").click("tv_login_login");
        assertEquals("验证码错误", app.toast());
        // Typing "" clears the phone left over from the SMS tab, since both tabs use
        // et_login_phone.
        app.click("rb_login_pwd").type("et_login_phone", "").click("tv_login_login");
        assertEquals("账号不能为空", app.toast());
        app.type("et_login_phone", "13800138000").click("tv_login_login");
        assertEquals("密码不能为空", app.toast());
        app.type("et_login_pwd", "wrong1").click("tv_login_login");
        assertEquals("账号或密码错误", app.toast());
        // No account was given to signInAs, so the QQ sign-in is cancelled and the login screen
        // stays open.
        app.click("iv_login_qq");
        assertEquals("取消了", app.toast());
        assertTrue(app.current() instanceof LoginOneUI);
    }

    @Test
    public void logsInWithQqOnceItsAccountIsBoundToMyPhone() {
        App app = loginScreen();
        signInAs(SHARE_MEDIA.QQ, "qq-1");
        app.click("iv_login_qq");
        assertTrue(app.current() instanceof BindPhoneUI);
        assertTrue(app.texts().contains("绑定手机号"));
        sms(app, "et_forget_pwd_phone", "tv_register_send_sms", "et_forget_pwd_code", "13800138000").click("tv_sure");
        assertTrue(app.current() instanceof TabUI);
        assertEquals("小明", app.text("tv_mine_to_login"));

        // Logs out through settings and confirms, then signs in with QQ again. "qq-1" is still in
        // the map and is now bound, so it logs straight in without binding.
        app.click("iv_setting").click("tv_setting_eixtlogin").clickText("确定").click("iv_login_qq");
        assertEquals("登录成功", app.toast());
        assertTrue(app.current() instanceof TabUI);
        assertEquals("138****8000", app.text("tv_phone"));
    }

    @Test
    public void bindsAPhoneToANewWeChatAccount() {
        App app = boundNewWeChatAccount();
        assertTrue(app.texts().contains("完善个人信息"));
        // Leaving the profile screen without filling it in still leaves the user logged in under
        // the bound phone.
        app.back();
        assertTrue(app.current() instanceof TabUI);
        assertEquals("139****2222", app.text("tv_phone"));
    }

    @Test
    public void registers() {
        App app = loginScreen().click("ll_right");
        assertTrue(app.current() instanceof RegisterUI);
        // Picks the sex option tv_sel_2 and accepts the birthday picker unchanged with 确定.
        sms(app, "et_register_phone", "tv_register_send_sms", "et_register_code", "13900003333")
                .type("et_register_name", "新人").type("et_register_pwd", "abc123").type("et_register_pwd2", "abc123")
                .click("tv_register_sex").click("tv_sel_2").click("tv_register_birthday").clickText("确定");
        assertEquals("女", app.text("tv_register_sex"));
        // The birthday is accepted as the picker shows it, so only its yyyy-MM-dd shape is
        // checked.
        assertTrue(app.text("tv_register_birthday").matches("\\d{4}-\\d{2}-\\d{2}"));
        // Registering also logs the new user in, so the tabs show the new name and the masked
        // phone.
        app.click("tv_register_register");
        assertEquals("登录成功", app.toast());
        assertTrue(app.current() instanceof TabUI);
        assertEquals("新人", app.text("tv_mine_to_login"));
        assertEquals("139****3333", app.text("tv_phone"));
    }

    @Test
    public void resetsTheForgottenPassword() {
        App app = loginScreen().click("tv_login_forget");
        assertTrue(app.current() instanceof ForgetPwdUI);
        sms(app, "et_forget_pwd_phone", "tv_register_send_sms", "et_forget_pwd_code", "13800138000")
                .type("et_forget_pwd_pwd", "654321").type("et_forget_pwd_pwd2", "654321").click("tv_register_register");
        assertEquals("修改成功", app.toast());
        // After a reset the login screen returns, and the next lines show that the new password
        // works.
        assertTrue(app.current() instanceof LoginOneUI);
        app.click("rb_login_pwd").type("et_login_phone", "13800138000").type("et_login_pwd", "654321").click("tv_login_login");
        assertEquals("登录成功", app.toast());
    }

    @Test
    public void changesTheLoginPassword() {
        App app = loggedIn().click("iv_setting").click("lin_updatepwd");
        assertTrue(app.current() instanceof UpdatePwdUI);
        sms(app, "et_forget_pwd_phone", "tv_register_send_sms", "et_forget_pwd_code", "13800138000")
                .type("et_forget_pwd_pwd", "abcdef").type("et_forget_pwd_pwd2", "abcdef").click("tv_register_register");
        assertEquals("修改成功", app.toast());
        // Changing the password returns to settings; the session stays, and the logout that
        // follows proves the new password works.
        assertTrue(app.current() instanceof MineSettingUI);
        app.click("tv_setting_eixtlogin").clickText("确定").click("rb_login_pwd")
                .type("et_login_phone", "13800138000").type("et_login_pwd", "abcdef").click("tv_login_login");
        assertEquals("登录成功", app.toast());
    }

    @Test
    public void logsOut() {
        App app = loggedIn().click("iv_setting").click("tv_setting_eixtlogin");
        // startsWith is used because the dialog's texts come first in texts(), ahead of the
        // screen's.
        assertTrue(app.texts().startsWith("确定要退出登录吗？"));
        app.clickText("取消");
        assertTrue(app.current() instanceof MineSettingUI);
        app.click("tv_setting_eixtlogin").clickText("确定");
        assertTrue(app.current() instanceof LoginOneUI);
        app.back();
        assertEquals("点击登录", app.text("tv_mine_to_login"));
        assertEquals("登录后可享更多特权", app.text("tv_phone"));
        // Once logged out, the settings icon leads to the login screen instead.
        app.click("iv_setting");
        assertTrue(app.current() instanceof LoginOneUI);
    }

    @Test
    public void refusesWrongInputWhenRegisteringResettingOrBinding() {
        // The preset phone is already registered, so the server refuses to send it a code.
        App app = loginScreen().click("ll_right").type("et_register_phone", "13800138000").click("tv_register_send_sms");
        assertEquals("该手机号已注册", app.toast());
        sms(app, "et_register_phone", "tv_register_send_sms", "et_register_code", "13900003333")
                .type("et_register_pwd", "abc123").type("et_register_pwd2", "abc124").click("tv_register_register");
        assertEquals("两次密码不一致", app.toast());
        // Five characters is one short of the six-character minimum.
        app.type("et_register_pwd", "abc12").type("et_register_pwd2", "abc12").click("tv_register_register");
        assertEquals("密码必须再6-32间", app.toast());
        // The passwords now match and are long enough, so the wrong code is the only error left.
        app.type("et_register_pwd", "abc123").type("et_register_pwd2", "abc123").type("et_register_code", "000000")
                .click("tv_register_register");
        assertEquals("验证码错误", app.toast());

        app.back().click("tv_login_forget").type("et_forget_pwd_phone", "13900004444").click("tv_register_send_sms");
        assertEquals("该手机号未注册", app.toast());
        // The code is filled in, so the empty new password is the error reported.
        app.type("et_forget_pwd_phone", "13800138000").type("et_forget_pwd_code", "123").click("tv_register_register");
        assertEquals("新密码不能为空，请输入您的新密码", app.toast());

        signInAs(SHARE_MEDIA.WEIXIN, "wx-new");
        // "wx-new" has no bound phone, so the bind screen opens; tapping tv_sure with no phone
        // fails the format check.
        app.back().click("iv_login_weixin").click("tv_sure");
        assertEquals("手机号码格式不正确", app.toast());
        app.type("et_forget_pwd_phone", "13900002222").click("tv_sure");
        assertEquals("请输入验证码", app.toast());
        // Both refusals leave the bind screen open.
        assertTrue(app.current() instanceof BindPhoneUI);
    }
}
