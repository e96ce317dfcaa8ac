package com.lannevan.zhichengyhd;

import com.lannevan.zhichengyhd.ui.TabUI;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 34 to 43: the goods detail page. */
@RunWith(RobolectricTestRunner.class)
public class GoodTest {

    /** Logs the preset user in from the "我的" tab, back on TabUI. */
    static App logIn(App app) {
        app.click("rb_tab_mine").click("tv_mine_to_login").click("rb_login_pwd")
                .type("et_login_phone", "13800138000").type("et_login_pwd", "123456").click("tv_login_login");
        assertEquals("登录成功", app.toast());
        assertTrue(app.current() instanceof TabUI);
        return app;
    }
}
