package com.lannevan.zhichengyhd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 15: the home page locates the user and loads the nearest store, or asks for a store. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void locatesAndLoadsTheNearestStore() {
        String shown = App.atTabs().later(2600).grant().texts();
        assertTrue(shown, shown.contains("中关村店"));
        assertTrue(shown, shown.contains("新店开业全场九折"));
    }

    @Test
    public void withoutLocationAsksToChooseAStore() {
        String shown = App.atTabs().later(2600).texts();
        assertTrue(shown, shown.contains("未获得定位权限，请点击左上角选择门店"));
        assertFalse(shown, shown.contains("中关村店"));
    }
}
