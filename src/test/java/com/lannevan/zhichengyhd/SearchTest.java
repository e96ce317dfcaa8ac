/*
 * Tests searching goods from the home page and from the category tab, the hot, store and history
 * word lists, and the empty-result page. `search` types a word and fires the editor's search
 * action. `words` joins the list's `TextView` children with spaces, so a whole list can be
 * compared in order as one string. `tapHistory` clicks the matching history entry. Within a test
 * the history carries over between screens: newest first, and a repeated word moves to the front
 * instead of appearing twice.
 */
package com.lannevan.zhichengyhd;

import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lannevan.zhichengyhd.ui.TabUI;
import com.lannevan.zhichengyhd.ui.home.GoodUI;
import com.lannevan.zhichengyhd.ui.home.search.SearchResultUI;
import com.lannevan.zhichengyhd.ui.home.search.SearchUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Searching goods (from the home page and the category tab), the search history and clearing it. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private static App search(App app, String word) {
        return app.type("et_search_title", word).imeAction("et_search_title", EditorInfo.IME_ACTION_SEARCH);
    }

    /** The words the list with this id name shows, in order. */
    private static String words(App app, String idName) {
        StringBuilder sb = new StringBuilder();
        // Every child is cast to `TextView`, so the list must hold only text views. An empty list
        // gives "" after the trim.
        ViewGroup list = (ViewGroup) app.view(idName);
        for (int i = 0; i < list.getChildCount(); i++) {
            sb.append(((TextView) list.getChildAt(i)).getText()).append(' ');
        }
        return sb.toString().trim();
    }

    /** Taps the word in the history list. */
    private static App tapHistory(App app, String word) {
        ViewGroup list = (ViewGroup) app.view("mrv_search_hostory");
        for (int i = 0; i < list.getChildCount(); i++) {
            // `contentEquals` compares the word with the view's `CharSequence` without converting
            // it, and every matching child is clicked.
            if (word.contentEquals(((TextView) list.getChildAt(i)).getText())) {
                list.getChildAt(i).performClick();
            }
        }
        // `idle()` lets the click's work run before the caller checks the screen.
        return app.idle();
    }

    @Test
    public void searchesGoodsAndKeepsTheWord() {
        App app = App.atHome().click("tv_search");
        assertTrue(app.current() instanceof SearchUI);
        // Before any search the history block is hidden.
        assertFalse(app.view("ll_search_hostory").isShown());
        app.imeAction("et_search_title", EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", app.toast());
        search(app, "苹果");
        assertTrue(app.current() instanceof SearchResultUI);
        String shown = app.texts();
        assertTrue(shown, shown.contains("红富士苹果"));
        app.clickText("红富士苹果");
        assertTrue(app.current() instanceof GoodUI);
        // Back out of the goods page and the results to the search screen, where the searched word
        // is now the only history entry.
        app.back().back();
        assertTrue(app.current() instanceof SearchUI);
        assertEquals("苹果", words(app, "mrv_search_hostory"));
    }

    @Test
    public void offersHotAndStoreWordsAndListsTheHistoryNewestFirst() {
        App app = App.atHome().click("tv_search");
        assertEquals("苹果 鸡蛋 菠菜", words(app, "mrv_search_hot"));
        assertEquals("脐橙 五花肉 土豆", words(app, "mrv_search_store"));
        // Tapping a store word searches it just like a typed word.
        app.clickText("脐橙");
        assertTrue(app.texts(), app.texts().contains("赣南脐橙"));
        app.back().later(1000);
        app.clickText("菠菜");
        assertTrue(app.texts(), app.texts().contains("有机菠菜"));
        app.back().later(1000);
        // Words tapped from the hot and store lists also enter the history, newest first: 菠菜 was
        // tapped after 脐橙.
        assertEquals("菠菜 脐橙", words(app, "mrv_search_hostory"));
        search(app, "脐橙").back();
        // Searching 脐橙 again moves it to the front rather than adding a second copy.
        assertEquals("脐橙 菠菜", words(app, "mrv_search_hostory"));
        tapHistory(app, "菠菜");
        assertTrue(app.current() instanceof SearchResultUI);
        app.back();
        // Searching from a history entry moves that entry to the front as well.
        assertEquals("菠菜 脐橙", words(app, "mrv_search_hostory"));

        // `tv_item_search` clears the history, which hides its block.
        app.click("tv_item_search");
        assertFalse(app.view("ll_search_hostory").isShown());
        app.back().click("rb_tab_category").click("tv_search");
        // Opened from the category tab, the search screen shows neither store words nor history.
        assertFalse(app.view("ll_search_store").isShown());
        assertFalse(app.view("ll_search_hostory").isShown());
    }

    @Test
    public void findingNothingRecommendsGoods() {
        App app = search(App.atHome().click("tv_search"), "榴莲");
        String shown = app.texts();
        // With no match, the results page says so and shows hot-selling goods instead.
        assertTrue(shown, shown.contains("抱歉 没有找到 榴莲 商品，为您推荐热销商品"));
        assertTrue(shown, shown.contains("红富士苹果"));
        app.type("et_search_result_title", "鸡蛋").imeAction("et_search_result_title", EditorInfo.IME_ACTION_SEARCH);
        shown = app.texts();
        // A new search from the results page replaces the recommendations and hides the no-result
        // block.
        assertTrue(shown, shown.contains("散养土鸡蛋") && !shown.contains("红富士苹果"));
        assertFalse(app.view("ll_search_result_no_search").isShown());
        app.click("rr_right");
        assertTrue(app.current() instanceof TabUI);
        // `rr_right` returns to the tabs with the cart tab selected.
        assertTrue(((RadioButton) app.view("rb_tab_cart")).isChecked());
    }
}
