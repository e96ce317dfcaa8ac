/*
 * Tests the version check, scan-to-buy and the customer service chat. `withNewerVersion` writes a
 * temp copy of the stub server's shop data with version 1.1. It points the `shop.data` system
 * property at that copy only while `App.atTabs()` starts, then always clears the property and
 * deletes the file. `picture` draws a code with ZXing into the bitmap a camera would return, and
 * `scan` answers the latest capture request with it. Installer, camera and call intents are read
 * from `app.handoffs`.
 */
package com.lannevan.zhichengyhd;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.lannevan.zhichengyhd.ui.home.GoodUI;
import com.lannevan.zhichengyhd.ui.mine.KefuActivity;
import com.lannevan.zhichengyhd.ui.scan.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Checking for an app update, scanning to buy, chatting with customer service. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    /** The main screen with the server offering version 1.1 (the app is 1.0); the home page's permissions given on an earlier run. */
    private static App withNewerVersion() throws Exception {
        // The path is relative to the test's working directory.
        JSONObject data = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/shop-data.json")), StandardCharsets.UTF_8));
        data.getJSONObject("version").put("version", "1.1");
        Path file = Files.createTempFile("shop-data", ".json");
        Files.write(file, data.toJSONString().getBytes(StandardCharsets.UTF_8));
        // Granted on the shadow application, so starting the main screen does not stop on those
        // permission requests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The property is set just before startup. The `finally` block removes it and the temp
        // file even when startup throws.
        System.setProperty("shop.data", file.toString());
        try {
            return App.atTabs();
        } finally {
            System.clearProperty("shop.data");
            Files.delete(file);
        }
    }

    @Test
    public void homePageOffersNewVersionAndHandsApkToInstaller() throws Exception {
        App app = withNewerVersion().grant();
        assertTrue(app.texts().contains("发现新版本\n当前版本：v1.0\n最新版本：v1.1"));
        app.clickText("立即更新");
        Intent install = app.handoffs.get(0);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The APK goes out as a content URI through the app's FileProvider.
        // `FLAG_GRANT_READ_URI_PERMISSION` lets the installer read a file it does not own.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.lannevan.zhichengyhd.fileprovider/apk_external_cache/update_1.1.apk", install.getDataString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void settingsSayLatestVersion() {
        App app = SettingTest.loggedIn().click("iv_setting");
        assertEquals("V1.0", app.text("tv_version"));
        app.click("lin_version");
        assertEquals("已是最新版本", app.toast());
        // No handoff means no download was started.
        assertTrue(app.handoffs.isEmpty());
    }

    /** The camera's answer: a picture of this code (or a blank one for null). */
    private static Intent picture(String code, BarcodeFormat format) throws Exception {
        // QR codes get a 320×320 square and every other format 320×160. A null format takes the
        // 160 branch, which gives the blank picture.
        int width = 320, height = format == BarcodeFormat.QR_CODE ? 320 : 160;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A white background, so a null code yields a blank picture.
        bitmap.eraseColor(0xffffffff);
        if (code != null) {
            BitMatrix matrix = new MultiFormatWriter().encode(code, format, width, height);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    // Set cells of the matrix become black pixels and clear cells white, at the
                    // requested size.
                    bitmap.setPixel(x, y, matrix.get(x, y) ? 0xff000000 : 0xffffffff);
                }
            }
        }
        // The bitmap goes in the "data" extra, where a camera puts its thumbnail when no
        // `EXTRA_OUTPUT` was given.
        return new Intent().putExtra("data", bitmap);
    }

    private static App scan(App app, Intent picture) {
        app.click("btn_capture");
        // The last handoff is this click's capture request; earlier scans leave their intents in
        // the list.
        Intent camera = app.handoffs.get(app.handoffs.size() - 1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        return app.answer(camera, Activity.RESULT_OK, picture);
    }

    @Test
    public void scansBarcodeToGoods() throws Exception {
        App app = App.atHome().click("rb_tab_scan");
        assertTrue(app.current() instanceof CaptureActivity);
        scan(app, picture("6901234567892", BarcodeFormat.EAN_13));
        assertTrue(app.current() instanceof GoodUI);
        String page = shadowOf((WebView) app.view("wv_good")).getLastLoadedUrl();
        // The scanned barcode resolved to sku 1. The `&` stops a longer id such as 10 from
        // matching.
        assertTrue(page, page.contains("skuid=1&"));
    }

    @Test
    public void scanNeedsStoreAndKnownReadableCode() throws Exception {
        // Started with `atTabs` rather than `atHome`, no store is chosen, so capture is refused
        // before any camera intent.
        App app = App.atTabs().click("rb_tab_scan").click("btn_capture");
        assertEquals("请先选择门店", app.toast());
        app = App.atHome().click("rb_tab_scan");
        scan(app, picture(null, null));
        assertEquals("未识别到条码", app.toast());
        // A readable QR code that matches no goods only toasts, and the scanner stays open.
        scan(app, picture("6900000000000", BarcodeFormat.QR_CODE));
        assertEquals("没有找到该商品", app.toast());
        assertTrue(app.current() instanceof CaptureActivity);
    }

    @Test
    public void customerServiceLoadsChatAndAttachesPhoto() {
        App app = App.atHome().click("rb_tab_service");
        assertTrue(app.current() instanceof KefuActivity);
        WebView chat = (WebView) app.view("mWebView");
        assertEquals("https://tb.53kf.com/code/app/YOUR_53KF_APP_ID/1", shadowOf(chat).getLastLoadedUrl());

        // the chat page's file input asks for a picture
        final Uri[][] attached = new Uri[1][];
        shadowOf(chat).getWebChromeClient().onShowFileChooser(chat, new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                attached[0] = value;
            }
        }, new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        });
        // Lets the choice dialog show before its texts are read.
        app.idle();
        assertTrue(app.texts().contains("请选择操作\n相册\n拍照"));
        app.clickText("拍照");
        Intent camera = app.handoffs.get(0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(photo);
        assertTrue(photo.toString(), photo.toString().startsWith("content://com.lannevan.zhichengyhd.fileprovider/external/"));
        // The camera answers with null data: the picture went to the `EXTRA_OUTPUT` URI, and that
        // URI is what the page's callback receives.
        app.answer(camera, Activity.RESULT_OK, null);
        assertEquals(photo, attached[0][0]);
    }
}
