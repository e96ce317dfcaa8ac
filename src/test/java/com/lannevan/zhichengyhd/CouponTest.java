/*
 * Covers the coupon screens reached from the 我的 tab: the user's coupons and redeeming a code, the
 * expired list, and taking the store's coupons. The two helpers log in through App and check the
 * success toast, so every test starts with a logged-in user. The preset user already holds one
 * coupon, which the redeem test counts from.
 */
package com.lannevan.zhichengyhd;

import com.lannevan.zhichengyhd.ui.mine.coupon.GQCouponListUI;
import com.lannevan.zhichengyhd.ui.mine.coupon.MineCouponListUI;
import com.lannevan.zhichengyhd.ui.mine.coupon.TakeCouponListUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My coupons and redeeming a code, expired coupons, taking store coupons. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    /** The preset user (13800138000) logged in by password from the "我的" tab, which shows again. */
    static App loggedIn() {
        App app = App.atHome().logIn();
        assertEquals("登录成功", app.toast());
        return app;
    }

    /** A new user logged in by SMS code from the "我的" tab. */
    static App newUser(String phone) {
        App app = App.atHome().logIn(phone);
        assertEquals("登录成功", app.toast());
        return app;
    }

    @Test
    public void redeemsCodeIntoMyCoupons() {
        App app = loggedIn().click("lin_coupon");
        assertTrue(app.current() instanceof MineCouponListUI);
        String before = app.texts();
        assertTrue(before, before.contains("满50减5元\n2024.01.01-2099.12.31\n全场通用"));
        assertFalse(before, before.contains("水果满30减3元"));
        app.type("et_coupon_no", "SHOP2024").click("tv_exchange");
        assertEquals("兑换成功", app.toast());
        // Counts the coupon's cards. With limit -1 the split keeps trailing empty pieces, so two
        // occurrences give three pieces and a count of 2: the one held before and the one just
        // redeemed.
        assertEquals(2, app.texts().split("满50减5元\n", -1).length - 1);
    }

    @Test
    public void refusesEmptyUsedOrWrongCode() {
        App app = loggedIn().click("lin_coupon").click("tv_exchange");
        assertEquals("兑换号不能为空", app.toast());
        app.type("et_coupon_no", "NOSUCH").click("tv_exchange");
        // An unknown code opens a dialog, whose texts come first in the screen's text.
        assertTrue(app.texts().startsWith("领取失败\n优惠券已领完或兑换码无效\n我知道了\n"));
        // The code stays in the field, so the second tap redeems it again, and that fails because
        // it is already used.
        app.clickText("我知道了").type("et_coupon_no", "SHOP2024").click("tv_exchange").click("tv_exchange");
        assertTrue(app.texts().startsWith("领取失败\n"));
    }

    @Test
    public void showsExpiredCoupons() {
        App app = loggedIn().click("lin_coupon").click("tv_look");
        assertTrue(app.current() instanceof GQCouponListUI);
        assertTrue(app.texts().contains("过期券\n3.00\n满30.00可使用\n水果满30减3元\n2023.01.01-2023.01.08\n"));
    }

    @Test
    public void takesStoreCoupon() {
        App app = newUser("13900002222").click("lin_coupon").click("tv_takeCoupon");
        assertTrue(app.current() instanceof TakeCouponListUI);
        String list = app.texts();
        // Only the current store's coupons are offered; the other store's coupons are left out.
        assertTrue(list, list.contains("满50减5元") && list.contains("水果满30减3元") && !list.contains("望京店"));
        app.clickText("立\n即\n领\n取");
        assertEquals("优惠券领取成功", app.toast());
        // Taking the same coupon a second time is refused.
        app.clickText("立\n即\n领\n取");
        assertEquals("您已领取过该优惠券", app.toast());
        // Backing out twice leaves the take list and then my coupons, and reopening my coupons
        // shows the coupon just taken.
        app.back().back().click("lin_coupon");
        assertTrue(app.texts().contains("满50减5元"));
    }
}
