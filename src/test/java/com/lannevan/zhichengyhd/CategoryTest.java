/*
 * Opens categories from the category tab with category(), which fails at once unless
 * CategorySecondUI is current. The goods shown are checked through the texts and the item count of
 * rv_category's adapter. One test walks sub-categories, switches categories by tapping the title
 * and follows the title-bar buttons. The other shows that adding from the list needs a login, that
 * the badge counts the added goods, and that a good without stock is refused.
 */
package com.lannevan.zhichengyhd;

import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import com.lannevan.zhichengyhd.ui.TabUI;
import com.lannevan.zhichengyhd.ui.category.CategorySecondUI;
import com.lannevan.zhichengyhd.ui.home.GoodUI;
import com.lannevan.zhichengyhd.ui.home.search.SearchUI;
import com.risenb.expand.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Browsing goods by category, and adding goods to the cart from its list (+). */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    private static App category(App app, String name) {
        app.click("rb_tab_category").clickText(name);
        assertTrue(app.current() instanceof CategorySecondUI);
        return app;
    }

    private static int goods(App app) {
        // The count comes from the adapter, not from the rows laid out on screen.
        return ((RecyclerView) app.view("rv_category")).getAdapter().getItemCount();
    }

    @Test
    public void browsesGoodsByCategory() {
        App app = category(App.atHome(), "新鲜水果");
        assertEquals("新鲜水果", app.text("title"));
        String shown = app.texts();
        assertTrue(shown, shown.contains("苹果梨") && shown.contains("柑橘橙柚"));
        assertTrue(shown, shown.contains("红富士苹果"));
        assertEquals(2, goods(app));
        ((XRecyclerView) app.view("rv_category")).onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(2, goods(app));

        app.clickText("柑橘橙柚");
        shown = app.texts();
        assertTrue(shown, shown.contains("赣南脐橙") && !shown.contains("红富士苹果"));

        // Tapping the title lists the other top categories to switch to.
        app.click("title");
        shown = app.texts();
        assertTrue(shown, shown.contains("时令蔬菜") && shown.contains("肉禽蛋品"));
        app.clickText("时令蔬菜");
        assertEquals("时令蔬菜", app.text("title"));
        shown = app.texts();
        assertTrue(shown, shown.contains("叶菜") && shown.contains("有机菠菜") && !shown.contains("赣南脐橙"));

        app.clickText("有机菠菜");
        assertTrue(app.current() instanceof GoodUI);
        // From the list, iv_right_2 opens search, and ll_right goes back to the tab activity with
        // the cart tab checked.
        app.back().click("iv_right_2");
        assertTrue(app.current() instanceof SearchUI);
        app.back().click("ll_right");
        assertTrue(app.current() instanceof TabUI);
        assertTrue(((RadioButton) app.view("rb_tab_cart")).isChecked());
    }

    @Test
    public void addsGoodsToTheCartFromTheList() {
        // Logged out, the + button only shows a toast asking to log in.
        App app = category(App.atHome(), "新鲜水果").click("iv_limit_buy_add");
        assertEquals("请先登录", app.toast());
        app.back();
        // GoodTest.logIn returns the App it acts on, so the category is reopened logged in. The
        // badge stays hidden while the cart is empty.
        app = category(GoodTest.logIn(app), "新鲜水果");
        assertFalse(app.view("iv_home_title_unread").isShown());
        app.clickText("红富士苹果").back().click("iv_limit_buy_add");
        assertEquals("添加成功", app.toast());
        assertEquals("1", app.text("iv_home_title_unread"));
        app.back();
        // The good under 根茎菜 has too little stock: the toast says so and the badge keeps its count
        // of 1.
        category(app, "时令蔬菜").clickText("根茎菜").click("iv_limit_buy_add");
        assertEquals("商品库存不足", app.toast());
        assertEquals("1", app.text("iv_home_title_unread"));
    }
}
