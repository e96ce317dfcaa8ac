/*
 * Shows one order's full details and carries out the actions a customer can take on it.
 * prepareData reads the order id from the launching intent, then builds two presenters and the
 * item list adapter. Each onResume asks OrderDetailsP for the details, which arrive in setResult;
 * setResult fills the views and caches in fields the values that later taps need. The click
 * handler uses those cached fields to cancel, confirm receipt, delete, pay, request after-sales,
 * show the pickup code, dial a number or open a navigation sheet. A successful cancel or confirm
 * comes back through an OrderDoP callback and fetches the details again, so setResult redraws the
 * buttons for the new status; a successful delete closes the screen.
 */
package com.lannevan.zhichengyhd.ui.mine.order.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.bigkoo.pickerview.OptionsPickerView;
import com.risenb.expand.utils.Log;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.OrderDetailsAdapter;
import com.lannevan.zhichengyhd.beans.OrderDetailsBean;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.mine.order.OrderAfterReturnUI;
import com.lannevan.zhichengyhd.ui.mine.order.OrderClerkInfoUI;
import com.lannevan.zhichengyhd.ui.mine.order.OrderDoP;
import com.lannevan.zhichengyhd.ui.mine.order.OrderEvaluateUI;
import com.lannevan.zhichengyhd.ui.mine.order.OrderStatus;
import com.lannevan.zhichengyhd.ui.shopcar.confirm.PayUI;
import com.lannevan.zhichengyhd.utils.Constans;
import com.lannevan.zhichengyhd.utils.NavigationUtil;
import com.lannevan.zhichengyhd.utils.permission.PermissionUtils;
import com.lannevan.zhichengyhd.utils.permission.callback.PermissionResultAdapter;
import com.lannevan.zhichengyhd.views.CustomDialog;

import java.util.ArrayList;
import java.util.List;

//订单详情
public class OrderDetailsUI extends BaseUI implements OrderDetailsP.OrderDetailsFace, OrderDoP.OrderDoFace {
    /**
     * Tapping this dials supportTel, which stays empty until setResult has run at least once.
     */
    @BindView(R.id.tv_call)
    TextView tv_call;
    @BindView(R.id.tv_orderreson)
    TextView tv_orderreson;//退货原因
    @BindView(R.id.tv_orderramark)
    TextView tv_orderramark;//订单备注
    @BindView(R.id.tv_refundtime)
    TextView tv_refundtime;//退款申请时间
    @BindView(R.id.tv_ordertime)
    TextView tv_ordertime;//下单时间
    @BindView(R.id.tv_detailsnum)
    TextView tv_detailsnum;//订单号
    @BindView(R.id.tv_detailstatus)
    TextView tv_detailstatus;//订单状态
    @BindView(R.id.tv_username)
    TextView tv_username;//收货人名字
    @BindView(R.id.tv_userphone)
    TextView tv_userphone;//收货人电话号
    @BindView(R.id.tv_address)
    TextView tv_address;//收货地址
    @BindView(R.id.tv_freight)
    TextView tv_freight;//运费
    @BindView(R.id.tv_discount)
    TextView tv_discount;//优惠
    @BindView(R.id.tv_allprice)
    TextView tv_allprice;//实付
    @BindView(R.id.tv_invoice)
    TextView tv_invoice;//发票信息
    @BindView(R.id.btn_cacanl)
    TextView btn_cacanl;//取消订单
    @BindView(R.id.btn_suregoods)
    TextView btn_suregoods;//确认收货
    @BindView(R.id.btn_evalutes)
    TextView btn_evalutes;//去评价
    /**
     * Although named btn_code, this is bound to R.id.tv_code, the id the click handler routes to
     * OrderCodeUI.
     */
    @BindView(R.id.tv_code)
    TextView btn_code;//查看提货码
    @BindView(R.id.btn_afterreturn)
    TextView btn_afterreturn;//申请售后
    @BindView(R.id.btn_delete)
    TextView btn_delete;//删除订单
    @BindView(R.id.btn_gopay)
    TextView btn_gopay;//去支付
    @BindView(R.id.tv_paytype)
    TextView tv_paytype;//支付方式
    @BindView(R.id.tv_transportMode)
    TextView tv_transportMode;//取货方式
    @BindView(R.id.tv_detailtime)
    TextView tv_detailtime;//自提或配送时间
    @BindView(R.id.tv_detailaddress)
    TextView tv_detailaddress;//地址
    @BindView(R.id.tv_detailscode)
    TextView tv_detailscode;//提货单号
    /**
     * setResult toggles rl_address and lin_address opposite each other: rl_address is shown for
     * self-pickup, and lin_address for the delivery consignee block.
     */
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.lin_address)
    LinearLayout lin_address;
    /**
     * The delivery clerk row is shown only for delivery orders that have a non-empty clerk name.
     */
    @BindView(R.id.lin_cherk)
    LinearLayout lin_cherk;
    @BindView(R.id.rv_orderdetails)
    RecyclerView rv_orderdetails;
    @BindView(R.id.tv_clerkname)
    TextView tv_clerkname;
    /**
     * setResult switches this label between the pickup-time and delivery-time texts.
     */
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.rl_code)
    RelativeLayout rl_code;//提货码
    @BindView(R.id.iv_code)
    ImageView iv_code;//二维码
    @BindView(R.id.details_hair)
    ImageView details_hair;
    /**
     * Shown only when ordertype is 1, which is also the case where ll_selfTime is hidden.
     */
    @BindView(R.id.img_ys)
    ImageView img_ys;
    @BindView(R.id.ll_selfTime)
    RelativeLayout ll_selfTime;
    /**
     * Shown or hidden together with rl_reson, depending on whether a return reason is present.
     */
    @BindView(R.id.rl_refund_time)
    RelativeLayout rl_refund_time;
    @BindView(R.id.rl_reson)
    RelativeLayout rl_reson;
    @BindView(R.id.tv_order_shopname)
    TextView tv_order_shopname;


    /**
     * Created in prepareData and used again on every onResume and after a successful cancel or
     * confirm; its results come back through setResult.
     */
    private OrderDetailsP orderDetailsP;
    private OrderDetailsAdapter orderDetailsAdapter;
    /**
     * Sends the cancel, confirm and delete requests; replies come back to cancalSuccess,
     * comfirmreceiveSuccess and delSuccess.
     */
    private OrderDoP orderDoP;
    /**
     * Read from the "orderid" intent extra, handed to the presenter through getOrderid, and passed
     * to every action; it is null if the intent has no such extra.
     */
    private String orderid;
    /**
     * qrcode, qrcodenumber and code are cached in setResult and forwarded unchanged to
     * OrderCodeUI.
     */
    private String qrcode;
    private String qrcodenumber;
    /**
     * Sent as "orderNo" to PayUI and as "code" to OrderAfterReturnUI.
     */
    private String groupcode;
    /**
     * The most recently loaded status; the cancel request sends it as text.
     */
    private int status;
    private String code;
    /**
     * latitude and longitude are kept as the raw strings from the result until the navigation
     * sheet converts or forwards them.
     */
    private String latitude;
    private String longitude;
    /**
     * Sent to PayUI as text under "disptype".
     */
    private int transportMode;
    /**
     * Stays 0 until setResult fills it; the clerk screen receives it as text.
     */
    private int clerkid;
    /**
     * Kept unformatted, unlike the displayed total, and passed to after-sales as "price".
     */
    private String actualPay;
    /**
     * Formatted once in setResult, then copied into every item bean.
     */
    private String frontmoney;
    private int ordertype;
    /**
     * Set only on the delivery branch of setResult.
     */
    private String clerkmobile;
    /**
     * Holds the navigation sheet so its button listeners can dismiss it; each setDialog call
     * replaces it.
     */
    private Dialog mDialog;
    private String shopname;
    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("订单详情");
    }

    /**
     * This must run before the first onResume, because onResume dereferences orderDetailsP. Both
     * presenters receive this screen as their callback interface.
     */
    @Override
    protected void prepareData() {
        orderid = getIntent().getStringExtra("orderid");
        orderDetailsP = new OrderDetailsP(this, getActivity());
        orderDoP = new OrderDoP(this, getActivity());
        initAdapter();
    }

    /**
     * Items are not set here; setResult supplies them later through setList on each load.
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_orderdetails.setLayoutManager(linearLayoutManager);
        orderDetailsAdapter = new OrderDetailsAdapter();
        orderDetailsAdapter.setActivity(getActivity());
        rv_orderdetails.setAdapter(orderDetailsAdapter);
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_orderdetails;
    }

    /**
     * The details presenter reads the order id through this method.
     */
    @Override
    public String getOrderid() {
        return orderid;
    }

    /**
     * Each load overwrites every cached field, so click handlers always act on the latest server
     * data.
     */
    @Override
    public void setResult(OrderDetailsBean result) {
        transportMode = result.getTransportMode();
        clerkid = result.getClerkid();//送货上门配货员id
        int iscomment = result.getIscomment();
        code = result.getCode();
        tv_detailsnum.setText(code);
        status = result.getStatus();
        groupcode = result.getGroupcode();
        tv_ordertime.setText(result.get_orderDate());
        // StatusDetailsbtn decides which action buttons to show from status, transportMode and
        // iscomment; iscomment is used nowhere else.
        tv_detailstatus.setText(OrderStatus.StatusString(status));
        OrderStatus.StatusDetailsbtn(status, transportMode, iscomment, btn_suregoods, btn_evalutes, btn_afterreturn, btn_delete, btn_cacanl, btn_gopay, btn_code);
        qrcodenumber = result.getQrcodenumber();
        tv_detailscode.setText(qrcodenumber);
        qrcode = result.getQrcode();
        latitude = result.getLatitude();
        longitude = result.getLongitude();
        actualPay = result.getActualPay();
        // The displayed total is formatted and prefixed with the yen sign, while actualPay keeps
        // the raw value for after-sales.
        tv_allprice.setText("¥" + Constans.formatPrice(result.getActualPay()));
        // This is refreshed on every load; both the tv_call dialog and its tel URI read it.
        supportTel = result.getSupporttel();
        // invoiceType 3 is checked first, whatever titleType is. Otherwise, with titleType 0, an
        // empty title shows the no-invoice text and a non-empty title shows the personal label
        // without the title. Any other titleType shows the title plus the content.
        if (3 == result.getInvoiceType()) {//专票
            tv_invoice.setText("专票：" + result.getInvoiceTitle() + " " + result.getInvoiceContent());
        } else {
            if (result.getTitleType() == 0) {
                if (TextUtils.isEmpty(result.getInvoiceTitle())) {
                    tv_invoice.setText("不需要发票");
                } else {
                    tv_invoice.setText("普票：个人");
                }
            } else {
                tv_invoice.setText("普票：" + result.getInvoiceTitle() + " " + result.getInvoiceContent());
            }
        }

        tv_freight.setText("¥" + Constans.formatPrice(result.getFreight()));
        tv_discount.setText("¥" + Constans.formatPrice(result.getDiscount()));
        shopname = result.getShopname();
        tv_order_shopname.setText(shopname);
        ordertype = result.getOrdertype();
        // When ordertype is 1, goodstype becomes 2; any other value, 0 included, gives 0.
        // goodstype is only read by the pay button.
        if (ordertype == 1) {
            ll_selfTime.setVisibility(View.GONE);
            img_ys.setVisibility(View.VISIBLE);
            goodstype = 2;
        } else {
            ll_selfTime.setVisibility(View.VISIBLE);
            img_ys.setVisibility(View.GONE);
            goodstype = 0;
        }
        // Formatted here once so that every child item carries the same string.
        frontmoney = Constans.formatPrice(result.getFrontmoney());
        if (transportMode == 1) {//取货方式1上门自提，其他送货上门
            tv_transportMode.setText("上门自提");
            tv3.setText("自提时间");
            // The pickup code row appears only when a pickup number exists.
            if (TextUtils.isEmpty(qrcodenumber)) {
                rl_code.setVisibility(View.GONE);
            } else {
                rl_code.setVisibility(View.VISIBLE);
            }
            lin_cherk.setVisibility(View.GONE);
            // replace removes every literal "null" text, so "10:00-null" becomes "10:00-".
            // getDispatchtime must itself be non-null, or the replace call throws
            // NullPointerException.
            tv_detailtime.setText((result.getDispatchtime()).replace("null", ""));
            rl_address.setVisibility(View.VISIBLE);
            lin_address.setVisibility(View.GONE);
            // The shop address written here is the text that the navigation sheet later reads back
            // from tv_detailaddress.
            tv_detailaddress.setText(result.getShopaddress());
        } else {
            tv_transportMode.setText("送货上门");
            tv3.setText("配送时间");
            // The row holding this name is hidden just below when the name is empty or null.
            tv_clerkname.setText("配送员 " + result.getClerkname());
            clerkmobile = result.getClerkmobile();
            // The dispatch time gets the same "null" stripping as the pickup branch, wrapped in
            // the immediate-delivery wording.
            tv_detailtime.setText("立即送出" + " " + "(预计" + (result.getDispatchtime()).replace("null", "") + "到达)");
            // A delivery order never shows the pickup code row.
            rl_code.setVisibility(View.GONE);
            if (TextUtils.isEmpty(result.getClerkname())) {
                lin_cherk.setVisibility(View.GONE);
            } else {
                //有配送员时显示配送员信息
                lin_cherk.setVisibility(View.VISIBLE);
            }
            rl_address.setVisibility(View.GONE);
            lin_address.setVisibility(View.VISIBLE);
            tv_username.setText(result.getConsignee());
            tv_userphone.setText((result.getTelPhone()));
            tv_address.setText((result.getAddress()));
        }

        // Codes 6, 7, 10, 2 and 5 each map to a fixed label; any other value, 0 included, shows
        // the unpaid label.
        int payType = result.getPayType();
        if (payType == 6) {
            tv_paytype.setText("支付宝支付");
        } else if (payType == 7) {
            tv_paytype.setText("微信支付");
        } else if (payType == 10) {
            tv_paytype.setText("银联支付");
        } else if (payType == 2) {
            tv_paytype.setText("余额支付");
        } else if (payType == 5) {
            tv_paytype.setText("货到付款");
        } else {
            tv_paytype.setText("未支付");
        }
        // An empty or null remark shows a placeholder instead of a blank.
        if (TextUtils.isEmpty(result.getRemark())) {
            tv_orderramark.setText("无");
        } else {
            tv_orderramark.setText(result.getRemark());
        }
        // The refund time is written only when a return reason exists, and both rows share the
        // same visibility.
        String returnreason = result.getReturnreason();
        if (TextUtils.isEmpty(returnreason)) {
            rl_reson.setVisibility(View.GONE);
            rl_refund_time.setVisibility(View.GONE);
        } else {
            rl_reson.setVisibility(View.VISIBLE);
            tv_orderreson.setText(returnreason);
            tv_refundtime.setText(result.getApplyforcancelordertime());
            rl_refund_time.setVisibility(View.VISIBLE);
        }
        // getChildren must not return null. Each child gets the order type and front money before
        // the list goes to the adapter, so each item bean carries them.
        List<OrderDetailsBean.ChildrenBean> childrenBeans = result.getChildren();
        for (int i = 0; i < childrenBeans.size(); i++) {
            childrenBeans.get(i).setOrdertype(ordertype);
            childrenBeans.get(i).setFrontmoney(frontmoney);
        }
        orderDetailsAdapter.setList(childrenBeans);
    }

    /**
     * A single handler serves every bound id, while StatusDetailsbtn controls which action buttons
     * are visible to tap.
     */
    @OnClick({R.id.tv_code, R.id.tv_call, R.id.rl_clerk, R.id.btn_cacanl, R.id.btn_suregoods,
            R.id.btn_evalutes, R.id.btn_afterreturn, R.id.btn_delete, R.id.btn_gopay, R.id.iv_code, R.id.iv_clerkphone,
            R.id.iv_navigation})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.btn_cacanl:
                 //取消订单
                optionsItems.clear();
                // The list is cleared just above, so reopening the picker does not append
                // duplicate reasons.
                optionsItems.add("信息填写错误，重新购买");
                optionsItems.add("选错商品了");
                optionsItems.add("商品未按约定时间配货");
                optionsItems.add("商品缺货，无法购买");
                optionsItems.add("其他");
                // options1 indexes optionsItems, so picking the third row gives index 2 and sends
                // that reason text. The status is sent as text, so status 1 becomes "1".
                pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        index = options1;
                        String reason = optionsItems.get(index);
                        orderDoP.getcancelorder(orderid, status + "", reason);
                    }
                }).setCancelColor(Color.GRAY).setSubmitColor(Color.parseColor("#005b47")).build();
                pvOptions.setPicker(optionsItems);
                pvOptions.show();
                break;
            case R.id.btn_suregoods:
                // Receipt is confirmed only after the positive answer; the negative button only
                // closes the dialog.
                CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                builder.setMessage("是否已收货吗？");
                builder.setPositiveButton("已收货", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        orderDoP.getcomfirmreceive(orderid);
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
            case R.id.btn_evalutes:
                Intent evaluateIntent = new Intent(getActivity(), OrderEvaluateUI.class);
                evaluateIntent.putExtra("orderid", orderid);
                getActivity().startActivity(evaluateIntent);
                break;
            case R.id.btn_afterreturn:
                // After-sales receives the raw actual pay and the group code rather than the order
                // code.
                Intent afterreturnIntent = new Intent(this, OrderAfterReturnUI.class);
                afterreturnIntent.putExtra("orderid", orderid);
                afterreturnIntent.putExtra("price", actualPay);
                afterreturnIntent.putExtra("code", groupcode);
                startActivity(afterreturnIntent);
                break;
            case R.id.btn_delete:
                // Deletion needs an explicit confirmation; success is handled in delSuccess.
                CustomDialog.Builder delBuilder = new CustomDialog.Builder(getActivity());
                delBuilder.setMessage("确定删除订单吗？");
                delBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        orderDoP.getdelOrder(orderid);
                    }
                });
                delBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                delBuilder.create().show();
                break;
            case R.id.btn_gopay:
                // goodstype goes as an int extra, while disptype goes as transportMode converted
                // to text.
                Intent payIntent = new Intent(getActivity(), PayUI.class);
                payIntent.putExtra("disptype", transportMode + "");
                payIntent.putExtra("goodstype", goodstype);
                payIntent.putExtra("orderNo", groupcode);
                getActivity().startActivity(payIntent);
                break;
            case R.id.tv_code:
                 //查看二维码
                Intent proofIntent = new Intent(this, OrderCodeUI.class);
                // Both tv_code and iv_code open OrderCodeUI with the same four extras.
                proofIntent.putExtra("code", code);
                proofIntent.putExtra("qrcode", qrcode);
                proofIntent.putExtra("qrcodenumber", qrcodenumber);
                proofIntent.putExtra("shopname", shopname);
                getActivity().startActivity(proofIntent);
                break;
            case R.id.iv_code:
                Intent iv_codeIntent = new Intent(this, OrderCodeUI.class);
                iv_codeIntent.putExtra("code", code);
                iv_codeIntent.putExtra("qrcode", qrcode);
                iv_codeIntent.putExtra("qrcodenumber", qrcodenumber);
                iv_codeIntent.putExtra("shopname", shopname);
                getActivity().startActivity(iv_codeIntent);
                break;
            case R.id.rl_clerk:
                Intent clerkIntent = new Intent(this, OrderClerkInfoUI.class);
                // The extra key is "cherkid", and the value is clerkid converted to text.
                clerkIntent.putExtra("cherkid", clerkid + "");
                startActivity(clerkIntent);
                break;
            case R.id.iv_navigation:
                // The address comes from the current text of tv_detailaddress, which setResult
                // fills only for self-pickup orders.
                setDialog(tv_detailaddress.getText().toString(), latitude, longitude);
                break;
            case R.id.tv_call:
                // CALL_PHONE is requested first. On grant, a dialog shows supportTel, and
                // confirming it starts ACTION_CALL; on denial, a toast points the user to the app
                // settings.
                PermissionUtils.getInstance().request(getActivity(), new String[]{Manifest.permission.CALL_PHONE},
                        new PermissionResultAdapter() {
                            @Override
                            public void onPermissionGranted(String... permissions) {
                                super.onPermissionGranted(permissions);
                                Constans.showDialog(getActivity(), "拨打电话", supportTel, "取消", "确定", new DialogInterface.OnClickListener() {
                                    @SuppressLint("MissingPermission")
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + supportTel));
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // The permission is checked again when the dialog is
                                        // confirmed; if it is not granted at that moment, the tap
                                        // does nothing.
                                        if (ActivityCompat.checkSelfPermission(OrderDetailsUI.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                            return;
                                        }
                                        startActivity(intent);
                                    }
                                });
                            }

                            @Override
                            public void onPermissionDenied(String... permissions) {
                                super.onPermissionDenied(permissions);
                                Log.e("--------->onPermissionDenied");
                                makeText("请在-应用设置-权限-中，允许示例商城拨打电话权限！");
                            }

                            @Override
                            public void onRationalShow(String... permissions) {
                                super.onRationalShow(permissions);
                                Log.e("--------->onRationalShow");
                            }
                        });
                break;
            case R.id.iv_clerkphone:
                // This uses the same permission and confirm flow as tv_call, but dials clerkmobile
                // instead.
                PermissionUtils.getInstance().request(getActivity(), new String[]{Manifest.permission.CALL_PHONE},
                        new PermissionResultAdapter() {
                            @Override
                            public void onPermissionGranted(String... permissions) {
                                super.onPermissionGranted(permissions);
                                Constans.showDialog(getActivity(), "拨打电话", clerkmobile, "取消", "确定", new DialogInterface.OnClickListener() {
                                    @SuppressLint("MissingPermission")
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + clerkmobile));
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        if (ActivityCompat.checkSelfPermission(OrderDetailsUI.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                            return;
                                        }
                                        startActivity(intent);
                                    }
                                });
                            }

                            @Override
                            public void onPermissionDenied(String... permissions) {
                                super.onPermissionDenied(permissions);
                                Log.e("--------->onPermissionDenied");
                                makeText("请在-应用设置-权限-中，允许示例商城拨打电话权限！");
                            }

                            @Override
                            public void onRationalShow(String... permissions) {
                                super.onRationalShow(permissions);
                                Log.e("--------->onRationalShow");
                            }
                        });
                break;

        }
    }

    /**
     * The picker is rebuilt on every cancel tap from the current optionsItems.
     */
    private OptionsPickerView pvOptions;
    private List<String> optionsItems = new ArrayList<>();
    /**
     * Holds the last chosen reason row, set just before the cancel request.
     */
    private int index = 0;
    /**
     * Starts empty so the call dialog has a non-null number before the first load.
     */
    private String supportTel = "";
    /**
     * Set by setResult to 2 or 0 and sent to PayUI.
     */
    private int goodstype;

    //唤醒导航
    private void setDialog(String address, String mLatitude, String mLongitude) {
        // Builds a bottom sheet with two navigation buttons and a cancel button; every button
        // dismisses it after acting.
        mDialog = new Dialog(this, R.style.BottomDialog);
        LinearLayout rootView = (LinearLayout) LayoutInflater.from(this).
                inflate(R.layout.pop_navigation, null);
        Button gaode = rootView.findViewById(R.id.pop_gaode);//高德
        Button baidu = rootView.findViewById(R.id.pop_baidu);//百度
        Button pop_cancal = rootView.findViewById(R.id.pop_cancal);
        gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both strings must parse as numbers: Double.valueOf throws NumberFormatException
                // on bad text and NullPointerException on null.
                double[] doubles = NavigationUtil.bdToGaoDe(Double.valueOf(mLatitude), Double.valueOf(mLongitude));//返回 高德地图 的经纬度 doubles[0] 纬度 doubles[1] 经度
                double lat = doubles[0];
                double lng = doubles[1];
                // This call takes longitude before latitude, hence lng then lat.
                NavigationUtil.setUpGaodeAppByName(OrderDetailsUI.this, address, "", "", lng + "", lat + "");
                mDialog.dismiss();
            }
        });
        pop_cancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button forwards the stored coordinate strings as they are, without
                // conversion.
                NavigationUtil.setUpBaiduAPPByName1(OrderDetailsUI.this, address, "","'",mLatitude,mLongitude);
                mDialog.dismiss();
            }
        });
        mDialog.setContentView(rootView);
        Window dialogWindow = mDialog.getWindow();//dialog的窗口
        // The sheet sits at the bottom of the screen with zero x and y offset.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        // Integer arithmetic gives 12/13 of the screen width: on a 1080 px screen, 1080 * 12 =
        // 12960, and 12960 / 13 = 996 px.
        lp.width = getResources().getDisplayMetrics().widthPixels * 12 / 13;
        // A measure spec of 0 is UNSPECIFIED, so the inflated view reports its natural height,
        // which becomes the window height.
        rootView.measure(0, 0);
        lp.height = rootView.getMeasuredHeight();
        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);
        mDialog.show();// 显示对话框
    }

    /**
     * The order no longer exists, so the screen closes instead of reloading.
     */
    @Override
    public void delSuccess() {
        makeText("订单删除成功");
        finish();
    }

    /**
     * Reloading sends the new status back through setResult, which redraws the label and buttons.
     */
    @Override
    public void comfirmreceiveSuccess() {
        makeText("订单收货成功");
        orderDetailsP.get_orderdetails();
    }

    /**
     * Reloads for the same reason as after confirming receipt.
     */
    @Override
    public void cancalSuccess() {
        makeText("订单取消成功");
        orderDetailsP.get_orderdetails();
    }

    /**
     * Details reload on every resume, including the return from the pay, evaluate and after-sales
     * screens, so the status shown stays current.
     */
    @Override
    protected void onResume() {
        super.onResume();
        orderDetailsP.get_orderdetails();
    }
}
