/*
 * Checks messages for the preset user: the mine badge counts down as messages are read and hides
 * once all are deleted. The home and category badges, and the list behind them, are reached only
 * after logging in.
 */
package com.lannevan.zhichengyhd;

import com.lannevan.zhichengyhd.ui.home.message.MessageDetialUI;
import com.lannevan.zhichengyhd.ui.home.message.MessageUI;
import com.lannevan.zhichengyhd.ui.login.LoginOneUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Reading and deleting messages, with the unread badges of the mine, home and category pages. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Test
    public void readsAndDeletesMessages() {
        App app = SettingTest.loggedIn();
        // The preset user starts with two unread messages. Reading one and going back twice leaves
        // 1.
        assertEquals("2", app.text("tv_msgcount"));
        app.click("iv_msg");
        assertTrue(app.current() instanceof MessageUI);
        String shown = app.texts();
        assertTrue(shown, shown.contains("欢迎加入") && shown.contains("签到有礼"));

        app.clickText("欢迎加入");
        assertTrue(app.current() instanceof MessageDetialUI);
        assertTrue(app.texts().contains("欢迎成为会员，新人优惠券已为您准备好。"));
        assertEquals("1", app.back().back().text("tv_msgcount"));

        // Each tap of tv_message_delete removes one message; here the one already read goes first.
        app.click("iv_msg").click("tv_message_delete");
        assertEquals("删除成功", app.toast());
        shown = app.texts();
        assertFalse(shown, shown.contains("欢迎加入"));
        assertTrue(shown, shown.contains("签到有礼"));
        app.click("tv_message_delete");
        assertFalse(app.texts().contains("签到有礼"));
        app.back();
        // With no messages left, the badge view is hidden rather than showing 0.
        assertFalse(app.view("tv_msgcount").isShown());
    }

    @Test
    public void homeAndCategoryOpenMessagesOnceLoggedIn() {
        // Tapping the home badge while logged out leads to login, and logging in returns to a
        // badge showing 2.
        App app = App.atHome().click("iv_home_unread");
        assertTrue(app.current() instanceof LoginOneUI);
        app.click("rb_login_pwd").type("et_login_phone", "13800138000").type("et_login_pwd", "123456").click("tv_login_login");
        assertEquals("2", app.text("iv_home_title_unread"));
        app.click("rb_tab_category");
        assertEquals("2", app.text("iv_home_title_unread"));
        app.click("rl_message");
        assertTrue(app.current() instanceof MessageUI);
    }
}
