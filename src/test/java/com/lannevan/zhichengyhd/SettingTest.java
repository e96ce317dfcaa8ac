/*
 * Tests the entries on the 我的 tab and in its settings. Tests start from `mine()` (logged out) or
 * `loggedIn()` (preset user by password), tap rows by id and check toasts, texts, handed-off
 * intents and the address a web page was asked to load. Payment password tests chain: setting,
 * changing and resetting on the stub server, and each one ends with `changePaymentPassword`, whose
 * success proves which password the server held. `ShareAction`'s static `last*` fields record the
 * most recent share, and `ShopServer.lastSms` gives the code last sent to a phone.
 */
package com.lannevan.zhichengyhd;

import android.content.Intent;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.EditText;

import com.lannevan.zhichengyhd.ui.MyWebviewUI;
import com.lannevan.zhichengyhd.ui.TabUI;
import com.lannevan.zhichengyhd.ui.WebviewUI;
import com.lannevan.zhichengyhd.ui.mine.feedback.MineFeedBackUI;
import com.lannevan.zhichengyhd.ui.mine.setting.ForgetPayPwdUI;
import com.lannevan.zhichengyhd.ui.mine.setting.MineSettingUI;
import com.lannevan.zhichengyhd.utils.PreferencesUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the "我的" tab and its settings: caring services, feedback, inviting friends, 互惠互利,
 * the service hotline, setting, changing and resetting the payment password, cache, notification
 * settings and help, about us.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * The stub server's address; every expected page URL below is built from it.
     */
    static final String HOST = "http://127.0.0.1:18080";

    /** The "我的" tab, the home page's permission question answered. */
    static App mine() {
        return App.atHome().click("rb_tab_mine");
    }

    /** The "我的" tab, logged in as the preset user by password. */
    static App loggedIn() {
        return App.atHome().logIn();
    }

    /** The address the page shown loads (pages do not load under Robolectric). */
    static String page(App app) {
        // `WebviewUI` and `MyWebviewUI` both use the id `webview`, so this helper serves pages of
        // either class.
        return shadowOf((WebView) app.view("webview")).getLastLoadedUrl();
    }

    @Test
    public void caringServiceOpensItsPage() {
        App app = mine().click("lin_service");
        String shown = app.texts();
        // The caring-services page lists its groups and items before one is opened.
        assertTrue(shown, shown.contains("贴心服务") && shown.contains("生活服务") && shown.contains("家电清洗") && shown.contains("快递代收"));
        app.clickText("家电清洗");
        assertTrue(app.current() instanceof WebviewUI);
        assertTrue(app.texts().contains("家电清洗"));
        assertEquals(HOST + "/api/app/details/intimateService?id=1", page(app));
    }

    @Test
    public void sendsFeedback() {
        App app = loggedIn().click("lin_feedback");
        assertTrue(app.current() instanceof MineFeedBackUI);
        app.type("edt_content", "希望多进些新鲜蔬菜").type("edt_phone", "13900001111");
        // The counter shows the characters typed: the feedback text is 9 characters.
        assertEquals("9", app.text("edt_num"));
        app.click("tv_submit");
        assertTrue(app.current() instanceof TabUI);
    }

    @Test
    public void feedbackChecksItsFields() {
        // Fields are checked in order: content, then contact present, then contact format.
        App app = loggedIn().click("lin_feedback").click("tv_submit");
        assertEquals("请输入您的反馈意见", app.toast());
        app.type("edt_content", "好").click("tv_submit");
        assertEquals("手机或邮箱不能为空", app.toast());
        // Seven digits are neither a phone number nor an email.
        app.type("edt_phone", "1380013").click("tv_submit");
        assertEquals("请输入正确的手机或邮箱", app.toast());
        EditText content = (EditText) app.view("edt_content");
        // `new String(new char[100])` is 100 NUL characters, each replaced by 好. Appending one
        // more at the end is cut off, so both the length and the counter stay at 100.
        app.type("edt_content", new String(new char[100]).replace('\0', '好'));
        content.setSelection(100);
        content.getText().append("多");
        assertEquals(100, content.length());
        assertEquals("100", app.text("edt_num"));
        // An email is accepted as the contact.
        app.type("edt_phone", "li@example.com").click("tv_submit");
        assertTrue(app.current() instanceof TabUI);
    }

    @Test
    public void invitesFriendsAndSharesForPoints() {
        App app = loggedIn();
        assertEquals("120", app.text("tv_integrcount"));
        app.click("lin_gift");
        assertTrue(app.texts().contains("邀请有礼"));
        // The invitation page carries the login token as word characters.
        assertTrue(page(app), page(app).matches(HOST + "/api/app/news/myInvitationcode\\?token=\\w+"));
        app.click("iv_right");
        assertTrue(app.texts().contains("分享到"));
        app.click("rl_wx");
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastPlatform);
        assertEquals(HOST + "/api/app/news/share?userid=1", ShareAction.lastUrl);
        // Sharing to WeChat added 2 points: 120 became 122.
        assertEquals("122", app.back().text("tv_integrcount"));
    }

    @Test
    public void readsReciprocityPage() {
        App app = mine().click("lin_reciprocity");
        assertTrue(app.texts().contains("互惠互利"));
        assertEquals(HOST + "/api/app/news/info?type=19&ch=1", page(app));
    }

    @Test
    public void callsServiceHotline() {
        App app = mine().click("lin_call").grant();
        // The hotline is confirmed in a dialog before the call intent is handed off.
        assertTrue(app.texts().contains("拨打电话\n400-800-1234"));
        app.clickText("确定");
        Intent call = app.handoffs.get(0);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-800-1234", call.getDataString());
    }

    /** Changes the payment password from the settings, this being the old one. */
    private static void changePaymentPassword(App app, String old) {
        // Always sets 135790 as the new password and expects success, which confirms that `old`
        // was the server's current one.
        app.click("lin_paypwd").type("et_old_pwd", old).type("et_forget_pwd_pwd", "135790").type("et_forget_pwd_pwd2", "135790")
                .click("tv_register_register");
        assertEquals("修改密码成功", app.toast());
    }

    @Test
    public void setsThenChangesPaymentPassword() {
        // Logs in by SMS with a number that has no payment password yet, so the row opens the set
        // screen.
        App app = mine().click("tv_mine_to_login").type("et_login_phone", "13900002222").click("tv_login_send_sms")
                .type("et_login_code", ShopServer.lastSms("13900002222")).click("tv_login_login")
                .click("iv_setting").click("lin_paypwd");
        assertTrue(app.texts().contains("设置支付密码"));
        app.type("et_forget_pwd_pwd", "654321").type("et_forget_pwd_pwd2", "654322").click("tv_register_register");
        assertEquals("两次密码不一致", app.toast());
        app.type("et_forget_pwd_pwd2", "654321").click("tv_register_register");
        assertEquals("设置密码成功", app.toast());
        // The copy kept in preferences is not the plain password.
        assertNotEquals("654321", PreferencesUtil.getInstance().getData("paypwd", ""));
        assertTrue(app.current() instanceof MineSettingUI);

        app.click("lin_paypwd");
        assertTrue(app.texts().contains("修改支付密码"));
        app.type("et_old_pwd", "111111").type("et_forget_pwd_pwd", "112233").type("et_forget_pwd_pwd2", "112233")
                .click("tv_register_register");
        assertEquals("您输入的旧密码不正确", app.toast());
        app.type("et_old_pwd", "654321").click("tv_register_register");
        assertEquals("修改密码成功", app.toast());
        assertTrue(app.current() instanceof MineSettingUI);
        // Changes 112233 to 135790.
        changePaymentPassword(app, "112233");
        // Without this device's copy (set elsewhere, or reinstalled) the server checks the old one.
        PreferencesUtil.getInstance().saveData("paypwd", "");
        app.click("lin_paypwd").type("et_old_pwd", "111111").type("et_forget_pwd_pwd", "223344")
                .type("et_forget_pwd_pwd2", "223344").click("tv_register_register");
        // `back()` leaves the failed screen. The server still holds 135790, so changing from it
        // succeeds.
        assertEquals("原支付密码错误", app.toast());
        changePaymentPassword(app.back(), "135790");
    }

    @Test
    public void resetsPaymentPasswordBySms() {
        App app = loggedIn().click("iv_setting").click("lin_paypwd").click("tv_backpaypwd");
        assertTrue(app.current() instanceof ForgetPayPwdUI);
        app.type("et_forget_pwd_phone", "13800138000").click("tv_register_send_sms");
        assertEquals("验证码已发出", app.toast());
        // Sending the code starts a countdown that shows 60s.
        assertEquals("60s", app.text("tv_register_send_sms"));
        app.type("et_forget_pwd_code", ShopServer.lastSms("13800138000"))
                .type("et_forget_pwd_pwd", "654321").type("et_forget_pwd_pwd2", "654321").click("tv_register_register");
        assertEquals("找回密码成功", app.toast());
        assertNotEquals("654321", PreferencesUtil.getInstance().getData("paypwd", ""));
        assertTrue(app.current() instanceof MineSettingUI);
        // Succeeds only if the reset really set 654321 on the server.
        changePaymentPassword(app, "654321");
    }

    @Test
    public void resetPaymentPasswordChecksItsFields() {
        // Checked in order: phone present; phone format, only when sending the code; code present;
        // passwords equal; length 6–32; and finally the server's code check.
        App app = loggedIn().click("iv_setting").click("lin_paypwd").click("tv_backpaypwd").click("tv_register_register");
        assertEquals("请输入手机号码", app.toast());
        app.type("et_forget_pwd_phone", "1380013800").click("tv_register_send_sms");
        assertEquals("手机号码格式不正确", app.toast());
        app.type("et_forget_pwd_phone", "13800138000").click("tv_register_register");
        assertEquals("请输入验证码", app.toast());
        app.type("et_forget_pwd_code", "000000").type("et_forget_pwd_pwd", "654321").click("tv_register_register");
        assertEquals("两次密码不一致", app.toast());
        // Four digits fail the length rule.
        app.type("et_forget_pwd_pwd", "6543").type("et_forget_pwd_pwd2", "6543").click("tv_register_register");
        assertEquals("密码必须再6-32间", app.toast());
        app.type("et_forget_pwd_pwd", "654321").type("et_forget_pwd_pwd2", "654321").click("tv_register_register");
        // 000000 is not the code that was sent, so the server refuses it and the screen stays.
        assertEquals("验证码错误", app.toast());
        assertTrue(app.current() instanceof ForgetPayPwdUI);
    }

    @Test
    public void clearsCacheOpensNotificationSettingsAndHelp() {
        App app = loggedIn().click("iv_setting").click("lin_clean");
        assertTrue(app.texts().contains("确定要清除缓存吗？"));
        app.clickText("确定");
        // After clearing, the cache size reads 0.00B.
        assertEquals("缓存占用0.00B", app.text("tv_cleansize"));
        app.click("lin_msg");
        Intent settings = app.handoffs.get(0);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        // The notification settings intent names the app in its `app_package` extra.
        assertEquals("com.lannevan.zhichengyhd", settings.getStringExtra("app_package"));
        app.click("lin_help");
        assertTrue(app.texts().contains("帮助中心"));
        assertEquals(HOST + "/api/app/news/info?type=6&ch=1", page(app));
    }

    @Test
    public void aboutUsOpensTermsAndSharesTheApp() {
        App app = loggedIn().click("iv_setting").click("lin_aboutus");
        assertTrue(app.texts().contains("版本号v1.0"));
        // Each row holds a view id, the page title and the `type` parameter of its URL. Ids
        // starting with `tv` open `MyWebviewUI` and the others open `WebviewUI`.
        String[][] pages = {{"tv_fwxy", "服务协议", "201"}, {"tv_yszc", "隐私政策", "20"}, {"rl_servcie", "服务条款", "4"}, {"rl_js", "公司介绍", "5"}};
        for (String[] p : pages) {
            app.click(p[0]);
            assertTrue(p[1], app.texts().contains(p[1]));
            assertEquals(p[0].startsWith("tv") ? MyWebviewUI.class : WebviewUI.class, app.current().getClass());
            assertEquals(HOST + "/api/app/news/info?type=" + p[2] + "&ch=1", page(app));
            app.back();
        }
        // Sharing the app to QQ sends the download address with the shop title.
        app.click("rl_share").click("rl_qq");
        assertEquals(SHARE_MEDIA.QQ, ShareAction.lastPlatform);
        assertEquals(HOST + "/api/app/appShop/appdown", ShareAction.lastUrl);
        assertEquals("智诚和酒行", ShareAction.lastTitle);
    }
}
