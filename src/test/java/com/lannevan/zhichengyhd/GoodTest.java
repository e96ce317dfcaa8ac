/*
 * Tests the goods detail screen GoodUI, whose content is a web page that Robolectric's WebView
 * does not run. pageLoads does the page's work in its place: it reads the URL the screen loaded
 * and checks that the file exists in the app's assets. It then fetches the goods from the local
 * shop server with the same query and hands the answer to the page's JavaScript bridge, after
 * which the screen sets its title and buttons. link plays a tap on a page link by calling the
 * screen's WebViewClient directly. Each test opens a goods from the category tab or a home row,
 * logged in or not, and checks what the screen shows or hands off to other apps.
 */
package com.lannevan.zhichengyhd;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lannevan.zhichengyhd.ui.TabUI;
import com.lannevan.zhichengyhd.ui.home.GoodUI;
import com.lannevan.zhichengyhd.ui.home.WinningUI;
import com.lannevan.zhichengyhd.ui.home.free.EnrollSuccessUI;
import com.lannevan.zhichengyhd.ui.login.LoginOneUI;
import com.lannevan.zhichengyhd.ui.mine.KefuActivity;
import com.lannevan.zhichengyhd.ui.shopcar.confirm.ConfirmOrderUI;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The goods detail page. Its H5 page does not load here: the test does
 * what the page does, asking the server for the goods and calling the page's bridge (showButtonA),
 * and taps the page's links through the screen's WebViewClient.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodTest {

    /** Logs the preset user in from the "我的" tab, back on TabUI. */
    static App logIn(App app) {
        app.logIn();
        assertEquals("登录成功", app.toast());
        assertTrue(app.current() instanceof TabUI);
        return app;
    }

    /** The home page with the nearest store, logged in or not. */
    private static App home(boolean loggedIn) {
        App app = App.atHome();
        // Logging in leaves the app on the 我的 tab, so the home tab is tapped again; when logged
        // out, atHome is already on the home tab.
        return loggedIn ? logIn(app).click("rb_tab_home") : app;
    }

    /** Opens the red apples (a plain goods) from the category tab, and its page loads. */
    private static App apples(App app) {
        app.click("rb_tab_category").clickText("新鲜水果").clickText("红富士苹果");
        return pageLoads(app);
    }

    /** Opens the first goods of this home row, and its page loads. */
    static App fromHomeRow(App app, String rowIdName) {
        ((ViewGroup) app.view(rowIdName)).getChildAt(0).performClick();
        // idle lets the click open GoodUI before the page is made to load.
        return pageLoads(app.idle());
    }

    /**
     * The screen's page (prodetail.html or prodetailshichi.html) is in the app's assets, and this does what its
     * script does when loaded: asks the server for the goods with the page's query and hands the answer to
     * Android.showButtonA.
     */
    private static App pageLoads(App app) {
        assertTrue(app.current() instanceof GoodUI);
        WebView web = (WebView) app.view("wv_good");
        // The last URL loaded into the WebView is the page's asset URL, and its encoded query is
        // passed to the server unchanged.
        Uri page = Uri.parse(shadowOf(web).getLastLoadedUrl());
        ((GoodUI.JSHook) shadowOf(web).getJavascriptInterface("Android")).showButtonA(pageAnswer(app, page, page.getEncodedQuery()));
        return app.idle();
    }

    /** Checks that the page the screen loaded is in the app's assets, and gives the server's answer to its script's request. */
    static String pageAnswer(App app, Uri page, String query) {
        // Both a failed server request and a missing asset end the test as an AssertionError.
        try (InputStream in = new URL("http://127.0.0.1:" + App.PORT + "/api/app/prodetail?" + query).openStream()) {
            // The asset path is the URL path with its /android_asset/ prefix cut off. open throws
            // if there is no such file, and the stream is only closed.
            app.current().getAssets().open(page.getPath().substring("/android_asset/".length())).close();
            // The \A delimiter makes the whole response, read as UTF-8, a single token; an empty
            // response would make next throw.
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The user taps a link on the page. */
    private static App link(App app, String url) {
        WebView web = (WebView) app.view("wv_good");
        // This is the call the WebView makes when a page link is tapped, so the screen decides how
        // the link is handled.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        return app.idle();
    }

    private static boolean shown(App app, String idName) {
        // isShown is false when the view or any of its parents is not visible.
        return app.view(idName).isShown();
    }

    @Test
    public void viewsGoodsDetailAndHandsOnLinks() {
        App app = apples(home(false));
        assertEquals("商品详情", app.text("title"));
        // A plain goods offers add-to-cart only.
        assertTrue(shown(app, "tv_good_car") && !shown(app, "tv_good_buy") && !shown(app, "tv_good_sign"));
        // A tel link asks for the call permission, granted here, and then shows a dialog with the
        // number.
        link(app, "tel://13900000002").grant();
        assertTrue(app.texts(), app.texts().contains("13900000002"));
        app.clickText("确定");
        // Confirming the dialog sends a call intent, which is the first one recorded in handoffs.
        Intent call = app.handoffs.get(0);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000002", call.getDataString());
        // Any other web link leaves the app as a view intent, while the goods page stays on top.
        link(app, "https://www.example.com/brand");
        assertEquals(Intent.ACTION_VIEW, app.handoffs.get(1).getAction());
        assertEquals("https://www.example.com/brand", app.handoffs.get(1).getDataString());
        assertTrue(app.current() instanceof GoodUI);
    }

    @Test
    public void titleAndButtonsFollowTheKindOfGoods() {
        // Each home row opens its own kind of goods. Flash sale keeps the cart button, presale
        // swaps it for buy-now, and the free trial shows sign-up and a second title tab in place
        // of the bottom menu.
        App app = fromHomeRow(home(false), "rv_home_limit");
        assertEquals("抢购详情", app.text("title"));
        assertTrue(shown(app, "tv_good_car") && !shown(app, "tv_good_buy"));
        app = fromHomeRow(app.back(), "rv_home_new");
        assertEquals("预售详情", app.text("title"));
        assertTrue(shown(app, "tv_good_buy") && !shown(app, "tv_good_car"));
        app = fromHomeRow(app.back(), "rv_home_free");
        assertEquals("商品详情", app.text("title"));
        assertTrue(shown(app, "title2") && shown(app, "tv_good_sign") && !shown(app, "ll_good_menu"));
        assertEquals("立即报名", app.text("tv_good_sign"));
        // The second title tab hides the page and shows the reviews, none yet; the first tab
        // brings the page back.
        app.click("title2");
        assertFalse(shown(app, "wv_good"));
        assertTrue(app.texts(), app.texts().contains("(0)"));
        app.click("title");
        assertTrue(shown(app, "wv_good"));
    }

    @Test
    public void readsGoodsReviews() {
        // The reviews link shows the reviews natively in place of the page.
        App app = link(apples(home(false)), "http://127.0.0.1:18080/api/app/pro/toprocomment?sid=1");
        assertFalse(shown(app, "wv_good"));
        String shown = app.texts();
        assertTrue(shown, shown.contains("(2)") && shown.contains("好评率100%"));
        assertTrue(shown, shown.contains("李**") && shown.contains("苹果很甜，下次还买。"));
    }

    @Test
    public void signsUpForTrialAndSeesWinners() {
        App app = fromHomeRow(home(true), "rv_home_free");
        // The winners link opens the winners list as its own screen.
        link(app, "http://127.0.0.1:18080/api/app/pro/towinner?sid=9");
        assertTrue(app.current() instanceof WinningUI);
        String shown = app.texts();
        assertTrue(shown, shown.contains("中奖名单") && shown.contains("王**") && shown.contains("陈**"));
        app.back().click("tv_good_sign");
        assertTrue(app.current() instanceof EnrollSuccessUI);
        app.click("tv_enroll_success_look");
        // The new sign-up is listed under its store with its status.
        assertTrue(app.texts(), app.texts().contains("中关村店\n已报名\n新品牛奶试吃装\n中关村店\n"));
        app.back().back();
        // Back on the goods page the sign-up button reads signed-up and is disabled. It stays that
        // way when the goods is opened afresh from the home row.
        assertEquals("已报名", app.text("tv_good_sign"));
        assertFalse(app.view("tv_good_sign").isEnabled());
        app = fromHomeRow(app.back(), "rv_home_free");
        assertEquals("已报名", app.text("tv_good_sign"));
    }

    @Test
    public void collectsAndAddsToTheCart() {
        App app = apples(home(true));
        assertFalse(shown(app, "tv_good_count"));
        app.click("tv_good_collect");
        assertEquals("收藏成功", app.toast());
        // Collecting turns the label orange, and uncollecting turns it grey again.
        assertEquals(Color.parseColor("#faa93d"), ((TextView) app.view("tv_good_collect")).getCurrentTextColor());
        app.click("tv_good_collect");
        assertEquals("取消收藏成功", app.toast());
        assertEquals(Color.parseColor("#333333"), ((TextView) app.view("tv_good_collect")).getCurrentTextColor());
        app.click("tv_good_car");
        assertEquals("添加成功", app.toast());
        assertEquals("1", app.text("tv_good_count"));
        // The page's add-to-cart link adds another of the same goods through the screen's own
        // handling, so the count goes from 1 to 2.
        link(app, "file:///api/app/cart/toaddcart?proid=1&type=0");
        assertEquals("添加成功", app.toast());
        assertEquals("2", app.text("tv_good_count"));
    }

    @Test
    public void buysPresaleGoodsNow() {
        App app = fromHomeRow(home(true), "rv_home_new").click("tv_good_buy");
        assertTrue(app.current() instanceof ConfirmOrderUI);
        assertTrue(app.texts(), app.texts().contains("智利车厘子(预售)"));
    }

    @Test
    public void sharesGoodsForPoints() {
        App app = apples(home(true)).click("ll_right").click("rl_wx");
        // The share carries the URL of the goods' detail page, with the shop's name as its title.
        assertEquals("http://127.0.0.1:18080/api/app/details/prodetail?skuid=1&type=0", ShareAction.lastUrl);
        assertEquals("示例商城", ShareAction.lastTitle);
        app.back().back().click("rb_tab_mine");
        // A share earns points, which show as the count on the 我的 tab.
        assertEquals("122", app.text("tv_integrcount"));
    }

    @Test
    public void goesToServiceAndToTheCart() {
        App app = apples(home(false)).click("tv_good_service");
        assertTrue(app.current() instanceof KefuActivity);
        // tv_good_add returns to the tabs with the cart tab checked.
        app.back().click("tv_good_add");
        assertTrue(app.current() instanceof TabUI);
        assertTrue(((RadioButton) app.view("rb_tab_cart")).isChecked());
    }

    @Test
    public void loggedOutActionsAskToLogIn() {
        // When logged out, collecting, adding to the cart, buying a presale goods and signing up
        // for a trial each open the login screen instead.
        App app = apples(home(false)).click("tv_good_collect");
        assertTrue(app.current() instanceof LoginOneUI);
        app.back().click("tv_good_car");
        assertTrue(app.current() instanceof LoginOneUI);
        app = fromHomeRow(app.back().back().back().click("rb_tab_home"), "rv_home_new").click("tv_good_buy");
        assertTrue(app.current() instanceof LoginOneUI);
        app = fromHomeRow(app.back().back(), "rv_home_free").click("tv_good_sign");
        assertTrue(app.current() instanceof LoginOneUI);
    }
}
