/*
 * Checks the profile flows: completing a new account's profile, editing the preset user's profile,
 * email validation, QQ binding, the 我的 dashboard and the membership card. Tests start from
 * AccountTest helpers, tap rows by id and then reopen screens to see what the server saved.
 * `pickRedPicture` answers the chooser intent recorded in `app.handoffs` with a PNG written to the
 * cache dir. `avatarLoaded` polls because the image arrives from Glide's threads. `edit` drives
 * the shared one-field editor. The card test decodes the drawn QR code and barcode with ZXing, so
 * it checks what they encode rather than only that images exist.
 */
package com.lannevan.zhichengyhd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.lannevan.zhichengyhd.ui.TabUI;
import com.lannevan.zhichengyhd.ui.login.MinePersonInfoUI;
import com.lannevan.zhichengyhd.ui.mine.coupon.MineCouponListUI;
import com.lannevan.zhichengyhd.ui.mine.membershipcard.Membershipcard;
import com.lannevan.zhichengyhd.ui.mine.myinfo.Mine_UserInfoUI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Completing the profile after binding a phone (then the new-user coupons
 * popup), viewing and editing my profile, binding/unbinding QQ, the "我的" dashboard and the
 * membership card.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** The gallery answers the photo picker's request with a red picture the user took. */
    private static void pickRedPicture(App app, String iconId) throws Exception {
        // Clearing first makes index 0 the chooser raised by this click, not an intent left over
        // from earlier steps.
        app.handoffs.clear();
        app.click(iconId);
        Intent request = app.handoffs.get(0);
        assertEquals(Intent.ACTION_CHOOSER, request.getAction());
        // A solid red 40×40 PNG in the activity's cache dir. PNG is lossless, so the quality of
        // 100 has no effect.
        File photo = new File(app.current().getCacheDir(), "gallery.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answering with `RESULT_OK` and the file URI as data hands the picture back to the
        // activity that raised the chooser.
        app.answer(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /**
     * Whether the avatar shows a picture fetched from the server (the image loader runs on its own
     * threads: waited for up to 5 s). A failed load shows the default head instead.
     */
    private static boolean avatarLoaded(App app, String imageId) throws InterruptedException {
        // Each round sleeps 20 ms of real time so the loader threads progress, and runs 20 ms of
        // looper time so results posted to the main thread are delivered. The loop ends on the
        // first `GlideDrawable` or after 250 rounds, about 5 s.
        for (int i = 0; i < 250 && !(((ImageView) app.view(imageId)).getDrawable() instanceof GlideDrawable); i++) {
            Thread.sleep(20);
            app.later(20);
        }
        // Checked again after the loop, so a timeout returns false instead of throwing.
        return ((ImageView) app.view(imageId)).getDrawable() instanceof GlideDrawable;
    }

    /** Opens the one-field edit screen with this row, types the text and saves. */
    private static App edit(App app, String rowId, String text) {
        // The row opens the editor, and `ll_right` saves and returns to the profile, ready for the
        // next `edit`.
        return app.click(rowId).type("et_info_edit_content", text).click("ll_right");
    }

    @Test
    public void completesTheProfileThenGetsTheNewUserCoupons() throws Exception {
        // Saving before filling anything is refused on the missing birthday, and the screen stays
        // open.
        App app = AccountTest.boundNewWeChatAccount().click("ll_right");
        assertEquals("生日不能为空", app.toast());
        assertTrue(app.current() instanceof MinePersonInfoUI);
        pickRedPicture(app, "iv_personinfo_icon");
        edit(app, "ll_personinfo_username", "王五");
        edit(app, "ll_personinfo_email", "wu@example.com");
        edit(app, "ll_personinfo_profession", "厨师");
        app.click("ll_personinfo_sex").click("tv_sel_2").click("ll_personinfo_birthday").clickText("确定");
        assertEquals("王五", app.text("tv_personinfo_username"));
        assertEquals("女", app.text("tv_personinfo_sex"));
        // With the login expired the save fails, and the screen stays with what was entered.
        String token = MyApplication.getInstance().getC();
        MyApplication.getInstance().setC("expired");
        app.click("ll_right");
        assertEquals("请先登录", app.toast());
        assertTrue(app.current() instanceof MinePersonInfoUI);
        assertEquals("王五", app.text("tv_personinfo_username"));
        MyApplication.getInstance().setC(token);
        app.click("ll_right");

        assertTrue(app.current() instanceof TabUI);
        // A successful save lands on the tabs, with the new-user coupon popup on top; its confirm
        // opens the coupon list.
        assertTrue(app.texts().startsWith("优惠券已放入您的账户"));
        // The header on 我的 keeps the WeChat nickname; the username edited above is a different
        // field.
        assertEquals("微信用户", app.text("tv_mine_to_login"));
        app.click("tv_coupon_confirm");
        assertTrue(app.current() instanceof MineCouponListUI);

        app.back().click("user_img");
        assertEquals("王五", app.text("persion_username"));
        assertEquals("wu@example.com", app.text("persion_emilo"));
        assertEquals("厨师", app.text("persion_postiontv"));
        assertEquals("女", app.text("persion_sextv"));
        // The red picture was uploaded, and the profile now loads it back from the server.
        assertTrue(avatarLoaded(app, "persion_climg"));
    }

    @Test
    public void editsMyProfile() throws Exception {
        App app = AccountTest.loggedIn().click("user_img");
        assertTrue(app.current() instanceof Mine_UserInfoUI);
        assertEquals("张明", app.text("persion_username"));
        assertEquals("xiaoming@example.com", app.text("persion_emilo"));
        assertEquals("1990-01-01", app.text("persion_britv"));
        pickRedPicture(app, "persion_userimg");
        edit(app, "persion_name", "明明");
        edit(app, "rl_username", "张小明");
        edit(app, "rl_emilo", "ming@example.com");
        app.click("persion_sex").click("tv_sel_2").click("persion_bir");
        // When a birthday is already set, tapping the row opens no picker, so no 确定 button
        // appears.
        assertFalse("birthday already set", app.texts().contains("确定"));
        app.click("ll_right");
        assertEquals("完善信息成功", app.toast());
        assertTrue(app.current() instanceof TabUI);

        app.click("user_img");
        // `persion_name` edits `persion_nametv` and `rl_username` edits `persion_username`: these
        // are two separate fields.
        assertEquals("明明", app.text("persion_nametv"));
        assertEquals("张小明", app.text("persion_username"));
        assertEquals("ming@example.com", app.text("persion_emilo"));
        assertEquals("女", app.text("persion_sextv"));
        assertTrue(avatarLoaded(app, "persion_climg"));
        // Saving again without touching 性别 keeps 女.
        app.click("ll_right").click("user_img");
        assertEquals("女", app.text("persion_sextv"));
    }

    @Test
    public void refusesAnEmptyOrWrongEmail() {
        // A single space counts as empty.
        App app = AccountTest.loggedIn().click("user_img").click("rl_emilo").type("et_info_edit_content", " ").click("ll_right");
        assertEquals("邮箱不能为空", app.toast());
        app.type("et_info_edit_content", "ming.example.com").click("ll_right");
        assertEquals("邮箱格式不正确！", app.toast());
        app.back();
        assertEquals("xiaoming@example.com", app.text("persion_emilo"));
    }

    @Test
    public void bindsAndUnbindsQq() {
        // No social sign-in is queued yet, so the first tap ends as cancelled and the row stays
        // unbound. `signInAs` queues a QQ sign-in for the next tap.
        App app = AccountTest.loggedIn().click("user_img").click("rl_qqbind");
        assertEquals("取消了", app.toast());
        assertEquals("未绑定", app.text("tv_qqbindstatus"));
        AccountTest.signInAs(SHARE_MEDIA.QQ, "qq-1");
        app.click("rl_qqbind");
        assertEquals("已绑定", app.text("tv_qqbindstatus"));
        assertEquals("未绑定", app.text("tv_wxbindstatus"));
        app.click("rl_qqbind");
        // Tapping a bound row asks for confirmation before unbinding.
        assertTrue(app.texts().startsWith("确定解除绑定?"));
        app.clickText("确定");
        assertEquals("未绑定", app.text("tv_qqbindstatus"));
    }

    @Test
    public void showsMyDashboard() {
        App app = App.atTabs().click("rb_tab_mine");
        // Logged out, the membership card row is hidden.
        assertEquals(View.GONE, app.view("rl_card").getVisibility());
        app.click("tv_mine_to_login").click("rb_login_pwd")
                .type("et_login_phone", "13800138000").type("et_login_pwd", "123456").click("tv_login_login");
        assertEquals("小明", app.text("tv_mine_to_login"));
        // The phone number is masked, keeping the first three and last four digits.
        assertEquals("138****8000", app.text("tv_phone"));
        assertEquals("1", app.text("tv_coupon_count"));
        assertEquals("120", app.text("tv_integrcount"));
        assertEquals("500.00", app.text("tv_balance"));
        assertEquals("2", app.text("tv_msgcount"));
        // `isShown` also needs every ancestor to be visible, not just the row itself.
        assertTrue(app.view("rl_card").isShown());
    }

    @Test
    public void showsTheMembershipCard() throws Exception {
        App app = AccountTest.loggedIn().click("iv_card");
        assertTrue(app.current() instanceof Membershipcard);
        Bitmap qr = ((BitmapDrawable) ((ImageView) app.view("iv_zx")).getDrawable()).getBitmap();
        Bitmap bar = ((BitmapDrawable) ((ImageView) app.view("iv_txm")).getDrawable()).getBitmap();
        // The QR code is drawn 800 px wide and the barcode 400 px.
        assertEquals(800, qr.getWidth());
        assertEquals(400, bar.getWidth());
        assertEquals("13800138000", read(qr));
        assertEquals("13800138000", read(bar));
    }

    /** What a till's scanner reads from this code. */
    private static String read(Bitmap code) throws Exception {
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // With the stride equal to the width, the array is filled row by row in the ARGB layout
        // that `RGBLuminanceSource` takes.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // `HybridBinarizer` turns the luminance into black and white. `MultiFormatReader` tries
        // every format it supports, so the same helper reads both the QR code and the barcode. If
        // nothing is found, decoding throws and the test fails.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
    }
}
