/*
 * Shows the shop stored in Constans.shopBean and lets the user phone or text its principal.
 * initStore fills the cover images, name, star rating, address, principal name and opening hours
 * once when data is prepared; if no shop is stored, the views keep their layout defaults. The
 * phone and SMS icons each request a runtime permission, then show a confirmation dialog with the
 * principal's number. On confirm they start a call or open a messaging screen for that number.
 */
package com.lannevan.zhichengyhd.ui.home.store;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.risenb.expand.utils.Log;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.utils.Constans;
import com.lannevan.zhichengyhd.utils.GlideRoundTransform;
import com.lannevan.zhichengyhd.utils.permission.PermissionUtils;
import com.lannevan.zhichengyhd.utils.permission.callback.PermissionResultAdapter;

/**
 * 店铺信息
 */
public class StoreUI extends BaseUI {

    @BindView(R.id.iv_store_shop_cover)
    ImageView iv_store_shop_cover;
    @BindView(R.id.iv_store_user_cover)
    ImageView iv_store_user_cover;
    @BindView(R.id.tv_store_shop_name)
    TextView tv_store_shop_name;
    @BindView(R.id.rb_shop_store)
    RatingBar rb_shop_store;
    @BindView(R.id.tv_store_shop_address)
    TextView tv_store_shop_address;
    @BindView(R.id.tv_store_user_name)
    TextView tv_store_user_name;
    @BindView(R.id.tv_shop_time)
    TextView tv_shop_time;
    /**
     * Holds the number last shown in a dialog; the confirm actions read the number from
     * Constans.shopBean again instead of from this field.
     */
    private String principalMobile = "";

    @Override
    protected int getLayout() {
        return R.layout.ui_store;
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("店铺");
    }

    @Override
    protected void prepareData() {
        initStore();
    }

    private void initStore() {
        if (Constans.shopBean != null) {
            // The host prefix from string resources is prepended to the shop's image path, e.g.
            // prefix "H/" and path "a.jpg" load "H/a.jpg"; the default shop image covers both
            // loading and failure.
            Glide.with(getActivity()).load(getResources().getString(R.string.service_host_address_img) + Constans.shopBean.getShopimg())
                    .error(R.drawable.shop_image_default)
                    //图片加载出来前，显示的Imageview
                    .placeholder(R.drawable.shop_image_default)
                    .into(iv_store_shop_cover);

            // The principal's photo uses the same prefix, its own default icon and
            // GlideRoundTransform.
            Glide.with(getActivity()).load(getResources().getString(R.string.service_host_address_img) + Constans.shopBean.getPrincipalimgurl())
                    .error(R.drawable.default_icon)
                    //图片加载出来前，显示的Imageview
                    .placeholder(R.drawable.default_icon)
                    .transform(new BitmapTransformation[]{new GlideRoundTransform(getActivity())})
                    .into(iv_store_user_cover);
            tv_store_shop_name.setText(Constans.shopBean.getShopname());
            // The star value arrives as text and is parsed into a float before being set on the
            // bar, e.g. "4.5" becomes 4.5f.
            rb_shop_store.setRating(Float.parseFloat(Constans.shopBean.getStar()));
            tv_store_shop_address.setText("店铺地址：" + Constans.shopBean.getShopaddress());
            tv_store_user_name.setText(Constans.shopBean.getPrincipalName());
            tv_shop_time.setText("营业时间:" + Constans.shopBean.getOpentimedesc());
        }
    }

    /**
     * 拨打电话
     */
    @OnClick(R.id.iv_store_phone)
    void toPhone() {
        PermissionUtils.getInstance().request(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, new PermissionResultAdapter() {
            @Override
            public void onPermissionGranted(String... permissions) {
                super.onPermissionGranted(permissions);
                // If permission is granted but no shop is stored, only a message about the empty
                // number is shown, with no dialog.
                if (Constans.shopBean == null) {
                    makeText("手机号码为空");
                } else {
                    principalMobile = Constans.shopBean.getPrincipalMobile();
                    Constans.showDialog(getActivity(), "拨打电话", principalMobile, "取消", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The number is read again when confirm is pressed, so it reflects
                            // whichever shop is stored at that moment.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Constans.shopBean.getPrincipalMobile()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // ACTION_CALL needs CALL_PHONE at the moment it starts; if the
                            // permission is missing by then, the click does nothing.
                            if (ActivityCompat.checkSelfPermission(StoreUI.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public void onPermissionDenied(String... permissions) {
                super.onPermissionDenied(permissions);
                Log.e("--------->onPermissionDenied");
                // Denial only shows a toast asking the user to grant the phone permission in the
                // app's permission settings.
                makeText("请在-应用设置-权限-中，允许智诚和酒行拨打电话权限！");
            }

            @Override
            public void onRationalShow(String... permissions) {
                super.onRationalShow(permissions);
                // The rationale callback only logs; no explanation is shown to the user.
                Log.e("--------->onRationalShow");
            }
        });
    }

    /**
     * 发送短信
     */
    @OnClick(R.id.iv_store_sms)
    void toSms() {
        // Follows the same flow as toPhone but with SEND_SMS, and the confirm action starts its
        // intent without checking the permission again.
        PermissionUtils.getInstance().request(getActivity(), new String[]{Manifest.permission.SEND_SMS}, new PermissionResultAdapter() {
            @Override
            public void onPermissionGranted(String... permissions) {
                super.onPermissionGranted(permissions);
                if (Constans.shopBean == null) {
                    makeText("手机号码为空");
                } else {
                    principalMobile = Constans.shopBean.getPrincipalMobile();
                    Constans.showDialog(getActivity(), "发送短信", principalMobile, "取消", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // An ACTION_VIEW intent with an address extra, an empty body and the
                            // MMS-SMS type opens a compose screen for the number; nothing is sent
                            // from here.
                            Uri uri = Uri.parse("smsto:");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.putExtra("address", Constans.shopBean.getPrincipalMobile());
                            intent.putExtra("sms_body", "");
                            intent.setType("vnd.android-dir/mms-sms");
                            startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public void onPermissionDenied(String... permissions) {
                super.onPermissionDenied(permissions);
                Log.e("--------->onPermissionDenied");
                // Denial shows a toast asking the user to allow the SMS permission in the app's
                // permission settings.
                makeText("请在-应用设置-权限-中，允许智诚和酒行发送短信权限！");
            }

            @Override
            public void onRationalShow(String... permissions) {
                super.onRationalShow(permissions);
                // As with the phone flow, the rationale callback only logs.
                Log.e("--------->onRationalShow");
            }
        });
    }
}
