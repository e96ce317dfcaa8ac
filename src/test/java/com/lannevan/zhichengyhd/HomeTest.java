/*
 * Tests the home tab of TabUI: locating the user, loading the nearest store and its rows, changing
 * store, the store's page, pull to refresh and load more, and the adverts. It also holds helpers
 * other tests use. These are atHome, good (a goods page's title and skuid), assertShows, and
 * withMoreGuesses, which writes shop data with eight extra goods and starts the app on it.
 * Handoffs to other apps, such as calls, SMS, settings and the browser, are checked as the intents
 * App records.
 */
package com.lannevan.zhichengyhd;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lannevan.zhichengyhd.ui.TabUI;
import com.lannevan.zhichengyhd.ui.home.GoodUI;
import com.lannevan.zhichengyhd.ui.home.store.ChoiceStoreUI;
import com.lannevan.zhichengyhd.ui.home.store.StoreUI;
import com.lannevan.zhichengyhd.ui.shopcar.confirm.ConfirmOrderUI;
import com.lannevan.zhichengyhd.views.dialog.AdvertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home page locates the user and loads the nearest store (its goods rows too), pull
 * to refresh and load more, choosing another store, the store's page with call/SMS, the adverts.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    static App atHome() {
        return App.atHome();
    }

    /** What a goods page shows: its title and the goods its page is loaded for. */
    static String good(App app) {
        // Fails with the class name of whatever screen is on top if that screen is not a goods
        // page.
        assertTrue(app.current().getClass().getSimpleName(), app.current() instanceof GoodUI);
        String url = shadowOf((WebView) app.view("wv_good")).getLastLoadedUrl();
        // The regex keeps only the skuid value: a URL ending in ?skuid=6&type=0 becomes 6, so the
        // result reads like 抢购详情 6.
        return app.text("title") + " " + url.replaceAll(".*[?&]skuid=([^&]*).*", "$1");
    }

    static void assertShows(App app, String... texts) {
        String shown = app.texts();
        for (String text : texts) {
            // The failure message holds the whole screen text, showing what was there instead.
            assertTrue(text + " in\n" + shown, shown.contains(text));
        }
    }

    @Test
    public void locatesAndLoadsTheNearestStore() {
        App app = atHome();
        assertShows(app, "中关村店", "新店开业全场九折", "李店长");
        // Each row is scrolled into view before its texts are read.
        assertShows(app.scrollTo("ll_home_tab"), "热卖", "新鲜水果");
        assertShows(app.scrollTo("rv_home_online"), "红富士苹果", "赣南脐橙");
        assertShows(app.scrollTo("rv_home_special"), "砀山酥梨", "小土豆");
        assertEquals("清仓特卖", app.text("tv_home_poop"));
        assertShows(app.scrollTo("rv_home_fruits"), "红富士苹果", "砀山酥梨");
        assertShows(app.scrollTo("rv_home_vegetables"), "有机菠菜", "小土豆");
    }

    @Test
    public void leavingAtOnceLeavesNothingToLocateLater() {
        App app = App.atTabs();
        TabUI tabs = (TabUI) app.current();
        // Leaving at once destroys TabUI before it has located the user.
        app.back().back();
        assertTrue(tabs.isDestroyed());
        // Runs the main looper 2.6 s past the destroy; the test passes when no task left by the
        // destroyed screen throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
    }

    @Test
    public void withoutLocationChoosesAStoreAndShopsThere() {
        // Lets 2.6 s pass on the clock, then denies the location permission the app asks for.
        App app = App.atTabs().later(2600).deny();
        assertShows(app, "请在-应用设置-权限-中，允许轻便利获取位置！");
        // The dialog's button opens the app's settings page as a handoff.
        app.clickText("前往");
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, app.handoffs.get(0).getAction());
        String shown = app.texts();
        assertTrue(shown, shown.contains("未获得定位权限，请点击左上角选择门店"));
        assertFalse(shown, shown.contains("中关村店"));
        // The store is chosen by hand, after searching an address and resetting to the current
        // place.
        app.click("tv_location").type("et_choice_store_address", "王府井").click("iv_location_reset").clickText("望京店");
        assertEquals("望京店", app.text("tv_location"));
        assertShows(app, "王店长");
        // The chosen store then holds for shopping: an online goods goes into the cart and on to
        // order confirmation.
        GoodTest.fromHomeRow(GoodTest.logIn(app).click("rb_tab_home"), "rv_home_online").click("tv_good_car");
        assertEquals("添加成功", app.toast());
        app.click("tv_good_add").click("tv_shop_car_confirm");
        assertTrue(app.current() instanceof ConfirmOrderUI);
        assertShows(app, "确认订单", "红富士苹果");
    }

    @Test
    public void pullsToRefreshAndLoadsMoreGuesses() throws Exception {
        App app = withMoreGuesses();
        // Dragging down by 600 refreshes, and the reloaded list holds the first 10 guesses.
        app.drag("refreshlayout", 600);
        assertShows(app.scrollTo("ll_home_tab"), "热卖", "新鲜水果");
        assertEquals(10, guesses(app));
        // At the end of the page, dragging up loads the second page, which adds the last 2 of the
        // 12.
        toEnd(app).drag("refreshlayout", -600);
        assertEquals(12, guesses(app));
        toEnd(app);
        assertShows(app, "猜你喜欢 8");
    }

    /** The home page with 8 more goods the shop guesses the user likes (12 in all: a second page). */
    static App withMoreGuesses() throws Exception {
        // The server's data file, read as UTF-8 JSON.
        JSONObject cat = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/shop-data.json")), "UTF-8"));
        for (int i = 1; i <= 8; i++) {
            // Each extra goods copies the first one, with ids 51 to 58 and names 猜你喜欢 1 to 8.
            JSONObject good = cat.getJSONArray("goods").getJSONObject(0).clone();
            cat.getJSONArray("goods").add(good.fluentPut("id", "5" + i).fluentPut("name", "猜你喜欢 " + i));
        }
        Files.write(Paths.get("target/more-guesses.json"), cat.toJSONString().getBytes("UTF-8"));
        // The property lasts only while atHome starts the app, and it is cleared even if that
        // throws.
        System.setProperty("shop.data", "target/more-guesses.json");
        try {
            return atHome();
        } finally {
            System.clearProperty("shop.data");
        }
    }

    /** Scrolls the home page to its end. */
    private static App toEnd(App app) {
        // This y is far past any content height, and ScrollView clamps it to the bottom.
        app.view("scrollView_home").scrollTo(0, 100000);
        return app.idle();
    }

    private static int guesses(App app) {
        return ((android.support.v7.widget.RecyclerView) app.view("mrv_home_guess")).getAdapter().getItemCount();
    }

    @Test
    public void choosesAnotherStore() {
        App app = atHome().click("tv_location");
        assertTrue(app.current() instanceof ChoiceStoreUI);
        assertShows(app, "选择门店", "中关村店", "望京店");
        // Picking an address suggestion lists the stores near that address.
        app.type("et_choice_store_address", "王府井").clickText("王府井百货大楼");
        assertShows(app, "北京市北京市东城区王府井大街255号", "望京店");
        // Reset goes back to the user's own position.
        assertShows(app.click("iv_location_reset"), "北京市东城区东长安街");
        app.clickText("望京店");
        assertTrue(app.current() instanceof TabUI);
        assertEquals("望京店", app.text("tv_location"));
        assertShows(app, "王店长");
    }

    @Test
    public void showsTheStoreAndCallsOrTextsIt() {
        App app = atHome().click("iv_home_location");
        assertTrue(app.current() instanceof StoreUI);
        assertShows(app, "中关村店", "店铺地址：北京市海淀区中关村大街27号", "营业时间:09:00-21:30", "李店长");
        // A denied SMS permission ends with a toast pointing to the settings.
        app.click("iv_store_sms").deny();
        assertEquals("请在-应用设置-权限-中，允许智诚和酒行发送短信权限！", app.toast());
        app.click("iv_store_phone").grant();
        assertShows(app, "拨打电话", "13900000002");
        app.clickText("确定");
        Intent call = app.handoffs.get(0);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000002", call.getDataString());
        app.back().click("iv_home_message").grant();
        assertShows(app, "发送短信", "13900000002");
        app.clickText("确定");
        // The SMS handoff carries the number as its address extra.
        assertEquals("13900000002", app.handoffs.get(1).getStringExtra("address"));
    }

    @Test
    public void opensThePopupAndBannerAdverts() {
        App app = atHome();
        // The popup advert opens together with the home page.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && dialog instanceof AdvertDialog);
        ViewGroup content = (ViewGroup) dialog.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
        // idle lets the advert's click open the goods.
        app.idle();
        assertEquals("商品详情 6", good(app));
        app.back();
        shownBanner(app).performClick();
        app.idle();
        assertEquals("商品详情 1", good(app));
        // After 3.5 s on the clock another banner is on screen, and its link leaves the app.
        app.back().later(3500);
        shownBanner(app).performClick();
        app.idle();
        assertEquals("http://127.0.0.1:18080/api/app/news/info?type=19&ch=1", app.handoffs.get(0).getDataString());
    }

    /** The banner page on screen now. */
    private static View shownBanner(App app) {
        // The pager is the first child of mz_home_top.
        ViewPager pager = (ViewPager) ((ViewGroup) app.view("mz_home_top")).getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // ViewPager's children are not kept in page order, so each child's page index is read
            // from the position field of its layout params.
            int position = org.robolectric.util.ReflectionHelpers.getField(pager.getChildAt(i).getLayoutParams(), "position");
            if (position == pager.getCurrentItem()) {
                return pager.getChildAt(i).findViewById(R.id.iv_home_banner);
            }
        }
        throw new AssertionError("no banner page shown");
    }
}
