package com.lannevan.zhichengyhd;

import android.view.inputmethod.EditorInfo;

import com.lannevan.zhichengyhd.ui.home.search.SearchResultUI;
import com.lannevan.zhichengyhd.ui.home.search.SearchUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 32: searching goods from the home page, and the result list. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void searchesGoodsAndKeepsTheWord() {
        App app = App.atTabs().later(2600).grant().click("tv_search");
        assertTrue(app.current() instanceof SearchUI);
        app.imeAction("et_search_title", EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", app.toast());
        app.type("et_search_title", "苹果").imeAction("et_search_title", EditorInfo.IME_ACTION_SEARCH);
        assertTrue(app.current() instanceof SearchResultUI);
        String shown = app.texts();
        assertTrue(shown, shown.contains("红富士苹果"));
        app.back();
        assertTrue(app.current() instanceof SearchUI);
    }
}
