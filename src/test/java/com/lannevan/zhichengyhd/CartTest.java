/*
 * Fills a user's cart by posting addCart calls straight to the local server, then opens the cart
 * tab and checks shown texts, totals, toasts and the current screen after each tap. The helpers
 * chain: cartWith supplies the preset phone to cartOf, which logs in through loggedIn, adds each
 * good with server() and taps the cart tab. server() sends the token that MyApplication holds
 * after login, so it only works once a user is logged in. The expected totals follow from the
 * server's prices, e.g. 红富士苹果 19.90, 砀山酥梨 15.80 and, going by the totals, 赣南脐橙 29.90.
 */
package com.lannevan.zhichengyhd;


import com.lannevan.zhichengyhd.ui.TabUI;
import com.lannevan.zhichengyhd.ui.category.CategoryFragment;
import com.lannevan.zhichengyhd.ui.shopcar.FullFreightUI;
import com.lannevan.zhichengyhd.ui.shopcar.FullSubtractionUI;
import com.lannevan.zhichengyhd.ui.shopcar.confirm.ConfirmOrderUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The cart tab (items, totals, free-freight hint), quantities, selection, deleting,
 * the full-reduction offer and checking out. The cart is filled at the server for setup (adding
 * from lists is CategoryTest's); the screen is tall so that the whole cart shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class CartTest {

    /** Logs in from the mine tab with a password (the SMS code for a phone other than the preset user's). */
    static App loggedIn(String phone) {
        // The preset phone uses the argument-less logIn, and any other phone uses the overload
        // that takes the phone.
        return phone.equals("13800138000") ? App.atHome().logIn() : App.atHome().logIn(phone);
    }

    /** The cart tab of this user, with these goods (id, count, ...) put in the cart at the server. */
    static App cartOf(String phone, Object... goods) {
        // Login comes first so that server() has a token to send.
        App app = loggedIn(phone);
        // Goods are read as (id, count) pairs, all for sid "2". ("2", 1, "1", 2) posts proid 2
        // with count 1, then proid 1 with count 2. An odd number of arguments throws on goods[i +
        // 1].
        for (int i = 0; i < goods.length; i += 2) {
            server("addCart", "proid", goods[i], "sid", "2", "procount", goods[i + 1]);
        }
        // The tab is tapped only after the goods were added, so it shows the filled cart.
        return app.click("rb_tab_cart");
    }

    /** The preset user's cart tab with these goods. */
    static App cartWith(Object... goods) {
        return cartOf("13800138000", goods);
    }

    /** Calls the shop server's stand-in as the logged-in user (setup only). */
    static String server(String api, Object... params) {
        // Params are name/value pairs passed through String.valueOf, so ints and strings can be
        // mixed.
        FormBody.Builder form = new FormBody.Builder().add("token", MyApplication.getInstance().getC());
        for (int i = 0; i < params.length; i += 2) {
            form.add(String.valueOf(params[i]), String.valueOf(params[i + 1]));
        }
        Request request = new Request.Builder().url("http://127.0.0.1:" + App.PORT + "/api/app/" + api).post(form.build()).build();
        // try-with-resources closes the response. IOException is rethrown unchecked so that
        // callers need not declare it.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void showsTheCartAndTheFreeFreightHint() {
        // Two apples and one pear: 2 × 19.90 + 15.80 = 55.60, which is 4.40 short of the 60 needed
        // for 10 off, as the hint says.
        App app = cartWith("2", 1, "1", 2);
        String shown = app.texts();
        assertTrue(shown, shown.contains("中关村店\n再购买4.40元即可减10.00元\n去凑单\n红富士苹果\n¥ 19.90\n2\n砀山酥梨\n库存紧张\n¥ 15.80\n1\n"));
        assertFalse(shown, shown.contains("不支持配送"));
        assertEquals("¥55.60", app.text("tv_shop_car_money"));
        assertEquals("已优惠：¥0.00", app.text("tv_shop_car_delmoney"));
        assertEquals("去结算(2)", app.text("tv_shop_car_confirm"));
        assertEquals("满49元免运费", app.text("tv_shop_car_fun"));
        // Unselecting the apples leaves the pear at 15.80, and 49 − 15.80 = 33.20 to free freight.
        // Adding an orange (29.90) brings the counted total to 45.70, which leaves 3.30.
        app.tapInRow("红富士苹果", "cb_shopcar_good").click("ll_shop_car_fun");
        assertTrue(app.current() instanceof FullFreightUI);
        assertEquals("再购买¥33.20即可包邮", app.text("tv_full_freight"));
        app.tapInRow("赣南脐橙", "iv_limit_buy_add");
        assertEquals("添加成功", app.toast());
        assertEquals("再购买¥3.30即可包邮", app.text("tv_full_freight"));
        app.back();
        assertEquals("去结算(2)", app.text("tv_shop_car_confirm"));
    }

    @Test
    public void emptyOrLoggedOutCartLeadsToTheCategories() {
        App app = App.atHome().click("rb_tab_cart");
        assertTrue(app.texts().contains("购物车还是空的"));
        app.click("tv_shop_car_to");
        // The tab activity stays current; the check is that its category fragment is now the
        // visible one.
        assertTrue(((TabUI) app.current()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CategoryFragment && f.isVisible()));
    }

    @Test
    public void changesQuantitiesButNotBelowOne() {
        // A third apple gives 3 × 19.90 + 15.80 = 75.50, which reaches 60, so the money shows
        // 75.50 − 10 = 65.50. Removing that apple again returns to 55.60, below the threshold and
        // with no discount.
        App app = cartWith("2", 1, "1", 2);
        app.tapInRow("红富士苹果", "iv_shopcar_good_add");
        assertTrue(app.texts().contains("红富士苹果\n¥ 19.90\n3\n"));
        assertEquals("¥65.50", app.text("tv_shop_car_money"));
        assertEquals("已优惠：¥10.00", app.text("tv_shop_car_delmoney"));
        // The pear is at count 1, so decreasing it is refused with a toast.
        app.tapInRow("砀山酥梨", "iv_shopcar_good_sub");
        assertEquals("数目不能低于1", app.toast());
        app.tapInRow("红富士苹果", "iv_shopcar_good_sub");
        assertEquals("¥55.60", app.text("tv_shop_car_money"));
    }

    @Test
    public void selectsItemsOrAllAndNeedsOneToCheckOut() {
        App app = cartWith("2", 1, "1", 2);
        // With the pear unselected only the apples count: 2 × 19.90 = 39.80. The select-all box
        // then selects both items, and a second tap clears them.
        app.tapInRow("砀山酥梨", "cb_shopcar_good");
        assertEquals("去结算(1)", app.text("tv_shop_car_confirm"));
        assertEquals("¥39.80", app.text("tv_shop_car_money"));
        app.click("cb_shop_car_all");
        assertEquals("去结算(2)", app.text("tv_shop_car_confirm"));
        app.click("cb_shop_car_all");
        assertEquals("去结算(0)", app.text("tv_shop_car_confirm"));
        assertEquals("¥0.00", app.text("tv_shop_car_money"));
        // With nothing selected, checkout shows a toast and the tab activity stays current.
        app.click("tv_shop_car_confirm");
        assertEquals("请选择购买的商品", app.toast());
        assertTrue(app.current() instanceof TabUI);
    }

    @Test
    public void deletesBySwipeOrMarking() {
        // The third pair adds proid 4, 有机菠菜. The pear is removed through its row's delete button.
        // ll_right in the title row toggles between 编辑 and 删除, and tapping it in 删除 mode removes
        // the marked rows.
        App app = cartWith("2", 1, "1", 2, "4", 1);
        app.tapInRow("砀山酥梨", "tv_shop_cart_good_delete");
        assertFalse(app.texts().contains("砀山酥梨"));
        app.tapInRow("购物车", "ll_right");
        assertTrue(app.texts().contains("购物车\n删除\n"));
        app.tapInRow("有机菠菜", "cb_shopcar_good");
        app.tapInRow("购物车", "ll_right");
        String shown = app.texts();
        assertTrue(shown, shown.contains("购物车\n编辑\n") && shown.contains("红富士苹果") && !shown.contains("有机菠菜"));
        // Entering 删除 mode, selecting all and tapping again empties the cart.
        app.tapInRow("购物车", "ll_right").click("cb_shop_car_all");
        app.tapInRow("购物车", "ll_right");
        assertTrue(app.texts().contains("购物车还是空的"));
    }

    @Test
    public void showsTheFullReductionOfferAndItsGoods() {
        // Two apples make 39.80, and 60 − 39.80 = 20.20 still needed. After an orange is added,
        // 69.70 reaches the offer, the hint turns into the offer's name and the money shows 69.70
        // − 10 = 59.70.
        App app = cartWith("1", 2);
        assertEquals("再购买20.20元即可减10.00元", app.text("tv_shopcar_full"));
        app.click("tv_shopcar_full_to");
        assertTrue(app.current() instanceof FullSubtractionUI);
        String shown = app.texts();
        assertTrue(shown, shown.contains("红富士苹果") && shown.contains("砀山酥梨") && !shown.contains("有机菠菜"));
        app.tapInRow("赣南脐橙", "iv_limit_buy_add");
        assertEquals("添加成功", app.toast());
        app.back();
        assertEquals("水果满60减10", app.text("tv_shopcar_full"));
        assertEquals("¥59.70", app.text("tv_shop_car_money"));
        assertEquals("已优惠：¥10.00", app.text("tv_shop_car_delmoney"));
    }

    @Test
    public void checksOutTheSelectedItems() {
        App app = cartWith("2", 1, "1", 2);
        // The pear is unselected before checkout, so the order lists only the two apples.
        app.tapInRow("砀山酥梨", "cb_shopcar_good").click("tv_shop_car_confirm");
        assertTrue(app.current() instanceof ConfirmOrderUI);
        String shown = app.texts();
        assertTrue(shown, shown.contains("确认订单") && shown.contains("红富士苹果\n¥19.90\nx 2"));
        assertFalse(shown, shown.contains("砀山酥梨"));
        assertEquals("¥44.80", app.text("tv_confirm_order_total"));
    }
}
