/*
 * Tests the address book through the App driver, logged in via CouponTest.loggedIn, whose preset
 * user already has one default address. Regions are chosen by setting the three WheelViews to row
 * indices, so the expected names depend on the order of the region list the app loads. List checks
 * compare the newline-joined texts that App.texts collects from each row.
 */
package com.lannevan.zhichengyhd;


import com.lannevan.zhichengyhd.ui.mine.address.MyAddressUI;
import com.lannevan.zhichengyhd.ui.mine.address.SetAddressUI;
import com.lannevan.zhichengyhd.views.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Listing and picking addresses, adding, editing, setting the default and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /** Opens the region wheels, scrolls them to these rows and confirms. */
    private static App region(App app, int province, int city, int area) {
        // The wheels are set in order from province down. setCurrentItem notifies each wheel's
        // change listeners just as a user's turn would.
        app.click("lin_address");
        ((WheelView) app.view("wv_address_province")).setCurrentItem(province);
        ((WheelView) app.view("wv_address_city")).setCurrentItem(city);
        ((WheelView) app.view("wv_address_area")).setCurrentItem(area);
        return app.click("btn_myinfo_sure");
    }

    private static App addForm(App app, String name, String phone) {
        // address_btn opens the form on the list screen and saves it on the form screen; the tests
        // use it both ways.
        app.click("address_btn");
        assertTrue(app.current() instanceof SetAddressUI);
        return app.type("et_name", name).type("et_phone", phone);
    }

    @Test
    public void addsAddress() {
        App app = CouponTest.loggedIn().click("lin_address");
        assertTrue(app.texts().contains("张明\n13800138000\n北京市北京市朝阳区望京街8号院2号楼\n默认地址\n"));
        region(addForm(app, "李华", "13700001111"), 1, 0, 1);
        assertEquals("浙江省-杭州市-上城区", app.text("et_address"));
        app.type("et_mxaddress", "延安路1号").click("address_btn");
        assertTrue(app.current() instanceof MyAddressUI);
        assertTrue(app.texts().contains("李华\n13700001111\n浙江省杭州市上城区延安路1号\n设为默认\n"));
    }

    @Test
    public void refusesIncompleteOrUnservedAddress() {
        // Each click fixes one field, so the toasts walk the checks in order: name, phone, region,
        // detail address, delivery area, then phone format.
        App app = addForm(CouponTest.loggedIn().click("lin_address"), "", "").click("address_btn");
        assertEquals("请输入您的姓名", app.toast());
        app.type("et_name", "李华").click("address_btn");
        assertEquals("请输入您的手机号码", app.toast());
        app.type("et_phone", "12345").click("address_btn");
        assertEquals("请选择您的地址", app.toast());
        // Rows 2, 0, 0 name a region the shop does not deliver to, but this is only reported once
        // the detail address is filled in.
        region(app, 2, 0, 0).click("address_btn");
        assertEquals("请输入您的详细地址", app.toast());
        app.type("et_mxaddress", "科技园1号").click("address_btn");
        assertEquals("该地址不支持配送", app.toast());
        // With a region that is served, the five-digit phone "12345" is the last remaining error,
        // and the form stays open.
        region(app, 0, 0, 1).click("address_btn");
        assertEquals("手机号码格式不正确", app.toast());
        assertTrue(app.current() instanceof SetAddressUI);
    }

    @Test
    public void editsSetsDefaultAndDeletes() {
        App app = region(addForm(CouponTest.loggedIn().click("lin_address"), "李华", "13700001111"), 0, 0, 1)
                .type("et_mxaddress", "中关村1号").click("address_btn");
        // Opens the edit form from the new row; it shows the saved region and keeps the name and
        // phone.
        app.tapInRow("李华", "tv_address_edit");
        assertEquals("修改地址", app.text("title"));
        assertEquals("北京市-海淀区", app.text("et_address"));
        app.type("et_mxaddress", "中关村2号").click("address_btn");
        assertTrue(app.texts().contains("李华\n13700001111\n北京市北京市海淀区中关村2号\n设为默认\n"));
        // Ticking the box makes this address the default, and the former default row switches back
        // to 设为默认.
        app.tapInRow("李华", "cb_address_default");
        assertEquals("修改成功", app.toast());
        assertTrue(app.texts().contains("北京市北京市海淀区中关村2号\n默认地址\n"));
        assertTrue(app.texts().contains("北京市北京市朝阳区望京街8号院2号楼\n设为默认\n"));
        // Deletes the preset address and confirms, so its name disappears from the list.
        app.tapInRow("张明", "tv_address_delete").clickText("确定");
        assertFalse(app.texts().contains("张明"));
    }

    @Test
    public void picksAddressForPointsOrder() {
        // Opens a points item through IntegralTest.goods and chooses delivery, which fills the
        // order with the default address.
        App app = IntegralTest.goods(CouponTest.loggedIn(), "环保购物袋").click("tv_good_exchange").click("rb_confirm_order_dispat");
        assertEquals("张明", app.text("tv_confirm_order_name"));
        app.click("ll_ui_confirm_order_has");
        assertTrue(app.current() instanceof MyAddressUI);
        region(addForm(app, "李华", "13700001111"), 1, 1, 0).type("et_mxaddress", "中山路1号").click("address_btn");
        // Tapping the new row in the list carries it back to the order screen as the chosen
        // address.
        app.clickText("李华");
        assertEquals("李华", app.text("tv_confirm_order_name"));
        assertEquals("宁波市海曙区中山路1号", app.text("tv_confirm_order_address"));
    }
}
