/*
 * Exercises the preset user's orders: list tabs, the detail screen, the pickup code, calls, map
 * navigation, clerk info and the after-sale form. The helpers find views by what they show. row
 * searches the current window depth-first for a visible direct child of a RecyclerView that holds
 * a visible TextView with exactly the given text. pull drags the visible XRecyclerView downward to
 * refresh it, and photo writes small PNG files for picking. Within a test the steps build on each
 * other; for example, an order cancelled in the list shows as cancelled only after a pull.
 */
package com.lannevan.zhichengyhd;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.lannevan.zhichengyhd.ui.home.GoodUI;
import com.lannevan.zhichengyhd.ui.login.LoginOneUI;
import com.lannevan.zhichengyhd.ui.mine.order.OrderAfterReturnUI;
import com.lannevan.zhichengyhd.ui.mine.order.OrderClerkInfoUI;
import com.lannevan.zhichengyhd.ui.mine.order.OrderListUI;
import com.lannevan.zhichengyhd.ui.mine.order.OrderUI;
import com.lannevan.zhichengyhd.ui.mine.order.fragment.OrderCodeUI;
import com.lannevan.zhichengyhd.ui.mine.order.fragment.OrderDetailsUI;
import com.lannevan.zhichengyhd.ui.shopcar.confirm.PayResultUI;
import com.lannevan.zhichengyhd.ui.shopcar.confirm.PayUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import static com.lannevan.zhichengyhd.HomeTest.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The preset user's orders (shop-data.json: to pay, presale not yet on sale, delivery
 * to receive, received, pickup with a code) listed by status, cancelled, received, deleted, paid,
 * shown in detail with the pickup code, calls, navigation and the clerk, and the after-sale request.
 * A tall screen shows a whole order at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class OrderTest {

    /** The preset user logged in by password from the mine tab, near the store 中关村店. */
    static App loggedIn() {
        return App.atHome().logIn();
    }

    static App details(String shownInRow) {
        // Opens all orders and taps the row showing this text. Asserting the detail screen here
        // makes a caller fail at the step that went wrong.
        App app = loggedIn().click("rl_allorder").clickText(shownInRow);
        assertTrue(app.current() instanceof OrderDetailsUI);
        return app;
    }

    static View row(App app, String text) {
        // The search starts at the current activity's decor view, so views in dialogs and popups,
        // which have windows of their own, are not searched.
        return row(app.current().getWindow().getDecorView(), text);
    }

    private static View row(View v, String text) {
        // A row must be a direct child of a RecyclerView, have some part on screen and show the
        // text. Rows scrolled fully out of view are skipped.
        if (v.getParent() instanceof RecyclerView && v.getGlobalVisibleRect(new Rect()) && shows(v, text)) {
            return v;
        }
        // The search is depth-first with children in order, so the first matching row in layout
        // order wins; it returns null when none matches.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = row(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        // A view that is not VISIBLE hides its whole subtree, so text under it never counts.
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        // The whole text must match; a substring does not.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Pulls the shown list down (from below its rows), as to refresh it. */
    static App pull(App app) {
        View list = shownList(app.current().getWindow().getDecorView());
        // The drag starts 20 px above the list's bottom and ends 200 dp lower, converted to pixels
        // by density; at density 2 that is 400 px. Only DOWN and UP are sent, with no MOVE between
        // them.
        float y = list.getHeight() - 20, down = 200 * list.getResources().getDisplayMetrics().density;
        // Both events share the same down time, and UP is stamped 300 ms later.
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, 100, y + down, 0));
        return app.idle();
    }

    private static View shownList(View v) {
        // Returns the first XRecyclerView with a part on screen. If there is none, pull gets null
        // and throws a NullPointerException on getHeight.
        if (v instanceof XRecyclerView && v.getGlobalVisibleRect(new Rect())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shownList(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** An image file, as the gallery holds the user's photos. */
    static File photo(String name) throws Exception {
        File file = File.createTempFile("photo-" + name, ".png");
        // The temporary files are deleted when the JVM exits.
        file.deleteOnExit();
        // An 8x8 red bitmap is enough for a valid PNG; PNG is lossless, so the quality value of
        // 100 is ignored.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static Intent lastHandoff(App app) {
        // Returns the newest handoff, and throws if there has been none.
        return app.handoffs.get(app.handoffs.size() - 1);
    }

    @Test
    public void ordersNeedLogin() {
        // While logged out, both the all-orders entry and the to-receive entry lead to login.
        App app = App.atTabs().click("rb_tab_mine").click("rl_allorder");
        assertTrue(app.current() instanceof LoginOneUI);
        app.back().click("lin_staygoods");
        assertTrue(app.current() instanceof LoginOneUI);
    }

    @Test
    public void listsOrdersByStatus() {
        App app = loggedIn().click("lin_staypay");
        assertTrue(app.current() instanceof OrderUI);
        assertShows(app, "智利车厘子(预售)", "订金¥99.00", "红富士苹果", "¥19.90", "待付款", "取消订单", "去付款");
        assertFalse(app.texts().contains("砀山酥梨"));
        app.click("tab2").later(500);
        assertShows(app, "砀山酥梨", "确认收货", "赣南脐橙", "自提", "提货码");
        assertFalse(app.texts().contains("红富士苹果"));
        app.back().click("lin_evaluate");
        assertShows(app, "已确认收货", "¥26.40", "评价");
        app.back().click("lin_refund");
        // The refund list holds no order from the preset store, so the store name does not appear.
        assertFalse(app.texts().contains("中关村店"));
        app.back().click("rl_allorder");
        assertShows(app, "智利车厘子(预售)", "砀山酥梨", "赣南脐橙", "红富士苹果", "已确认收货");
    }

    @Test
    public void cancelsWithAReasonThenDeletes() {
        App app = loggedIn().click("rl_allorder");
        // Cancelling asks for a reason. The row leaves the list at once, but shows as cancelled
        // only after a pull refreshes the list.
        app.tapInRow("红富士苹果", "btn_cacanl").pick("选错商品了");
        assertEquals("订单取消成功", app.toast());
        assertFalse(app.texts().contains("红富士苹果"));
        pull(app);
        assertShows(app, "已取消");
        // The cancelled order now offers delete, which asks for confirmation first.
        app.tapInRow("红富士苹果", "btn_delete");
        assertShows(app, "确定删除订单吗？");
        app.clickText("确定");
        assertEquals("订单删除成功", app.toast());
        app.back().click("rl_allorder");
        assertFalse(app.texts().contains("红富士苹果"));

        // Cancelling from the detail screen keeps the user there, now showing the reason and a
        // delete button. Deleting then returns to the order list.
        app.clickText("智利车厘子(预售)").click("btn_cacanl").pick("其他");
        assertEquals("订单取消成功", app.toast());
        assertShows(app, "已取消", "退货原因", "其他", "删除订单");
        app.click("btn_delete").clickText("确定");
        assertEquals("订单删除成功", app.toast());
        assertTrue(app.current() instanceof OrderUI);
    }

    @Test
    public void confirmsReceipt() {
        App app = loggedIn().click("lin_staygoods");
        app.tapInRow("砀山酥梨", "btn_suregoods");
        assertShows(app, "是否已收货吗？");
        // Answering no leaves the order in the to-receive list.
        app.clickText("未收货");
        assertShows(app, "砀山酥梨");
        app.tapInRow("砀山酥梨", "btn_suregoods").clickText("已收货");
        assertEquals("订单收货成功", app.toast());
        // Once receipt is confirmed, the order leaves the to-receive list, and its detail offers
        // after-sale and review.
        assertFalse(app.texts().contains("砀山酥梨"));
        app.back().click("rl_allorder").clickText("砀山酥梨");
        assertShows(app, "已确认收货", "申请售后", "去评价");
    }

    @Test
    public void paysAPendingOrderButNotAPresaleBeforeItsSale() {
        App app = loggedIn().click("lin_staypay");
        // The presale order is refused with a toast and the user stays on the list, while the
        // ordinary order opens the pay screen with its amount.
        app.tapInRow("智利车厘子(预售)", "btn_gopay");
        assertEquals("预售商品还没有到开售时间", app.toast());
        assertTrue(app.current() instanceof OrderUI);
        app.tapInRow("红富士苹果", "btn_gopay");
        assertTrue(app.current() instanceof PayUI);
        assertEquals("¥19.90", app.text("tv_pay_money"));
        app.click("rb_pay_balance").click("tv_pay");
        // Filled the same way as the points popup: every EditText child gets the password, and
        // idling submits it.
        ViewGroup pwd = (ViewGroup) app.view("ppet_tixian_pwd");
        for (int i = 0; i < pwd.getChildCount(); i++) {
            if (pwd.getChildAt(i) instanceof EditText) {
                ((EditText) pwd.getChildAt(i)).setText("123456");
            }
        }
        app.idle();
        assertTrue(app.current() instanceof PayResultUI);
        app.click("tv_pay_result_order");
        assertTrue(app.current() instanceof OrderListUI);
        // The paid order's row now shows the to-receive status, and the to-pay tab no longer lists
        // it.
        assertTrue(shows(row(app, "红富士苹果"), "待收货"));
        app.clickText("待付款").later(500);
        assertShows(app, "智利车厘子(预售)");
        assertFalse(app.texts().contains("红富士苹果"));
    }

    @Test
    public void showsOrderDetails() {
        App app = details("砀山酥梨");
        assertShows(app, "订单详情", "待收货", "2024062010902", "张明", "13800138000", "朝阳区望京街8号院2号楼", "配送员 张师傅",
                "送货上门", "立即送出 (预计18:30到达)", "余额支付", "不需要发票", "¥15.80", "确认收货");
        // A delivery order shows the address, the clerk and the arrival time but no pickup code.
        // The pickup order checked next shows the store and code instead of the address.
        assertFalse(app.texts().contains("提货码"));
        app.clickText("砀山酥梨");
        assertTrue(app.current() instanceof GoodUI);
        app.back().back().clickText("赣南脐橙");
        assertShows(app, "上门自提", "提货码", "246810", "中关村店", "北京市海淀区中关村大街27号", "自提时间", "查看提货码");
        assertFalse(app.texts().contains("张明"));
    }

    @Test
    public void showsThePickupCode() {
        App app = loggedIn().click("rl_allorder");
        app.tapInRow("赣南脐橙", "tv_code");
        assertTrue(app.current() instanceof OrderCodeUI);
        assertShows(app, "自取码 246810", "中关村店", "2024062010905");
        app.click("tv_orderdetails");
        assertTrue(app.current() instanceof OrderDetailsUI);
        app.click("iv_code");
        assertTrue(app.current() instanceof OrderCodeUI);
        assertShows(app, "自取码 246810");
    }

    @Test
    public void callsTheStoreAndTheClerkAndNavigatesToTheStore() {
        // Denying the call permission gives a toast and hands nothing off. Granting it shows a
        // confirm dialog with the number, and confirming hands off ACTION_CALL.
        App app = details("赣南脐橙").click("tv_call").deny();
        assertEquals("请在-应用设置-权限-中，允许示例商城拨打电话权限！", app.toast());
        assertTrue(app.handoffs.isEmpty());
        app.click("tv_call").grant();
        assertShows(app, "拨打电话", "400-800-1234");
        app.clickText("确定");
        assertEquals(Intent.ACTION_CALL, lastHandoff(app).getAction());
        assertEquals("tel:400-800-1234", lastHandoff(app).getDataString());

        app.click("iv_navigation");
        assertShows(app, "高德地图", "百度地图", "取消");
        app.clickText("取消");
        // Cancelling the map picker hands nothing off, so the call is still the only handoff.
        assertEquals(1, app.handoffs.size());
        app.click("iv_navigation").clickText("高德地图");
        assertEquals("com.autonavi.minimap", lastHandoff(app).getPackage());
        assertEquals("北京市海淀区中关村大街27号", lastHandoff(app).getData().getQueryParameter("dname"));
        // Coordinates are compared within 0.01 degrees. The two map choices receive different
        // values for the same store, e.g. 39.978 here and 39.9840 in the other.
        assertEquals(39.978, Double.parseDouble(lastHandoff(app).getData().getQueryParameter("dlat")), 0.01);
        assertEquals(116.309, Double.parseDouble(lastHandoff(app).getData().getQueryParameter("dlon")), 0.01);
        app.click("iv_navigation").clickText("百度地图");
        assertEquals("com.baidu.BaiduMap", lastHandoff(app).getPackage());
        assertTrue(lastHandoff(app).getDataString(), lastHandoff(app).getData().getQueryParameter("destination")
                .equals("latlng:39.9840,116.3160|name:北京市海淀区中关村大街27号"));

        // Going back to the list and opening the delivery order lets the clerk's phone be dialled
        // the same way, with a confirm tap.
        app.back().clickText("砀山酥梨").click("iv_clerkphone");
        assertShows(app, "13900000011");
        app.clickText("确定");
        assertEquals("tel:13900000011", lastHandoff(app).getDataString());
    }

    @Test
    public void showsTheClerkAndTheirReviews() {
        // rl_clerk opens the clerk's page with the review count and reviews. Calling from there
        // also needs the permission granted and a confirm tap.
        App app = details("砀山酥梨").click("rl_clerk");
        assertTrue(app.current() instanceof OrderClerkInfoUI);
        assertShows(app, "张师傅", "2条评价", "送货很快，态度很好。", "准时送达。");
        app.click("iv_clerkphone").grant().clickText("确定");
        assertEquals("tel:13900000011", lastHandoff(app).getDataString());
    }

    @Test
    public void requestsAfterSaleWithPhotos() throws Exception {
        App app = details("已确认收货").click("btn_afterreturn");
        assertTrue(app.current() instanceof OrderAfterReturnUI);
        assertShows(app, "售后", "2024062010903", "¥26.40");
        // The form checks its fields in a fixed order: goods status, reason, explanation, then
        // images. Each missing field gives its own toast and stops the submit.
        app.click("tv_sure");
        assertEquals("请选择货物状态", app.toast());
        app.click("rl_status").pick("已收到货").click("tv_sure");
        assertEquals("请选择退款原因", app.toast());
        app.click("rl_reason").pick("选错商品了").click("tv_sure");
        assertEquals("请填写退款说明", app.toast());
        app.type("tv_explain", "买错了，想退").click("tv_sure");
        assertEquals("请选择图片", app.toast());
        // Picking images hands off a chooser intent, and pickPhotos answers it with two files.
        app.click("iv_img");
        assertEquals(Intent.ACTION_CHOOSER, lastHandoff(app).getAction());
        app.pickPhotos(photo("a"), photo("b"));
        // The adapter counts three items after the two photos are picked.
        assertEquals(3, ((RecyclerView) app.view("rv_imgs")).getAdapter().getItemCount());
        // Submitting returns to the order detail, which shows the returning status and the reason
        // joined to the explanation by a space.
        app.click("tv_sure");
        assertTrue(app.current() instanceof OrderDetailsUI);
        assertShows(app, "退货中", "退货原因", "选错商品了 买错了，想退");
        // The returns tab lists the order, and btn_lookorder opens its detail again.
        app.back().click("tab4").later(500);
        assertShows(app, "退货中", "¥26.40");
        app.tapInRow("退货中", "btn_lookorder");
        assertTrue(app.current() instanceof OrderDetailsUI);
        assertShows(app, "2024062010903");
    }
}
