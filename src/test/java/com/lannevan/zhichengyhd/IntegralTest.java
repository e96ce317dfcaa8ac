/*
 * Drives the points shop through the App harness by tapping view ids and shown texts, then checks
 * texts, toasts, the current screen and the intents handed to other apps. Each test builds its own
 * logged-in or new user and shares no state with the others. The goods helper replays the goods
 * page's fetch and passes the answer to the page's bridge, so a test can then press
 * tv_good_exchange. The payPassword helper fills the password popup. Balance checks depend on the
 * order of steps, e.g. 120 at first and 70 after a 50-point redemption.
 */
package com.lannevan.zhichengyhd;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.lannevan.zhichengyhd.ui.mine.integral.GoodIntegralUI;
import com.lannevan.zhichengyhd.ui.mine.integral.IntegerRecordUI;
import com.lannevan.zhichengyhd.ui.mine.integral.IntegralConfirmOrderUI;
import com.lannevan.zhichengyhd.ui.mine.integral.OrderIntegralDetailsUI;
import com.lannevan.zhichengyhd.ui.mine.order.fragment.OrderCodeUI;
import com.lannevan.zhichengyhd.ui.mine.setting.SettingPayPwdUI;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The points shop, sharing and redeeming points goods, redemption orders, points history and rules. */
@RunWith(RobolectricTestRunner.class)
public class IntegralTest {

    /**
     * Opens the points goods from the shop; its page, pointsdetail.html, is in the app's assets, and this does what
     * the page's script does: fetches the goods with the page's id, Longitude, Latitude and token and hands the
     * answer to its bridge.
     */
    static App goods(App app, String name) {
        // Opens the shop from the mine page, then taps the goods row whose shown text is this
        // name.
        app.click("lin_shop").clickText(name);
        WebView web = (WebView) app.view("wv_good");
        // The WebView's last loaded URL carries the parameters the page's script reads. The page
        // receives Longitude and Latitude capitalised, while the fetch query sends them in lower
        // case.
        Uri page = Uri.parse(shadowOf(web).getLastLoadedUrl());
        String query = "id=" + page.getQueryParameter("id") + "&longitude=" + page.getQueryParameter("Longitude")
                + "&latitude=" + page.getQueryParameter("Latitude") + "&token=" + page.getQueryParameter("token");
        ((GoodIntegralUI.JSHook) shadowOf(web).getJavascriptInterface("Android")).showButtonA(GoodTest.pageAnswer(app, page, query));
        // Idling runs whatever the bridge call posted to the main thread before the caller
        // inspects the screen.
        return app.idle();
    }

    /** Types the pay password into the password popup (its boxes show an EditText without an id). */
    static App payPassword(App app, String pwd) {
        // The popup's boxes are children of this group. Every EditText child gets the whole
        // password, because none of them has an id to find it by.
        ViewGroup boxes = (ViewGroup) app.view("ppet_tixian_pwd");
        for (int i = 0; i < boxes.getChildCount(); i++) {
            if (boxes.getChildAt(i) instanceof EditText) {
                ((EditText) boxes.getChildAt(i)).setText(pwd);
            }
        }
        // After this idle, the callers assert the outcome straight away with no further tap, so
        // entering the text is enough to submit the payment.
        return app.idle();
    }

    /** Browsing the points shop and sharing a goods, with a tel link of the goods page. */
    @Test
    public void browsesShopAndSharesGoods() {
        App app = CouponTest.loggedIn().click("lin_shop");
        assertTrue(app.texts().contains("我的积分\n120\n"));
        assertTrue(app.texts().contains("环保购物袋\n50积分\n保温水杯\n300积分\n精品大米5斤\n200积分\n"));
        app.back();
        goods(app, "环保购物袋");
        WebView page = (WebView) app.view("wv_good");
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel://13900000002");
        app.idle().grant().clickText("确定");
        assertEquals(Intent.ACTION_CALL + " tel:13900000002", app.handoffs.get(0).getAction() + " " + app.handoffs.get(0).getData());
        // The share button records the link it shares in ShareAction.lastUrl, which is read here.
        app.click("ll_right").click("rl_wx");
        assertEquals("http://127.0.0.1:18080/api/app/details/integralDetails?id=101", ShareAction.lastUrl);
        app.back();
        // The balance reads 122: the 120 shown at the start plus the points the share earned.
        assertEquals("122", app.text("tv_totalpoints"));
    }

    @Test
    public void redeemsForPickupWithRemark() {
        App app = goods(CouponTest.loggedIn(), "环保购物袋").click("tv_good_exchange");
        assertTrue(app.current() instanceof IntegralConfirmOrderUI);
        assertTrue(app.texts().contains("环保购物袋\n¥9.90\nx 1\n合计：\n50积分\n"));
        // Choosing pickup opens a time picker. turn sets 23 and 59 before tv_time_pick confirms,
        // which gives the "23:59" checked below.
        app.click("ll_confirm_order_self").turn("23", "59").click("tv_time_pick");
        // The note typed on the note screen comes back to the confirm screen's bill field after
        // ll_right.
        app.click("ll_confirm_order_note").type("et_invoice_note_content", "请放门口").click("ll_right");
        assertEquals("请放门口", app.text("tv_confirm_order_bill"));
        // Kept so it can be compared with the time shown on the order detail.
        String time = app.text("tv_confirm_order_time_self");
        assertEquals("23:59", time);
        // Confirming opens the password popup; the right password places the order and lands on
        // the redemption records.
        payPassword(app.click("tv_confrim_order_confirm"), "123456");
        assertTrue(app.current() instanceof IntegerRecordUI);
        assertTrue(app.texts().contains("自提\n待收货\n环保购物袋\n¥9.90\n"));
        app.clickText("环保购物袋");
        assertEquals("请放门口", app.text("tv_orderramark"));
        assertEquals(time, app.text("tv_detailtime"));
        assertEquals("50积分", app.text("tv_allprice"));
        // Back on the shop, the balance is 70: the starting 120 minus the 50 the redemption cost.
        app.back().back().back();
        assertEquals("70", app.text("tv_totalpoints"));
    }

    @Test
    public void refusesWrongPasswordOrTooFewPoints() {
        // This goods costs 300 points, more than the user's 120, so even the right password is
        // refused.
        App app = goods(CouponTest.loggedIn(), "保温水杯").click("tv_good_exchange").click("tv_confrim_order_confirm");
        // The wrong password is refused first. The confirm button has to be pressed again to
        // reopen the popup for the second try.
        payPassword(app, "111111");
        assertEquals("支付密码错误", app.toast());
        payPassword(app.click("tv_confrim_order_confirm"), "123456");
        assertEquals("积分不足", app.toast());
        assertTrue(app.current() instanceof IntegralConfirmOrderUI);
    }

    @Test
    public void refusesWithoutAddressOrPayPassword() {
        // A new user has neither an address nor a pay password. Delivery without an address is
        // refused before the password is ever checked.
        App app = goods(CouponTest.newUser("13900003333"), "环保购物袋").click("tv_good_exchange")
                .click("rb_confirm_order_dispat").click("tv_confrim_order_confirm");
        assertEquals("请选择地址", app.toast());
        // Switching to pickup gets past the address check. The missing pay password then sends the
        // user to the setup screen.
        app.click("rb_confirm_order_self").click("tv_confrim_order_confirm");
        assertEquals("您还未设置支付密码，请先进行设置", app.toast());
        assertTrue(app.current() instanceof SettingPayPwdUI);
    }

    @Test
    public void managesRedemptionOrders() {
        App app = CouponTest.loggedIn().click("lin_shop").click("lin_record");
        assertTrue(app.texts().contains("配送\n待收货\n精品大米5斤\n"));
        // Confirming receipt shows a question, and the second tap answers it.
        app.clickText("确认收货").clickText("已收货");
        assertEquals("订单收货成功", app.toast());
        app.clickText("保温水杯");
        assertTrue(app.current() instanceof OrderIntegralDetailsUI);
        app.click("iv_code");
        assertTrue(app.current() instanceof OrderCodeUI);
        assertTrue(app.texts().contains("自取码 246810"));
        // The map choice becomes the first handoff and the call later becomes the second, so
        // handoffs keep the order they were made in.
        app.back().click("iv_navigation").clickText("高德地图");
        assertEquals("com.autonavi.minimap", app.handoffs.get(0).getPackage());
        app.click("tv_call").grant().clickText("确定");
        Intent call = app.handoffs.get(1);
        assertEquals(Intent.ACTION_CALL + " tel:400-800-1234", call.getAction() + " " + call.getData());
        app.click("btn_suregoods").clickText("已收货");
        assertEquals("订单收货成功", app.toast());
        assertEquals("已确认收货", app.text("tv_detailstatus"));
        // Deleting from the detail screen, after the confirm tap, returns the user to the
        // redemption records.
        app.click("btn_delete").clickText("确定");
        assertEquals("订单删除成功", app.toast());
        assertTrue(app.current() instanceof IntegerRecordUI);
    }

    @Test
    public void showsPointsHistoryAndRules() {
        App app = CouponTest.loggedIn().click("lin_shop").click("tv_integralmx");
        // endsWith pins the history's last lines: the title and a single entry whose +120 matches
        // the starting balance.
        assertTrue(app.texts().endsWith("积分明细\n活动赠送[样例商店]\n2024-01-01 10:00:00\n+120\n"));
        app.back().click("lin_rule");
        assertTrue(app.texts().endsWith("积分规则\n1.每日签到可获得5积分。\n2.订单支付成功后，每消费1元得1积分。\n3.评价订单得5积分，分享得2积分。\n"));
    }
}
