/*
 * Adds a take-photo path to the ScanUI screen. The btn_capture button asks for the camera
 * permission and starts the system camera for a result. The returned thumbnail is decoded with
 * ZXing, and the text goes to ScanP for a lookup in the selected shop. ScanP is given this screen
 * as its ScanFace: getShopid supplies the shop id, and setResult opens GoodUI with the found item
 * and closes this screen. A shop must be chosen in Constans.shopBean before the camera starts, and
 * scanP is created in prepareData.
 */
package com.lannevan.zhichengyhd.ui.scan;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.ProbynumBean;
import com.lannevan.zhichengyhd.ui.home.GoodUI;
import com.lannevan.zhichengyhd.utils.Constans;
import com.lannevan.zhichengyhd.utils.permission.PermissionUtils;
import com.lannevan.zhichengyhd.utils.permission.callback.PermissionResultAdapter;

import java.util.EnumMap;
import java.util.Map;

/**
 * 扫码购 ← 首页底部扫码 tab，在 ScanUI 的页面上加拍照：用相机拍一张照片，从照片里认出二维码或条码，
 * 再按码到当前门店查商品，查到就打开商品详情。
 */
public class CaptureActivity extends ScanUI implements ScanP.ScanFace {
    /**
     * Request code that lets onActivityResult pick out the camera's reply from other results.
     */
    private static final int TAKE_PICTURE = 101;
    private ScanP scanP;

    @Override
    protected void setControlBasis() {
        super.setControlBasis();
        findViewById(R.id.btn_capture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
    }

    @Override
    protected void prepareData() {
        scanP = new ScanP(this, getActivity());
    }

    /**
     * 清单里声明了相机权限，所以先申请，再交给系统相机拍照。
     */
    private void takePicture() {
        // Checked before asking for any permission, since the decoded code is later looked up in
        // this shop through getShopid.
        if (Constans.shopBean == null) {
            makeText("请先选择门店");
            return;
        }
        PermissionUtils.getInstance().request(getActivity(), new String[]{Manifest.permission.CAMERA}, new PermissionResultAdapter() {
            @Override
            public void onPermissionGranted(String... permissions) {
                super.onPermissionGranted(permissions);
                try {
                    // No EXTRA_OUTPUT is given, so the camera app returns only a small thumbnail
                    // Bitmap under "data" in the result extras. If no app handles the intent, the
                    // toast below is shown instead.
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PICTURE);
                } catch (ActivityNotFoundException e) {
                    makeText("没有可用的相机");
                }
            }

            @Override
            public void onPermissionDenied(String... permissions) {
                super.onPermissionDenied(permissions);
                makeText("请允许使用相机");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures, other request codes and a null intent are ignored silently; only a
        // successful capture reaches decoding.
        if (requestCode == TAKE_PICTURE && resultCode == RESULT_OK && data != null) {
            Bundle extras = data.getExtras();
            // A result with no extras or no "data" bitmap is treated the same as a photo with no
            // readable code.
            Bitmap bitmap = extras == null ? null : (Bitmap) extras.get("data");
            String code = bitmap == null ? null : decode(bitmap);
            if (code == null) {
                makeText("未识别到条码");
            } else {
                scanP.get_Probynum(code);
            }
        }
    }

    /**
     * 认出照片里的二维码或条码，认不出时为 null。
     */
    private String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Copies the bitmap into ARGB ints with a row stride equal to its width. For example, a
        // 160x120 thumbnail gives 19200 values, which RGBLuminanceSource turns into grey levels.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER makes the reader search more thoroughly at the cost of speed, which suits a
        // single still photo. CHARACTER_SET makes it read text bytes as UTF-8.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            // MultiFormatReader tries each format it supports, both 1D and 2D, after
            // HybridBinarizer has thresholded the grey image locally.
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            return result.getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    @Override
    public String getShopid() {
        // Supplies the shop id for the lookup; takePicture only starts the camera when
        // Constans.shopBean is set.
        return Constans.shopBean.getShopid();
    }

    @Override
    public void setResult(ProbynumBean probynumBean) {
        // Passes the item's id and type under "id" and "type", the same keys the goods lists use
        // to open GoodUI. This screen then finishes, so Back does not return to the scanner.
        Intent intent = new Intent(getActivity(), GoodUI.class);
        intent.putExtra("id", probynumBean.getId());
        intent.putExtra("type", probynumBean.getType());
        startActivity(intent);
        finish();
    }

    @Override
    public void setDate(String date) {
    }
}
