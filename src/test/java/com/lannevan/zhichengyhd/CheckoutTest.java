/*
 * Drives checkout end to end on Robolectric through the App helper, whose chained calls tap views
 * by id name or by visible text and return the same App, so each step reads the screen now on top.
 * Carts come from CartTest's builders, and each test starts at the cart's confirm button. From
 * there it checks the confirm-order screen, the sub-screens it opens (address, time, coupon,
 * invoice and remark) and the pay screen it leads to.
 */
package com.lannevan.zhichengyhd;

import com.lannevan.zhichengyhd.ui.mine.address.MyAddressUI;
import com.lannevan.zhichengyhd.ui.mine.setting.SettingPayPwdUI;
import com.lannevan.zhichengyhd.ui.shopcar.confirm.ConfirmOrderUI;
import com.lannevan.zhichengyhd.ui.shopcar.confirm.InvoiceNoteUI;
import com.lannevan.zhichengyhd.ui.shopcar.confirm.InvoiceUI;
import com.lannevan.zhichengyhd.ui.shopcar.confirm.PayUI;
import com.lannevan.zhichengyhd.ui.shopcar.confirm.UseableCouponUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.lannevan.zhichengyhd.CartTest.cartOf;
import static com.lannevan.zhichengyhd.CartTest.cartWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Confirming an order from the cart (address, delivery time, coupon, delivery or
 * pickup) and placing it, and the invoice and remark screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class CheckoutTest {

    @Test
    public void confirmsTheOrderAndPlacesIt() {
        // The preset user's cart. Before any coupon is picked, the screen already takes a
        // five-yuan coupon off, and the pay screen later asks for this same total.
        App app = cartWith("2", 1, "1", 2).click("tv_shop_car_confirm");
        assertTrue(app.current() instanceof ConfirmOrderUI);
        String shown = app.texts();
        assertTrue(shown, shown.contains("张明\n13800138000\n北京市朝阳区望京街8号院2号楼"));
        assertEquals("-¥5.00", app.text("tv_confirm_order_coupon"));
        assertEquals("¥50.60", app.text("tv_confirm_order_total"));
        app.click("ll_ui_confirm_order_has");
        assertTrue(app.current() instanceof MyAddressUI);
        app.clickText("张明");
        assertEquals("北京市朝阳区望京街8号院2号楼", app.text("tv_confirm_order_address"));
        // The time picker is set to 23 and 59 and confirmed, and the row then shows 23:59.
        app.click("ll_confirm_order_time").turn("23", "59").click("tv_time_pick");
        assertEquals("23:59", app.text("tv_confirm_order_time_reciver"));
        app.click("ll_item_confirm_order_coupons");
        assertTrue(app.current() instanceof UseableCouponUI);
        app.clickText("满50减5元");
        assertEquals("-¥5.00", app.text("tv_confirm_order_coupon"));
        // Picking a coupon and coming back keeps the delivery time chosen before it rather than
        // resetting it.
        assertEquals("23:59", app.text("tv_confirm_order_time_reciver"));
        app.click("tv_confrim_order_confirm");
        // Confirming carries the total unchanged onto the pay screen.
        assertTrue(app.current() instanceof PayUI);
        assertEquals("¥50.60", app.text("tv_pay_money"));
    }

    @Test
    public void withoutAnAddressPicksUpInTheStore() {
        // A fresh user made from a phone number has no saved address, so delivery can't be
        // confirmed until pickup is chosen.
        App app = cartOf("13900001111", "1", 1).click("tv_shop_car_confirm");
        assertTrue(app.texts().contains("请选择收货地址"));
        app.click("tv_confrim_order_confirm");
        assertEquals("请选择地址", app.toast());
        assertTrue(app.current() instanceof ConfirmOrderUI);
        // Choosing pickup fills in the store's address in place of a delivery address, and that is
        // enough to confirm.
        app.clickText("到店自提");
        assertEquals("北京市海淀区中关村大街27号(中关村店)", app.text("tv_confirm_order_shop_address"));
        app.click("tv_confrim_order_confirm");
        assertTrue(app.current() instanceof PayUI);
        assertEquals("¥9.90", app.text("tv_pay_money"));
        // Paying from the balance needs a pay password; without one the app says so and opens the
        // screen that sets it.
        app.clickText("余额支付").click("tv_pay");
        assertEquals("您还未设置支付密码，请先进行设置", app.toast());
        assertTrue(app.current() instanceof SettingPayPwdUI);
    }

    @Test
    public void addsChoosesAndDeletesAnInvoiceWithARemark() {
        App app = cartWith("1", 1).click("tv_shop_car_confirm").click("ll_confirm_order_note");
        assertTrue(app.current() instanceof InvoiceNoteUI);
        app.click("tv_invoice_note_add");
        assertTrue(app.current() instanceof InvoiceUI);
        // An empty form is refused, and the recipient's name is the field it names.
        app.click("tv_invoice_confirm");
        assertEquals("请输入收票人姓名", app.toast());
        // Back from 专用发票 to 电子发票, the title is 个人 again and needs no company.
        app.click("ll_invoice_zyfp").click("ll_invoice_dzfp");
        app.type("et_invoice_email", "张明").click("tv_invoice_confirm");
        assertEquals("添加成功", app.toast());
        assertTrue(app.current() instanceof InvoiceNoteUI);
        // Choosing the new invoice, writing a remark and tapping the title bar's right button
        // returns to the confirm screen with an ordinary invoice chosen.
        app.clickText("普票：(个人)\n张明").type("et_invoice_note_content", "放在门口").click("ll_right");
        assertTrue(app.current() instanceof ConfirmOrderUI);
        assertEquals("普通发票", app.text("tv_confirm_order_bill"));
        assertEquals("¥24.90", app.text("tv_confirm_order_total"));
        app.click("ll_confirm_order_note");
        assertEquals("放在门口", app.text("et_invoice_note_content"));
        // The counter shows the remark's length: the four characters typed earlier give 4.
        assertEquals("4", app.text("tv_invoice_note_counter"));
        // Deleting the only invoice and going back leaves the order with no invoice.
        app.tapInRow("普票：(个人)\n张明", "tv_bill_delete");
        assertFalse(app.texts().contains("张明"));
        app.click("ll_right");
        assertEquals("不开发票", app.text("tv_confirm_order_bill"));
    }
}
