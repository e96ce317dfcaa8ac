/*
 * Checks the mine page's list screens for the preset logged-in user: balance statement, browsing
 * history, favourites, trials and stores. Each check compares texts() with expected lines and
 * follows taps into goods pages. The tap helper delivers a click to a view that does not take
 * clicks itself by passing it to its nearest clickable ancestor.
 */
package com.lannevan.zhichengyhd;

import android.view.View;

import com.lannevan.zhichengyhd.ui.home.GoodUI;
import com.lannevan.zhichengyhd.ui.mine.collection.MineCollectionUI;
import com.lannevan.zhichengyhd.ui.mine.footprint.MineFootprintUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Balance and statement, browsing history, favourites, my trials, my stores. */
@RunWith(RobolectricTestRunner.class)
public class MineListsTest {

    /** Taps this view as a finger would: the nearest clickable view from it up takes the tap. */
    private static App tap(App app, View v) {
        // Climbs the parents until one is clickable. If none is, the cast fails with a
        // ClassCastException once it reaches the window root.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        return app.idle();
    }

    @Test
    public void showsBalanceAndStatement() {
        App app = CouponTest.loggedIn().click("lin_balance");
        assertTrue(app.texts().endsWith("余额明细\n账户余额\n500.00\n账户充值\n2024-01-01 10:00:00\n+500.00\n"));
    }

    @Test
    public void browsesAndClearsHistory() {
        App app = CouponTest.loggedIn().click("lin_through");
        // The history is grouped by day, newest first, and each goods row shows its name and two
        // prices.
        assertTrue(app.texts().endsWith("我的足迹\n清空记录\n2024-01-05\n红富士苹果\n¥19.90\n¥25.00\n2024-01-04\n赣南脐橙\n¥29.90\n¥39.00\n"));
        // browse_add adds a history goods to the cart, which is confirmed by the toast.
        app.click("browse_add");
        assertEquals("添加成功", app.toast());
        app.clickText("赣南脐橙");
        assertTrue(app.current() instanceof GoodUI);
        // Tapping a history row opens the goods page with that goods' id, "3", as an extra.
        assertEquals("3", app.current().getIntent().getStringExtra("id"));
        // tv_right clears the whole history and keeps the user on the footprint screen.
        app.back().click("tv_right");
        assertEquals("浏览记录已清空", app.toast());
        assertTrue(app.current() instanceof MineFootprintUI);
        assertFalse(app.texts().contains("红富士苹果"));
    }

    @Test
    public void viewsAddsToCartAndDeletesFavourites() {
        App app = CouponTest.loggedIn().click("lin_collect");
        assertTrue(app.texts().endsWith("我的收藏\n编辑\n砀山酥梨\n¥15.80\n有机菠菜\n¥6.50\n"));
        app.click("goods_add");
        assertEquals("添加成功", app.toast());
        app.clickText("有机菠菜");
        assertTrue(app.current() instanceof GoodUI);
        app.back().click("tv_right");
        // tv_right switches to edit mode. A row's check box is ticked through its clickable
        // ancestor, and delete then asks for confirmation.
        tap(app, app.view("check_box")).click("btn_delete");
        assertTrue(app.texts().startsWith("提示\n删除后不可恢复，是否删除该条目？\n"));
        app.click("btn_sure");
        assertFalse(app.texts().contains("砀山酥梨"));
        // Reopening the favourites reloads them, which shows that the deletion was kept.
        app.back().click("lin_collect");
        assertTrue(app.current() instanceof MineCollectionUI);
        assertTrue(app.texts().endsWith("我的收藏\n编辑\n有机菠菜\n¥6.50\n"));
    }

    @Test
    public void showsMyTrials() {
        App app = CouponTest.loggedIn().click("lin_eat");
        assertTrue(app.texts().contains("新品牛奶试吃装"));
        assertFalse(app.texts().contains("老款酸奶试吃装"));
        // lin_past switches to past trials; the current list and the past list share no items
        // here.
        app.click("lin_past");
        assertTrue(app.texts().contains("老款酸奶试吃装"));
        assertFalse(app.texts().contains("新品牛奶试吃装"));
        app.clickText("老款酸奶试吃装");
        assertTrue(app.current() instanceof GoodUI);
        // A trial goods opens GoodUI with the type extra "9".
        assertEquals("9", app.current().getIntent().getStringExtra("type"));
    }

    @Test
    public void showsMyStores() {
        App app = CouponTest.loggedIn().click("lin_store");
        assertTrue(app.texts().endsWith("我的门店\n望京店\n北京市朝阳区望京街10号\n"));
    }
}
