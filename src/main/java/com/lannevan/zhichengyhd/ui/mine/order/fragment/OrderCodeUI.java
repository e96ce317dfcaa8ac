/*
 * Shows an order's pickup code screen from its launching intent's extras: a pickup number with its
 * label, a group code, a shop name and a QR image loaded with Glide. The back button and the back
 * key close the screen. The details link opens OrderDetailsUI when an orderid extra is present.
 */
package com.lannevan.zhichengyhd.ui.mine.order.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.ui.BaseUI;

/**
 * @类说明 查看二维码
 */
public class OrderCodeUI extends BaseUI  {
    @BindView(R.id.tv_groupcode)
    TextView tv_groupcode;

    @BindView(R.id.tv_shopname)
    TextView tv_shopname;

    @BindView(R.id.img_code)
    ImageView img_code;

    @BindView(R.id.tv_code)
    TextView tv_code;

    @Override
    protected int getLayout() {
        return R.layout.ui_ordercode;
    }

    @Override
    protected void back() {

    }

    @Override
    protected void setControlBasis() {

    }

    @Override
    protected void prepareData() {
        // All four values come from the launching intent, so the caller must put "qrcodenumber",
        // "code", "shopname" and "qrcode" into it.
        tv_code.setText("自取码 "+ getIntent().getStringExtra("qrcodenumber"));
        tv_groupcode.setText(getIntent().getStringExtra("code"));
        tv_shopname.setText(getIntent().getStringExtra("shopname"));
        // good_default is shown while the QR image loads and stays if the load fails.
        Glide.with(getActivity()).load(getIntent().getStringExtra("qrcode")).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(img_code);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen, but the method still returns false, so every key event
        // is reported as unhandled.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            finish();
        }
        return false;
    }

    @OnClick({R.id.iv_back, R.id.tv_orderdetails})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_orderdetails:
                // With no orderid, the details link just closes this screen; otherwise it opens
                // the details for that order and keeps this screen open.
                if (TextUtils.isEmpty(getIntent().getStringExtra("orderid"))){
                    finish();
                }else {
                    Intent intent = new Intent(getActivity(), OrderDetailsUI.class);
                    intent.putExtra("orderid", getIntent().getStringExtra("orderid"));
                    getActivity().startActivity(intent);
                }
                break;
        }
    }

}
