/*
 * Shows a membership card screen: the phone number from the launching intent's "phone" extra is
 * displayed as text and also encoded by ZXingUtils, once as a QR image and once as a barcode.
 */
package com.lannevan.zhichengyhd.ui.mine.membershipcard;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.utils.ZXingUtils;

/**
 * 表示   会员卡
 */

public class Membershipcard extends BaseUI {
    @BindView(R.id.iv_txm)
    ImageView iv_txm;
    @BindView(R.id.iv_zx)
    ImageView iv_zx;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    private String phone;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("会员卡");

        // The phone extra is read only here, and the same string feeds the text view and both
        // encoders below.
        phone = getIntent().getStringExtra("phone");
        tv_phone.setText(phone);

        Log.e("==========", iv_txm.getWidth() + "--" + iv_zx.getWidth() + "ffff" + iv_txm.getHeight());

        // Both bitmaps are generated at fixed pixel sizes, 800 by 800 for the QR code and 400 by
        // 300 for the barcode, whatever size the views themselves have.
        Bitmap qrimg = ZXingUtils.createQRImage(phone, 800, 800);
        iv_zx.setImageBitmap(qrimg);

        Bitmap barimg = ZXingUtils.creatBarcode(this, phone, 400, 300, false);

        iv_txm.setImageBitmap(barimg);


    }

    @Override
    protected int getLayout() {
        return R.layout.ui_membershipard;
    }

    @Override
    protected void prepareData() {

    }
}
