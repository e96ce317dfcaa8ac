/*
 * Drives the app under Robolectric through paying for orders. Each test first builds the state it
 * needs with CartTest's static helpers: a cart, a logged-in user, or an order placed straight on
 * the stub server. It then taps views by id name through App and checks the current screen class,
 * the toast and the texts shown. The static `ShadowWXAPIFactory.paid` flag decides whether a
 * WeChat payment succeeds and lives across tests, so `@After` puts it back to unpaid.
 * `payPassword` only works once the balance password popup is open, that is, after `payScreen`,
 * 余额支付 and `tv_pay`.
 */
package com.lannevan.zhichengyhd;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lannevan.zhichengyhd.ui.TabUI;
import com.lannevan.zhichengyhd.ui.mine.order.OrderListUI;
import com.lannevan.zhichengyhd.ui.shopcar.confirm.PayResultUI;
import com.lannevan.zhichengyhd.ui.shopcar.confirm.PayUI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.lannevan.zhichengyhd.CartTest.cartWith;
import static com.lannevan.zhichengyhd.CartTest.loggedIn;
import static com.lannevan.zhichengyhd.CartTest.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Paying an order by balance (6-digit pay password), Alipay or WeChat Pay, choosing
 * the arrival time of a presale order, and the payment result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class PayTest {

    /**
     * Runs after every test, so a test that turned WeChat payment on cannot let a later test's
     * payment succeed.
     */
    @After
    public void unpaid() {
        ShadowWXAPIFactory.paid = false;
    }

    /** The pay screen of an order placed from the cart (delivery to the default address). */
    private static App payScreen() {
        // Confirms the cart and then the order. The assert stops the test at once unless this ends
        // on `PayUI`, so callers can rely on being on the pay screen.
        App app = cartWith("1", 2, "2", 1).click("tv_shop_car_confirm").click("tv_confrim_order_confirm");
        assertTrue(app.current() instanceof PayUI);
        return app;
    }

    /** Types the pay password into the popup's six boxes. */
    private static App payPassword(App app, String digits) {
        ((EditText) ((ViewGroup) app.view("ppet_tixian_pwd")).getChildAt(0)).setText(digits);
        // All six digits go into the popup's first child `EditText` in one go. `idle()` then lets
        // the queued UI work run, so the password check has finished before the caller asserts.
        return app.idle();
    }

    @Test
    public void paysByBalanceWithThePayPassword() {
        App app = payScreen();
        // The total for this cart, which later appears unchanged in the order list.
        assertEquals("¥50.60", app.text("tv_pay_money"));
        app.clickText("余额支付").click("tv_pay");
        assertTrue(app.texts().contains("请输入支付密码"));
        payPassword(app, "111111");
        // A wrong password only toasts and leaves `PayUI` open, so the same popup takes the second
        // try.
        assertEquals("支付密码错误", app.toast());
        assertTrue(app.current() instanceof PayUI);
        payPassword(app, "123456");
        assertTrue(app.current() instanceof PayResultUI);
        // Points follow the whole-yuan part of the amount: 50.60 gives 50 here, and 99.00 gives 99
        // in the presale test.
        assertEquals("获得50积分", app.text("tv_pay_result_point"));
        // Hidden for an ordinary order; the presale order below shows it.
        assertEquals(View.GONE, app.view("rl_pay_result").getVisibility());
        app.click("tv_pay_result_order");
        assertTrue(app.current() instanceof OrderListUI);
        assertTrue(app.texts().contains("¥50.60"));
    }

    @Test
    public void alipayOrWechatUnpaidFailsAndPaidShowsTheResult() {
        // No method is chosen, so `tv_pay` uses the one preselected on `PayUI`. Its failure toast
        // comes later, so the loop polls up to 200 times, advancing 10 ms each time, and stops as
        // soon as the toast appears.
        App app = payScreen().click("tv_pay");
        for (int i = 0; i < 200 && !"支付失败".equals(app.toast()); i++) {
            app.later(10);
        }
        assertEquals("支付失败", app.toast());
        // Here the toast is asserted right after the click, with no polling.
        app.clickText("微信支付").click("tv_pay");
        assertEquals("支付失败", app.toast());
        assertTrue(app.current() instanceof PayUI);
        // From now on the WeChat shadow reports success; the `@After` method restores it.
        ShadowWXAPIFactory.paid = true;
        app.click("tv_pay");
        assertTrue(app.current() instanceof PayResultUI);
        // The result screen shows the amount without the ¥ sign used on `tv_pay_money`.
        assertEquals("50.60", app.text("tv_pay_result_money"));
        app.click("tv_pay_result_back");
        assertTrue(app.current() instanceof TabUI);
    }

    @Test
    public void presaleOrderAsksForTheArrivalTimeThenShowsThePickupCode() {
        App app = loggedIn("13800138000");
        // Places the unpaid presale order directly on the stub server, so the test starts from the
        // pending orders in 我的.
        server("addOrder", "orderparams", "shopID:2,totalMoney:99.00,couponID:0,activityid:0,remark: ,skuID:8-proCount:1-spikeid:81-type:2",
                "disptype", "1", "ordertype", "1", "timetype", "", "scids", "");
        String before = app.toast();
        app.click("rb_tab_mine").click("lin_staypay");
        assertTrue(app.texts().contains("智利车厘子(预售)\n订金¥99.00"));
        app.clickText("去付款");
        assertTrue(app.current() instanceof PayUI);
        // Cancelling closes the time picker without a time. Going back and tapping 去付款 again
        // brings it back.
        app.click("tv_pick_cancle");
        assertFalse(app.texts().contains("选择时间"));
        app.back().clickText("去付款");
        app.turn("09", "05").click("tv_time_pick");
        assertEquals(before, app.toast());
        app.clickText("余额支付").click("tv_pay");
        payPassword(app, "123456");
        assertTrue(app.current() instanceof PayResultUI);
        assertEquals("获得99积分", app.text("tv_pay_result_point"));
        assertEquals(View.VISIBLE, app.view("rl_pay_result").getVisibility());
    }

    @Test
    public void presaleArrivalTimeOutsideTheStoreHoursIsRefusedAndTheAcceptedOneKept() {
        App app = loggedIn("13800138000");
        server("addOrder", "orderparams", "shopID:2,totalMoney:99.00,couponID:0,activityid:0,remark: ,skuID:8-proCount:1-spikeid:81-type:2",
                "disptype", "0", "receiveaddrid", "1", "ordertype", "1", "arrivetime", "", "scids", "");
        String refused = "请选择中关村店营业时间09:00-21:30内的到货时间";
        // 21:31 is one minute past the 21:30 closing time quoted in the refusal.
        app.click("rb_tab_mine").click("lin_staypay").clickText("去付款").turn("21", "31").click("tv_time_pick");
        assertEquals(refused, app.toast());
        app.back().clickText("去付款").turn("21", "30").click("tv_time_pick");
        assertEquals(refused, app.toast()); // no new toast: 21:30 is accepted
        app.back().clickText("智利车厘子(预售)");
        // The accepted 21:30 is stored on the order and shown in its detail.
        assertEquals("立即送出 (预计21:30到达)", app.text("tv_detailtime"));
    }
}
