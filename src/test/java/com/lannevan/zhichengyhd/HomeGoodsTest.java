/*
 * Follows each home-page entry to its list screen and on to a goods page. Lists are checked with
 * HomeTest.assertShows, and the opened goods with HomeTest.good, which gives the page's title and
 * skuid. loggedIn logs the preset user in and returns to the home tab for the entries that need a
 * user. One test takes the local shop server away during a load-more and brings it back, to check
 * that the list asks for the failed page again.
 */
package com.lannevan.zhichengyhd;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.lannevan.zhichengyhd.ui.TabUI;
import com.lannevan.zhichengyhd.ui.category.CategorySecondUI;
import com.lannevan.zhichengyhd.ui.home.SignUI;
import com.lannevan.zhichengyhd.ui.home.free.EnrollSuccessUI;
import com.lannevan.zhichengyhd.ui.home.free.FreeEatUI;
import com.lannevan.zhichengyhd.ui.home.headlines.HeadlineDetialUI;
import com.lannevan.zhichengyhd.ui.home.headlines.HeadlinesUI;
import com.lannevan.zhichengyhd.ui.login.LoginOneUI;
import com.lannevan.zhichengyhd.ui.mine.eat.MineEatUI;
import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ShopServer;

import static com.lannevan.zhichengyhd.HomeTest.assertShows;
import static com.lannevan.zhichengyhd.HomeTest.atHome;
import static com.lannevan.zhichengyhd.HomeTest.good;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the home page: headlines and sharing one, flash sale, presale and
 * online-exclusive, clearance, seasonal fruit and vegetables, "guess you like", theme blocks, the
 * category strip, the free trial sign-up and the daily check-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeGoodsTest {

    /**
     * The second headline's page, which the headline screen loads and the share sends.
     */
    private static final String NEWS = "http://127.0.0.1:18080/api/app/newsinfo?ch=1&id=2";

    /** The home page after logging in with the preset user's password. */
    static App loggedIn() {
        return atHome().logIn().click("rb_tab_home");
    }

    @Test
    public void readsTheHeadlines() {
        // Tapping a headline on the home page opens its detail, loaded with the first news id.
        App app = atHome().clickText("新店开业全场九折");
        assertTrue(app.current() instanceof HeadlineDetialUI);
        assertTrue(shadowOf((WebView) app.view("wv_headline_detial")).getLastLoadedUrl().endsWith("newsinfo?ch=1&id=1"));
        app.back().click("iv_home_news_more");
        assertTrue(app.current() instanceof HeadlinesUI);
        assertShows(app, "快讯", "新店开业全场九折", "端午节配送安排", "会员积分兑换上新");
        app.clickText("端午节配送安排");
        assertTrue(app.current() instanceof HeadlineDetialUI);
        assertEquals(NEWS, shadowOf((WebView) app.view("wv_headline_detial")).getLastLoadedUrl());
    }

    @Test
    public void sharesAHeadlineForPoints() {
        // From the second headline, the right title button opens sharing, and rl_pyq shares to
        // WEIXIN_CIRCLE.
        App app = loggedIn().click("iv_home_news_more").clickText("端午节配送安排").click("ll_right").click("rl_pyq");
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.lastPlatform);
        assertEquals(NEWS, ShareAction.lastUrl);
        assertEquals("端午节配送安排", ShareAction.lastTitle);
        app.back().back().click("rb_tab_mine");
        // The share earns points, and GoodTest sees the same count after its own share.
        assertEquals("122", app.text("tv_integrcount"));
    }

    @Test
    public void browsesTheFlashSale() {
        App app = atHome().click("tv_home_limit");
        assertShows(app, "限时抢购", "抢购中", "即将开始", "精品五花肉\n每人限购2件\n¥26.80\n¥32.00\n");
        assertTrue(app.view("lin_time").isShown());
        // The upcoming tab lists other goods than the running sale.
        app.clickText("即将开始");
        assertShows(app, "散养土鸡蛋");
        app.clickText("抢购中").clickText("精品五花肉");
        assertEquals("抢购详情 6", good(app));
        // The flash-sale screen's right title button opens the cart tab.
        app.back().click("ll_right");
        assertTrue(app.current() instanceof TabUI);
        // Passes if the cart button is either selected or checked.
        assertTrue(app.view("rb_tab_cart").isSelected() || ((android.widget.RadioButton) app.view("rb_tab_cart")).isChecked());
    }

    @Test
    public void browsesPresaleAndOnlineExclusives() {
        App app = atHome().click("tv_home_news_seail");
        // Presale items show a deposit and an original price.
        assertShows(app, "新品预售", "智利车厘子(预售)\n订金\n¥ 99.00\n原价\n¥ 128.00\n");
        app.clickText("智利车厘子(预售)");
        assertEquals("预售详情 8", good(app));
        app.back().back().click("tv_home_online");
        assertShows(app, "线上专享", "赣南脐橙");
        app.clickText("赣南脐橙");
        assertEquals("商品详情 3", good(app));
    }

    @Test
    public void browsesTheClearance() {
        App app = atHome().click("tv_home_poop");
        assertShows(app, "尾货特卖", "砀山酥梨");
        app.clickText("砀山酥梨");
        assertEquals("商品详情 2", good(app));
    }

    @Test
    public void browsesSeasonalFruitAndVegetables() {
        App app = atHome().click("rl_home_fruits");
        assertShows(app, "时令水果", "红富士苹果");
        // The fruit screen's banner links to a goods other than the ones listed.
        app.view("iv_home_banner").performClick();
        assertEquals("商品详情 3", good(app.idle()));
        app.back();
        app.clickText("红富士苹果");
        assertEquals("商品详情 1", good(app));
        app.back().back().click("rl_home_fresh");
        assertShows(app, "新鲜蔬菜", "有机菠菜");
    }

    @Test
    public void browsesGuessYouLike() {
        App app = atHome().click("tv_seail");
        assertShows(app, "猜你喜欢", "红富士苹果", "砀山酥梨");
        app.clickText("砀山酥梨");
        assertEquals("商品详情 2", good(app));
    }

    /** A load-more that fails (the shop's server out of reach) ends, and the next one asks for that page again. */
    @Test
    public void loadsGuessesAgainAfterAFailedRequest() throws Exception {
        // withMoreGuesses gives 12 guesses, and the first page holds 10.
        App app = HomeTest.withMoreGuesses().click("tv_seail");
        XRecyclerView list = (XRecyclerView) app.view("xrv_guess");
        assertEquals(10, list.getAdapter().getItemCount());
        // Starting and stopping at once leaves no server on the port, so the next page's request
        // fails to connect.
        ShopServer.start(App.PORT).stop();
        // Scrolling to the last item and reporting the scroll as idle is what makes the list load
        // its next page.
        list.scrollToPosition(9);
        app.idle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        app.idle();
        // The failed load ends with a toast of the connection error.
        assertTrue(app.toast(), app.toast().contains("Failed to connect"));
        // The server comes back on the same port with the 12-goods data. The property is cleared
        // in finally, as withMoreGuesses does, so it only affects this start.
        System.setProperty("shop.data", "target/more-guesses.json");
        try {
            ShopServer.start(App.PORT);
        } finally {
            System.clearProperty("shop.data");
        }
        // The same scroll state asks again for the failed page, which now adds the last 2 guesses:
        // 10 + 2 = 12.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        app.idle();
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void opensTheThemeBlocks() {
        App app = atHome();
        // findViewById returns the first matching view in the block list, so the first block's
        // link or image is tapped.
        app.view("rv_home_special_list").findViewById(R.id.tv_theme_more).performClick();
        app.idle();
        assertShows(app, "清仓特卖", "小土豆");
        app.back();
        app.view("rv_home_fruits_list").findViewById(R.id.iv_theme_img).performClick();
        app.idle();
        assertShows(app, "时令水果", "红富士苹果");
        app.back();
        app.view("rv_home_limit_list").findViewById(R.id.tv_theme_more).performClick();
        app.idle();
        assertShows(app, "线上专享", "赣南脐橙");
        // The vegetable row must be scrolled into view before one of its goods can be tapped by
        // text.
        app.back().scrollTo("rv_home_fresh_list").clickText("有机菠菜");
        assertEquals("商品详情 4", good(app));
    }

    @Test
    public void jumpsToACategoryFromTheStrip() {
        // A category in the strip opens the category tab, and a second-level category there opens
        // its own screen.
        App app = atHome().clickText("热卖");
        assertTrue(app.current() instanceof TabUI);
        app.clickText("时令蔬菜");
        assertTrue(app.current() instanceof CategorySecondUI);
        assertShows(app, "时令蔬菜");
        // The title's menu icon selects the category tab.
        app.back().click("iv_home_title_menu");
        assertTrue(((android.widget.RadioButton) app.view("rb_tab_category")).isChecked());
    }

    @Test
    public void signsUpForAFreeTrial() {
        App app = loggedIn().scrollTo("rv_home_free").clickText("新品牛奶试吃装");
        String page = shadowOf((WebView) app.view("wv_good")).getLastLoadedUrl();
        // A trial goods loads the trial page, with its skuid and a second id in the query.
        assertTrue(page, page.contains("prodetailshichi.html?skuid=9&skiid=91"));
        app.back().click("rl_home_free_eat");
        assertTrue(app.current() instanceof FreeEatUI);
        assertShows(app, "免费试吃", "中关村店", "报名");
        app.clickText("报名");
        assertTrue(app.current() instanceof EnrollSuccessUI);
        app.click("tv_enroll_success_look");
        assertTrue(app.current() instanceof MineEatUI);
        assertShows(app, "中关村店\n已报名\n新品牛奶试吃装\n中关村店\n");
    }

    @Test
    public void checksInDaily() {
        App app = atHome().click("iv_home_sign");
        assertTrue(app.current() instanceof LoginOneUI);
        // With no user, check-in opens login. Logging in by password there returns to home, and a
        // second tap opens check-in.
        app = app.click("rb_login_pwd").type("et_login_phone", "13800138000").type("et_login_pwd", "123456")
                .click("tv_login_login").click("iv_home_sign");
        assertTrue(app.current() instanceof SignUI);
        assertShows(app, "签到有礼", "本月已签到");
        assertEquals("0", app.text("tv_sign_day1"));
        // Checking in raises the first counter from 0 to 1 and sets the second to 1.
        app.click("iv_sign");
        assertEquals("签到成功", app.toast());
        assertEquals("1", app.text("tv_sign_day1"));
        assertEquals("1", app.text("tv_sign_day2"));
    }
}
