/*
 * Shows one points-redeemed order and lets the user act on it. prepareData reads the order id from
 * the launching Intent and asks OrderIntegralDetailsP for the details, which come back through
 * setResult. setResult fills the views and stores the values that the click handlers in onclick
 * use later: phone numbers, coordinates, QR data, product id and delivery mode. Confirming receipt
 * or deleting goes through IntegralRecordDoP, whose callbacks either reload the details or close
 * the screen; calling, navigation and the QR, product and payment screens are started straight
 * from onclick.
 */
package com.lannevan.zhichengyhd.ui.mine.integral;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.risenb.expand.utils.Log;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.OrderIntegralDetails;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.mine.order.OrderStatus;
import com.lannevan.zhichengyhd.ui.mine.order.fragment.OrderCodeUI;
import com.lannevan.zhichengyhd.ui.shopcar.confirm.PayUI;
import com.lannevan.zhichengyhd.utils.Constans;
import com.lannevan.zhichengyhd.utils.GlideRoundTransform;
import com.lannevan.zhichengyhd.utils.NavigationUtil;
import com.lannevan.zhichengyhd.utils.permission.PermissionUtils;
import com.lannevan.zhichengyhd.utils.permission.callback.PermissionResultAdapter;
import com.lannevan.zhichengyhd.views.CustomDialog;

/**
 * Serves as the view for two presenters: OrderIntegralDetailsP delivers the order through
 * setResult, and IntegralRecordDoP reports receipt confirmation and deletion back through the
 * callbacks at the end of the class.
 */
public class OrderIntegralDetailsUI extends BaseUI implements OrderIntegralDetailsP.OrderDetailsFace,
        IntegralRecordDoP.IntegralRecordFace {
    @BindView(R.id.tv_detailstatus)
    TextView tv_detailstatus;
    @BindView(R.id.tv_detailsnum)
    TextView tv_detailsnum;
    @BindView(R.id.btn_suregoods)
    TextView btn_suregoods;
    @BindView(R.id.btn_evalutes)
    TextView btn_evalutes;
    @BindView(R.id.btn_delete)
    TextView btn_delete;
    @BindView(R.id.order_img)
    ImageView order_img;
    @BindView(R.id.tv_ordername)
    TextView tv_ordername;
    @BindView(R.id.tv_orderprice)
    TextView tv_orderprice;
    @BindView(R.id.tv_order_des)
    TextView tv_order_des;
    @BindView(R.id.tv_order_count)
    TextView tv_order_count;
    @BindView(R.id.tv_orderramark)
    TextView tv_orderramark;
    @BindView(R.id.tv_allprice)
    TextView tv_allprice;
    @BindView(R.id.tv_order_shopname)
    TextView tv_order_shopname;
    @BindView(R.id.tv_transportMode)
    TextView tv_transportMode;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.details_hair)
    ImageView details_hair;
    @BindView(R.id.tv_detailtime)
    TextView tv_detailtime;
    @BindView(R.id.tv_clerkname)
    TextView tv_clerkname;
    @BindView(R.id.rl_code)
    RelativeLayout rl_code;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.iv_code)
    ImageView iv_code;
    @BindView(R.id.tv_detailaddress)
    TextView tv_detailaddress;
    @BindView(R.id.tv_detailscode)
    TextView tv_detailscode;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_userphone)
    TextView tv_userphone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_paytype)
    TextView tv_paytype;
    @BindView(R.id.tv_paytime)
    TextView tv_paytime;
    @BindView(R.id.btn_gopay)
    TextView btn_gopay;
    @BindView(R.id.btn_cacanl)
    TextView btn_cacanl;
    @BindView(R.id.btn_afterreturn)
    TextView btn_afterreturn;
    @BindView(R.id.tv_call)
    TextView tv_call;
    @BindView(R.id.lin_cherk)
    LinearLayout lin_cherk;
    @BindView(R.id.lin_address)
    LinearLayout lin_address;
    /**
     * Loads the order details; prepareData calls it once and comfirmreceiveSuccess calls it again,
     * so the screen is filled a second time with the new status.
     */
    private OrderIntegralDetailsP orderDetailsP;
    /**
     * Taken from the "orderid" Intent extra and handed to the presenters through getPtorderid, so
     * it has to be set before the first fetch starts.
     */
    private String orderid;
    private int status;
    /**
     * Filled by setResult except groupcode, which nothing in this class assigns; the onclick
     * handlers read these values when they build Intents or the navigation dialog.
     */
    private String qrcodenumber, qrcode, groupcode, shopname, code, latitude, longitude;
    /**
     * Comes from getDistributiontype(): 1 selects the pickup layout in setResult and any other
     * value selects home delivery; it is also passed to PayUI as the "disptype" extra.
     */
    private int transportMode;
    /**
     * Replaced by a new Dialog on every navigation tap; the button listeners dismiss whichever
     * dialog this field holds.
     */
    private Dialog mDialog;
    private int clerkid;
    private String supportTel = "";//客服电话
    /**
     * Only set in the delivery branch of setResult, so on a pickup order the clerk call dialog
     * gets the value from an earlier load, or null.
     */
    private String clerkmobile;
    private String actualPay;
    /**
     * Product id of the redeemed item, turned into a string extra when the goods row opens
     * GoodIntegralUI.
     */
    private int id;
    /**
     * Runs the receipt and delete requests; its results come back through comfirmreceiveSuccess
     * and delSuccess.
     */
    private IntegralRecordDoP orderDoP;

    @Override
    protected int getLayout() {
        return R.layout.ui_orderintegraldetails;
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("订单详情");
    }

    @Override
    protected void prepareData() {
        // Must come before get_OrderIntegraldetails, because the presenter can fetch the id
        // through getPtorderid.
        orderid = getIntent().getStringExtra("orderid");
        orderDetailsP = new OrderIntegralDetailsP(this, getActivity());
        orderDetailsP.get_OrderIntegraldetails();
        // Created after the fetch has started; it is used only from the confirm and delete
        // dialogs, so no callback needs it earlier.
        orderDoP = new IntegralRecordDoP(this, getActivity());
    }

    /**
     * Callback from OrderIntegralDetailsP with the loaded order. It also runs again after a
     * receipt is confirmed, so every view whose visibility depends on the data is set in both
     * branches rather than left as it was.
     */
    @Override
    public void setResult(OrderIntegralDetails beans) {
        code = beans.getOrdernum();
        tv_detailsnum.setText(code);
        status = beans.getStatus();
        clerkid = beans.getClerkid();
        id = beans.getProductid();
        // OrderStatus maps the numeric status to the label text and sets up the three action
        // buttons for that status.
        tv_detailstatus.setText(OrderStatus.StatusPointsString(status));
        OrderStatus.StatusIntegralbtn(status, btn_suregoods, btn_evalutes, btn_delete);
        qrcodenumber = beans.getQrcodenumber();
        qrcode = beans.getQrcode();
        tv_detailscode.setText(qrcodenumber);
        tv_ordername.setText(beans.getProductname());
        tv_orderprice.setText(beans.getPoints() + "积分");
        // Points orders always show a quantity of one, which is why the total below is the same
        // points value as the unit price.
        tv_order_count.setText("x1");
        // The image path from the server is relative and is appended to the configured image host
        // string; the default goods picture shows while loading and on failure.
        Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + beans.getProductimg()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(order_img);
        int points = beans.getPoints();
        tv_allprice.setText(points + "积分");
        supportTel = beans.getSupporttel();
        latitude = beans.getLatitude();
        longitude = beans.getLongitude();
        shopname = beans.getShopname();
        tv_order_shopname.setText(shopname);
        transportMode = beans.getDistributiontype();
        // Pickup (1) shows the shop address and pickup time and hides the recipient block; any
        // other mode shows the recipient, the delivery estimate and the clerk.
        if (transportMode == 1) {
            tv_transportMode.setText("上门自提");
            tv3.setText("自提时间");
            // The QR row appears only when the order has a QR number, because the iv_code tap
            // passes that number to OrderCodeUI.
            if (TextUtils.isEmpty(qrcodenumber)) {
                rl_code.setVisibility(View.GONE);
            } else {
                rl_code.setVisibility(View.VISIBLE);
            }
            lin_cherk.setVisibility(View.GONE);
            tv_detailtime.setText(beans.getZttime());
            rl_address.setVisibility(View.VISIBLE);
            lin_address.setVisibility(View.GONE);
            tv_detailaddress.setText(beans.getShopaddress());
        } else {
            tv_transportMode.setText("送货上门");
            tv3.setText("配送时间");
            clerkmobile = beans.getClerkphone();
            // Builds "send now (expected <sdtime> arrival)" from the server estimate; an empty
            // sdtime still produces the surrounding text.
            tv_detailtime.setText("立即送出" + " (预计" + beans.getSdtime() + "到达)");
            // The clerk avatar uses GlideRoundTransform and falls back to the detail_hair drawable
            // when loading fails.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + beans.getImg()).error(R.drawable.detail_hair).placeholder(R.drawable.detail_hair).transform(new GlideRoundTransform(getActivity())).into(details_hair);
            tv_clerkname.setText(beans.getClerkname());
            // The clerk row is hidden when no clerk name is present, which also hides the clerk
            // call button inside it.
            if (TextUtils.isEmpty(beans.getClerkname())) {
                lin_cherk.setVisibility(View.GONE);
            } else {
                lin_cherk.setVisibility(View.VISIBLE);
            }
            rl_code.setVisibility(View.GONE);
            rl_address.setVisibility(View.GONE);
            lin_address.setVisibility(View.VISIBLE);
            tv_username.setText(beans.getReceivename());
            tv_userphone.setText(beans.getReceivetel());
            String provincename = beans.getProvincename();
            String cityname = beans.getCityname();
            // When province and city are the same string the name is printed once, e.g. province
            // "A", city "A", area "B", address "C" gives "ABC" instead of "AABC". provincename
            // must not be null here, or equals throws.
            if (provincename.equals(cityname)) {
                tv_address.setText(cityname + beans.getAreaname() + beans.getAddress());
            } else {
                tv_address.setText(provincename + cityname + beans.getAreaname() + beans.getAddress());
            }
        }
        // Every order on this screen is paid in points, so the payment type is fixed text and not
        // read from the bean.
        tv_paytype.setText("积分支付");
        tv_paytime.setText(beans.getCreatetimestr());
        tv_orderramark.setText(beans.getRemark());
    }

    @OnClick({R.id.tv_call, R.id.iv_clerkphone, R.id.btn_gopay, R.id.btn_suregoods, R.id.btn_evalutes, R.id.btn_delete,
            R.id.btn_cacanl, R.id.btn_afterreturn, R.id.iv_code, R.id.lin_goods, R.id.rl_clerk, R.id.iv_navigation})
    public void onclick(View v) {
        // One handler for all bound clicks, told apart by view id; ids with no case here, such as
        // btn_cacanl and btn_afterreturn, do nothing.
        switch (v.getId()) {
            //二维码
            case R.id.iv_code:
                // OrderCodeUI gets the order number, QR image data, QR number and shop name as
                // string extras.
                Intent intent1 = new Intent(this, OrderCodeUI.class);
                intent1.putExtra("code", code);
                intent1.putExtra("qrcode", qrcode);
                intent1.putExtra("qrcodenumber", qrcodenumber);
                intent1.putExtra("shopname", shopname);
                getActivity().startActivity(intent1);
                break;
            //拨打电话
            case R.id.iv_clerkphone:
                // The call permission is requested first; only when it is granted does the confirm
                // dialog appear, and dialing happens after the user taps confirm.
                PermissionUtils.getInstance().request(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, new PermissionResultAdapter() {
                    @Override
                    public void onPermissionGranted(String... permissionGranted) {
                        super.onPermissionGranted(permissionGranted);
                        Constans.showDialog(getActivity(), "拨打电话", clerkmobile, "取消", "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // ACTION_CALL dials at once without showing the dialer, which is
                                // why CALL_PHONE has to be held.
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + clerkmobile));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // Permission is checked again right before dialing, because it can
                                // be revoked while the dialog is open; if it is missing the tap
                                // does nothing.
                                if (ActivityCompat.checkSelfPermission(OrderIntegralDetailsUI.this,
                                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                startActivity(intent);
                            }
                        });
                    }

                    @Override
                    public void onPermissionDenied(String... permissionDenied) {
                        super.onPermissionDenied(permissionDenied);
                        Log.e("--------->onPermissionDenied");
                        // On denial the user is only told to enable the phone permission in app
                        // settings; no call is made.
                        makeText("请在-应用设置-权限-中，允许示例商城拨打电话权限！");
                    }

                    @Override
                    public void onRationalShow(String... permissionFailure) {
                        super.onRationalShow(permissionFailure);
                        Log.e("--------->onRationalShow");
                    }
                });
                break;
            //导航
            case R.id.iv_navigation:
                // The navigation target name is read back from the address view, which setResult
                // filled with the shop address only for pickup orders.
                String address = tv_detailaddress.getText().toString();
                setDialog(address, latitude, longitude);
                break;
            // Same permission and confirm flow as the clerk call, but it dials the support number
            // taken from the order; supportTel starts as an empty string until setResult runs.
            case R.id.tv_call:
                PermissionUtils.getInstance().request(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, new PermissionResultAdapter() {
                    @Override
                    public void onPermissionGranted(String... permissionGranted) {
                        super.onPermissionGranted(permissionGranted);
                        Constans.showDialog(getActivity(), "拨打电话", supportTel, "取消", "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + supportTel));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                if (ActivityCompat.checkSelfPermission(OrderIntegralDetailsUI.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                startActivity(intent);
                            }
                        });
                    }

                    @Override
                    public void onPermissionDenied(String... permissionDenied) {
                        super.onPermissionDenied(permissionDenied);
                        Log.e("--------->onPermissionDenied");
                        makeText("请在-应用设置-权限-中，允许示例商城拨打电话权限！");
                    }

                    @Override
                    public void onRationalShow(String... permissionFailure) {
                        super.onRationalShow(permissionFailure);
                        Log.e("--------->onRationalShow");
                    }
                });

                break;
            //查看商品详情
            case R.id.lin_goods:
                Intent goodintent = new Intent(getActivity(), GoodIntegralUI.class);
                // The id is sent as a String extra, e.g. product 57 becomes "57".
                goodintent.putExtra("id", "" + id);
                getActivity().startActivity(goodintent);
                break;
            // After the user confirms, orderDoP sends the receipt request; when it succeeds
            // comfirmreceiveSuccess reloads the order so the status and buttons change.
            case R.id.btn_suregoods:
                CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                builder.setMessage("是否已收货吗？");
                builder.setPositiveButton("已收货", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The dialog is dismissed before the request, so one dialog instance
                        // cannot send it twice.
                        orderDoP.get_integralcomfir(orderid);

                    }
                });
                builder.setNegativeButton("未收货", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.create().show();
                break;
            // A confirmed delete ends in delSuccess, which closes this screen.
            case R.id.btn_delete:
                CustomDialog.Builder builder1 = new CustomDialog.Builder(getActivity());
                builder1.setMessage("确定删除订单吗？");
                builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        orderDoP.get_delintegralOrder(orderid);

                    }
                });
                builder1.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder1.create().show();
                break;
            case R.id.btn_gopay:
                // Opens PayUI with the delivery mode as a string, the groupcode field as the order
                // number and goods type 0.
                Intent integralintent = new Intent(getActivity(), PayUI.class);
                integralintent.putExtra("disptype", "" + transportMode);
                integralintent.putExtra("orderNo", groupcode);
                integralintent.putExtra("goodstype", 0);
                getActivity().startActivity(integralintent);
                break;
        }
    }

    /**
     * Builds a bottom sheet with two map-app buttons and a cancel button for navigating to the
     * given place. The parameters shadow the fields of the same names, and the listeners capture
     * these copies.
     */
    private void setDialog(String words, String latitude, String longitude) {
        mDialog = new Dialog(OrderIntegralDetailsUI.this, R.style.BottomDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(OrderIntegralDetailsUI.this).inflate(R.layout.pop_navigation, null);
        Button gaode = root.findViewById(R.id.pop_gaode);
        Button baidu = root.findViewById(R.id.pop_baidu);
        Button cancal = root.findViewById(R.id.pop_cancal);

        gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored coordinates are strings; Double.valueOf throws on null or non-numeric
                // text. They are converted with bdToGaoDe, and the result is read as latitude at
                // index 0 and longitude at index 1.
                double[] doubles = NavigationUtil.bdToGaoDe(Double.valueOf(latitude), Double.valueOf(longitude));
                double lat = doubles[0];
                double lng = doubles[1];
                // This helper takes longitude before latitude, so the converted pair is passed in
                // that order.
                NavigationUtil.setUpGaodeAppByName(OrderIntegralDetailsUI.this, words, "", "", lng + "", lat + "");
                mDialog.dismiss();
            }
        });

        cancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Baidu path hands over the stored latitude and longitude strings unconverted
                // and in latitude-first order.
                NavigationUtil.setUpBaiduAPPByName1(OrderIntegralDetailsUI.this, words, "", "'", latitude, longitude);
                mDialog.dismiss();
            }
        });
        //将布局设置给Dialog
        mDialog.setContentView(root);
        //获取Dialog所在的窗体
        Window dialogWindow = mDialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        //设置窗口宽度为屏幕宽度的12/13
        lp.width = (getResources().getDisplayMetrics().widthPixels) * 12 / 13;
        //测量判断控件的宽高
        root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        lp.height = root.getMeasuredHeight();
        lp.alpha = 9.0f; //透明度
        dialogWindow.setAttributes(lp);
        //显示对话框
        mDialog.show();
    }

    @Override
    public String getPtorderid() {
        return orderid;
    }

    @Override
    public void delSuccess() {
        makeText("订单删除成功");
        finish();
    }

    @Override
    public void comfirmreceiveSuccess() {
        makeText("订单收货成功");
        orderDetailsP.get_OrderIntegraldetails();
    }
}
