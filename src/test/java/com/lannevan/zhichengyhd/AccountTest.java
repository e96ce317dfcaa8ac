package com.lannevan.zhichengyhd;

import com.lannevan.zhichengyhd.ui.TabUI;
import com.lannevan.zhichengyhd.ui.login.LoginOneUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 1 and 2: logging in from the "我的" tab, by SMS code and by password. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static App loginScreen() {
        App app = App.atTabs().click("rb_tab_mine").click("tv_mine_to_login");
        assertTrue(app.current() instanceof LoginOneUI);
        return app;
    }

    @Test
    public void logsInWithSmsCode() {
        App app = loginScreen().type("et_login_phone", "13900001111").click("tv_login_send_sms");
        assertEquals("验证码已发出", app.toast());
        app.type("et_login_code", ShopServer.lastSms("13900001111")).click("tv_login_login");
        assertEquals("登录成功", app.toast());
        assertTrue(app.current() instanceof TabUI);
        assertEquals("139****1111", app.text("tv_phone"));
    }

    @Test
    public void logsInWithPassword() {
        App app = loginScreen().click("rb_login_pwd")
                .type("et_login_phone", "13800138000").type("et_login_pwd", "123456").click("tv_login_login");
        assertEquals("登录成功", app.toast());
        assertTrue(app.current() instanceof TabUI);
    }

    @Test
    public void refusesEmptyOrWrongInput() {
        App app = loginScreen().click("tv_login_send_sms");
        assertEquals("手机号码格式不正确", app.toast());
        app.type("et_login_phone", "13900001111").click("tv_login_login");
        assertEquals("请输入验证码", app.toast());
        app.type("et_login_code", "000000").click("tv_login_login");
        assertEquals("验证码错误", app.toast());
        app.click("rb_login_pwd").type("et_login_phone", "").click("tv_login_login");
        assertEquals("账号不能为空", app.toast());
        app.type("et_login_phone", "13800138000").click("tv_login_login");
        assertEquals("密码不能为空", app.toast());
        app.type("et_login_pwd", "wrong1").click("tv_login_login");
        assertTrue(app.current() instanceof LoginOneUI);
    }
}
