/*
 * Confirms an order before payment: it builds one cart model from either a single product or a
 * cart, shows it in ConfirmOrderAdapter, and lets the user set delivery or pickup, times, invoice,
 * coupon and address. When goodType is not 2, the coupon lookup runs first, and setResult ends
 * every branch with the address lookup. For goodType 2 the address lookup starts directly. An
 * address leads to a freight request, and the freight reply rewrites the first shop's freight and
 * total. shopCartBean is the shared state, and the order data read and written comes from its
 * first shop entry (index 0). confirm packs that data into a key:value text string for
 * ConfirmOrderP, and addSuccess moves on to PayUI.
 */
package com.lannevan.zhichengyhd.ui.shopcar.confirm;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.ConfirmOrderAdapter;
import com.lannevan.zhichengyhd.beans.Addressbean;
import com.lannevan.zhichengyhd.beans.BillBean;
import com.lannevan.zhichengyhd.beans.CartGoodBean;
import com.lannevan.zhichengyhd.beans.CouponBean;
import com.lannevan.zhichengyhd.beans.FreightBean;
import com.lannevan.zhichengyhd.beans.FullFreightBean;
import com.lannevan.zhichengyhd.beans.GoodDetialBean;
import com.lannevan.zhichengyhd.beans.ShopCartBean;
import com.lannevan.zhichengyhd.beans.ShopCartListBean;
import com.lannevan.zhichengyhd.beans.SubmitConponBean;
import com.lannevan.zhichengyhd.beans.SubmitConponGoodBean;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.mine.address.MyAddressUI;
import com.lannevan.zhichengyhd.ui.mine.integral.IntegralConfirmOrderP;
import com.lannevan.zhichengyhd.utils.Constans;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 确认订单页面
 */
public class ConfirmOrderUI extends BaseUI implements RadioGroup.OnCheckedChangeListener, ConfirmOrderP.ConfirmOrderFace, ConfirmOrderAdapter.SelectCoupon, ConfirmOrderAdapter.Totalpeice, IntegralConfirmOrderP.FreightFace, UseableCouponP.UseableCouponFace {

    /**
     * Chosen delivery address, null until setAddress or the address screen fills it; confirm
     * blocks delivery orders while it is null, and getReceiveaddrid then returns "".
     */
    Addressbean address;

    @BindView(R.id.rg_confirm_order)
    RadioGroup rg_confirm_order;

    /**
     * Changed only in onCheckedChanged, which also pushes it to the adapter; freight is sent with
     * the order only while it is "0".
     */
    String disptype = "0";//配送方式 0配送 1自提
    /*
    配送时间布局
     */
    @BindView(R.id.ll_confirm_order_dispat)
    LinearLayout ll_confirm_order_dispat;
    /*
    自提时间布局
     */
    @BindView(R.id.ll_confirm_order_self)
    LinearLayout ll_confirm_order_self;

    /*
    地址
     */
    @BindView(R.id.tv_confirm_order_address)
    TextView tv_confirm_order_address;
    /*
    收货人姓名
     */
    @BindView(R.id.tv_confirm_order_name)
    TextView tv_confirm_order_name;
    /*
    手机号码
     */
    @BindView(R.id.tv_confirm_order_phone)
    TextView tv_confirm_order_phone;
    /*
    商品界面
     */
    @BindView(R.id.mrv_confirm_orders)
    RecyclerView mrv_confirm_orders;
    /*
    配送时间
     */
    @BindView(R.id.tv_confirm_order_time_reciver)
    TextView tv_confirm_order_time_reciver;
    /*
    自提时间
     */
    @BindView(R.id.tv_confirm_order_time_self)
    TextView tv_confirm_order_time_self;
    /*
    共计
     */
    @BindView(R.id.tv_confirm_order_total)
    TextView tv_confirm_order_total;
    /*
    店铺负责人
     */
    @BindView(R.id.tv_confirm_order_shop_name)
    TextView tv_confirm_order_shop_name;
    /*
    电话
     */
    @BindView(R.id.tv_confirm_order_shop_phone)
    TextView tv_confirm_order_shop_phone;
    /*
    地址
     */
    @BindView(R.id.tv_confirm_order_shop_address)
    TextView tv_confirm_order_shop_address;
    /*
    地址筐布局
     */
    @BindView(R.id.rl_confirm_order_address)
    RelativeLayout rl_confirm_order_address;

    /*
   发票
    */
    @BindView(R.id.tv_confirm_order_bill)
    TextView tv_confirm_order_bill;

    /*
    无地址布局
     */
    @BindView(R.id.tv_ui_confirm_order_no)
    RelativeLayout tv_ui_confirm_order_no;
    /*
    有地址布局
     */
    @BindView(R.id.ll_ui_confirm_order_has)
    LinearLayout ll_ui_confirm_order_has;

    /**
     * Store contact block, shown only in self-pickup mode while the address box is hidden.
     */
    @BindView(R.id.ll_ui_confirm_order_shop)
    LinearLayout ll_ui_confirm_order_shop;

    /**
     * Shows "已优惠" with the formatted delmoney of shopCartBean, refreshed whenever a coupon changes
     * that value.
     */
    @BindView(R.id.tv_confirm_order_discount)
    TextView tv_confirm_order_discount;



    /**
     * Shows the shops list and calls back into this screen through select (coupon choice) and
     * getTotalPrice/getTotalprice (totals).
     */
    private ConfirmOrderAdapter<ShopCartListBean> confirmOrderAdapter;

    /**
     * Date-time picker for the self-pickup time.
     */
    private TimePickerView pvTime;
    /**
     * Two-level hour/minute picker for the delivery time, filled from option1 and option2.
     */
    private OptionsPickerView<String> timePick;
    private boolean timePicked, selfTimePicked;//用户选过的送达、自提时间，setTime 不再改

    private ConfirmOrderP confirmOrderP;//请求类

    private IntegralConfirmOrderP integralConfirmOrderP;

    private UseableCouponP useableCouponP;

    private BillBean billBean;//发票信息

    /**
     * Stays "0" unless the single product's type is "2", which makes it "1"; freight is only sent
     * while it is "0".
     */
    private String orderType = "0";//订单类型

    /**
     * Comma-joined cart item ids from the cart path, for example "11,12,13"; stays "" on the
     * single-product path.
     */
    private String scids = "";//购物车订单的id集合

    /**
     * Hour labels for the delivery picker, starting at the current hour.
     */
    private ArrayList<String> option1 = new ArrayList<>();
    /**
     * Minute lists, one per entry of option1 at the same index, so option2.get(i) holds the
     * minutes for hour option1.get(i).
     */
    private List<List<String>> option2 = new ArrayList<>();

    /**
     * Request codes that tell apart the invoice, coupon and address results in onActivityResult.
     */
    private static final int GET_BILL = 99;

    private static final int GET_COUPON = 88;

    private static final int GET_ADDRESS = 111;

    /**
     * Coupon id sent with the order; "0" until setResult or the coupon screen result sets it.
     */
    private String couponID = "0";

    /**
     * Set from the first shop's first asd entry only when that entry's isselect is "true".
     */
    private String activityid = "0";

    /**
     * onActivityResult maps 0 to no invoice, 1 to an ordinary invoice and any other value to a
     * special invoice, and sets isInvoice to 0 or 1 from it.
     */
    private int invoiceType;//发票类型
    private int isInvoice;//是否开发票

    private String invoiceRemark = "";

    private String invoiceId = "";

    private GoodDetialBean goodDetialBean;

    /**
     * Discount that came with the cart, before any coupon. Coupon values are added to this base,
     * not to the current delmoney, so choosing again replaces the old coupon: with base 5, coupon
     * 10 gives 15, and then coupon 8 gives 13, not 23.
     */
    private String delMoney = "0";

    private boolean isNew = false;

    private ShopCartBean shopCartBean;

    /**
     * Taken from the first shop when freight is requested, and sent as a string.
     */
    private int totalWeight = 0;//商品的总重量

    /**
     * Comes from the "type" extra; 2 means the data extra holds one GoodDetialBean rather than a
     * ShopCartBean. It is passed to the adapter as text.
     */
    private int goodstype;

    /**
     * Formatted money minus discount, set only in setResult when positive, otherwise ""; it is the
     * first argument of the freight request.
     */
    private String freightTotal = "";

    /**
     * Comes from the "goodType" extra; 2 skips the coupon lookup, hides the self-pickup time,
     * empties getTimetype and is forwarded to PayUI.
     */
    private int goodType;

    private StringBuffer orderparams;//订单参数

    @Override
    protected int getLayout() {
        return R.layout.ui_confirm_order;
    }

    /**
     * Builds shopCartBean before initAdpter, because the adapter setup reads shopCartBean.getMoney
     * and the list comes from its shops.
     */
    @Override
    protected void setControlBasis() {
        setTitle("确认订单");
        confirmOrderP = new ConfirmOrderP(this, getActivity());
        useableCouponP = new UseableCouponP(this, getActivity());
        integralConfirmOrderP = new IntegralConfirmOrderP(this, getActivity());

        Intent intent = getIntent();
        goodType = intent.getIntExtra("goodType", 0);
        String data = getIntent().getStringExtra("data");
        goodstype = getIntent().getIntExtra("type", 0);
        // Single-product path: wraps the product into one shop holding one item with count 1, so
        // later code can treat it like a cart.
        if (goodstype == 2) {
            ll_newys.setVisibility(View.VISIBLE);
            goodDetialBean = JSONObject.parseObject(data, GoodDetialBean.class);

            shopCartBean = new ShopCartBean();
            ShopCartListBean shopCartListBean = new ShopCartListBean();
            ArrayList<ShopCartListBean> shopCartListBeanArrayList = new ArrayList<>();

            shopCartListBean.setCount("1");
            shopCartListBean.setShopname(goodDetialBean.getDpName());
            shopCartListBean.setShopid(goodDetialBean.getShopid());

            ArrayList<CartGoodBean> cartGoodBeen = new ArrayList<>();



            // A product of type "2" becomes order type "1", and the delivery time row is hidden.
            if ("2".equals(goodDetialBean.getType())) {
                orderType = "1";
                ll_confirm_order_time.setVisibility(View.GONE);
            }
            CartGoodBean cartGoodBean = new CartGoodBean();
            cartGoodBean.setId(goodDetialBean.getId());
            cartGoodBean.setCount("1");
            cartGoodBean.setName(goodDetialBean.getTitle());
            cartGoodBean.setImg(goodDetialBean.getImgurl());
            cartGoodBean.setPrice(goodDetialBean.getPrice());
            cartGoodBean.setProtype(goodDetialBean.getType());
            // A non-empty skiid becomes the item's spikeid and its preselltime is shown; otherwise
            // spikeid is "0", which confirm sends as is.
            if (goodDetialBean.getPackings() != null && !TextUtils.isEmpty(goodDetialBean.getPackings().getSkiid())) {
                cartGoodBean.setSpikeid(goodDetialBean.getPackings().getSkiid());
                tv_ys_order_time.setText(goodDetialBean.getPackings().getPreselltime());
            } else {
                cartGoodBean.setSpikeid("0");
            }
            // Money is the single unit price because the count is fixed at 1, and no discount
            // applies on this path.
            shopCartBean.setMoney(cartGoodBean.getPrice());
            shopCartBean.setDelmoney("0");
            cartGoodBeen.add(cartGoodBean);

            shopCartListBean.setSpuscd(cartGoodBeen);

            shopCartListBeanArrayList.add(shopCartListBean);

            shopCartBean.setShops(shopCartListBeanArrayList);

        } else {
            // Cart path: the cart JSON already carries money and delmoney, and delmoney is kept as
            // the base for coupon sums.
            shopCartBean = JSONObject.parseObject(data, ShopCartBean.class);
            delMoney = shopCartBean.getDelmoney();
            // Looks only at the first activity entry of the first shop.
            if (shopCartBean.getShops().get(0).getAsd()!=null &&shopCartBean.getShops().get(0).getAsd().size()>0&&shopCartBean.getShops().get(0).getAsd().get(0).getIsselect().equals("true")){
                activityid = shopCartBean.getShops().get(0).getAsd().get(0).getId();
            }
            tv_confirm_order_discount.setText("已优惠：" + "¥" + Constans.formatPrice(shopCartBean.getDelmoney()));
            ArrayList<CartGoodBean> spuscd = shopCartBean.getShops().get(0).getSpuscd();
            // Joins the cart item ids with commas, with no comma before the first one.
            for (int i = 0; i < spuscd.size(); i++) {
                if (i == 0)
                    scids += spuscd.get(i).getShopcartproid();
                else
                    scids += "," + spuscd.get(i).getShopcartproid();

            }
        }
        // Total is money minus delmoney, shown only when positive; for example money 30 with
        // delmoney 35 shows "¥ 0.00".
        if (Double.parseDouble(shopCartBean.getMoney()) - Double.parseDouble(shopCartBean.getDelmoney()) > 0.00) {
            tv_confirm_order_total.setText("¥" + Constans.formatPrice(String.valueOf(Double.parseDouble(shopCartBean.getMoney()) - Double.parseDouble(shopCartBean.getDelmoney()))));
        }else{
            tv_confirm_order_total.setText("¥ 0.00");
        }


        rg_confirm_order.setOnCheckedChangeListener(this);
        // Reads the static Constans.shopBean, which must already be set before this screen opens.
        tv_confirm_order_shop_address.setText(Constans.shopBean.getShopaddress() + "(" + Constans.shopBean.getShopname() + ")");
        tv_confirm_order_shop_name.setText(Constans.shopBean.getPrincipalName());
        tv_confirm_order_shop_phone.setText(Constans.shopBean.getPrincipalMobile());
        initAdpter();
        // The adapter must exist from initAdpter before the list is set.
        confirmOrderAdapter.setList(shopCartBean.getShops());


        // Starts the chain that ends in the address lookup and then the freight request.
        if (2 != goodType)
            useableCouponP.getOrderCoupon();

        else
            confirmOrderP.selectAddrByUserId();

    }

    /**
     * Builds both pickers.
     */
    @Override
    protected void prepareData() {
        initPick();
        initPickTime();
    }

    /**
     * Asks for the arrival configuration on every resume; timePicked and selfTimePicked keep
     * setTime from overwriting times the user chose.
     */
    @Override
    protected void onResume() {
        super.onResume();
        confirmOrderP.getarriveConfigSet();
    }

    /**
     * 初始化适配器
     */
    private void initAdpter() {
        // Vertical list; the adapter gets this screen as its coupon and total callback and the
        // current disptype, money and type.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_confirm_orders.setLayoutManager(manager);
        confirmOrderAdapter = new ConfirmOrderAdapter<>();
        confirmOrderAdapter.setActivity(getActivity());
        mrv_confirm_orders.setAdapter(confirmOrderAdapter);
        confirmOrderAdapter.setSelectCoupon(this);
        confirmOrderAdapter.setTotalpeice(this);
        confirmOrderAdapter.setNew(isNew);
        confirmOrderAdapter.setdisptype(disptype);
        confirmOrderAdapter.setMoney(shopCartBean.getMoney());
        confirmOrderAdapter.setType(goodstype + "");

    }

    /**
     * 初始化时间控件
     */
    private void initPick() {
        Calendar calendar = Calendar.getInstance();
        // The selection writes "yyyy-MM-dd HH:mm" into the self-pickup text and marks it as
        // user-picked.
        pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_confirm_order_time_self.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date));
                selfTimePicked = true;
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)//显示年月日时分
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("请选择时间")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setTitleBgColor(0xFFF2F2F2)//标题背景颜色
                .setBgColor(0xFFEDEDED)//滚轮背景颜色
                .setRange(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.YEAR))
                .setLabel("年", "月", "日", "时", "分", "")
                .build();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any checked id other than the delivery button is treated as self pickup.
        if (i == R.id.rb_confirm_order_dispat) {
            ll_confirm_order_dispat.setVisibility(View.VISIBLE);
            ll_confirm_order_self.setVisibility(View.GONE);
            disptype = "0";
            confirmOrderAdapter.setdisptype(disptype);
            ll_ui_confirm_order_shop.setVisibility(View.GONE);
            rl_confirm_order_address.setVisibility(View.VISIBLE);
        } else {
            ll_confirm_order_dispat.setVisibility(View.GONE);
            ll_confirm_order_self.setVisibility(View.VISIBLE);
            ll_ui_confirm_order_shop.setVisibility(View.VISIBLE);
            rl_confirm_order_address.setVisibility(View.GONE);
            disptype = "1";
            confirmOrderAdapter.setdisptype(disptype);
            // Overrides the visibility set just above: goodType 2 never shows the self-pickup time
            // row.
            if (2 == goodType)
                ll_confirm_order_self.setVisibility(View.GONE);
            else
                ll_confirm_order_self.setVisibility(View.VISIBLE);

        }

    }

    /**
     * 初始化配送时间选择器
     */
    private void initPickTime() {

        // The options are computed once here, so they reflect the time at which the picker was
        // built.
        Calendar calendar = Calendar.getInstance();

        int mHour = calendar.get(Calendar.HOUR_OF_DAY);
        //时间戳 分钟 余 60
        int mMinute = (int) (calendar.getTimeInMillis() / 1000 / 60 % 60 + 2);
        // Minutes still open in the current hour, zero-padded; empty when mMinute reaches 60, for
        // example at 14:58.
        ArrayList restminute = new ArrayList<>();
        for (int j = mMinute; j < 60; j++) {
            if (j < 10)
                restminute.add("0" + j);
            else
                restminute.add(String.valueOf(j));
        }

        ArrayList allminute = new ArrayList<>();
        for (int j = 0; j < 60; j++) {
            if (j < 10)
                allminute.add("0" + j);
            else
                allminute.add(String.valueOf(j));
        }


        // Hours from now up to 23. The current hour is skipped when it has no minutes left, so at
        // 14:58 the list starts at "15", and at 23:58 it ends up empty.
        for (int j = mHour; j < 24; j++) {
            if (mHour == j && restminute.isEmpty())
                continue;//这一小时已没有可选的分钟
            if (j < 10)
                option1.add("0" + j);
            else
                option1.add(String.valueOf(j));

            if (mHour == j) {
                option2.add(restminute);
                continue;
            }

            option2.add(allminute);
        }


        //条件选择器
        timePick = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            // The parameter option2 shadows the field, so the minute lists are reached through
            // ConfirmOrderUI.this.option2.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (option1.isEmpty())
                    return;//今天已没有可选的时间
                tv_confirm_order_time_reciver.setText(option1.get(options1) + ":" + ConfirmOrderUI.this.option2.get(options1).get(option2));
                timePicked = true;
            }
        }).setLayoutRes(R.layout.time_pick, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tv_time_pick = (TextView) v.findViewById(R.id.tv_time_pick);
                tv_time_pick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData passes the current wheel positions to onOptionsSelect.
                        timePick.returnData();
                    }
                });
            }
        }).setDividerColor(Color.parseColor("#999999")).setBgColor(0xFFFFFFFF)
                .setLineSpacingMultiplier(2).setLabels("时", "分", "秒").isCenterLabel(true).build();
        // Links the minute wheel to the hour wheel by index.
        timePick.setPicker(option1, option2);//二级选择器

    }


    @OnClick(R.id.ll_confirm_order_time_self)
    void selfTIme() {
        pvTime.show();
    }

    @OnClick(R.id.ll_confirm_order_time)
    void reciverTIme() {
        timePick.show();
    }

    /*
    发票
     */
    @OnClick(R.id.ll_confirm_order_bill)
    void toNote() {
        // Sends the current remark; the chosen invoice comes back under GET_BILL.
        Intent intent = new Intent(getActivity(), InvoiceNoteUI.class);
        Bundle bundle = new Bundle();
        bundle.putString("invoiceRemark", invoiceRemark);
        intent.putExtras(bundle);
        startActivityForResult(intent, GET_BILL);
    }

    /*
     选择地址
     */
    @OnClick({R.id.tv_ui_confirm_order_no, R.id.rl_confirm_order_address})
    void toAddress() {
        // The "address" extra is "true"; the chosen address comes back under GET_ADDRESS.
        Intent intent = new Intent(getActivity(), MyAddressUI.class);
        intent.putExtra("address", "true");
        startActivityForResult(intent, GET_ADDRESS);
    }

    /**
     * Takes the coupon with the largest face value, and on ties keeps the earliest one: with
     * values 5, 10, 10 it keeps the one at index 1.
     */
    @Override
    public void setResult(ArrayList<CouponBean> result) {

        if (result != null) {
            if (result.size() > 0) {

                CouponBean couponBean = result.get(0);
                if (result.size() > 1) {
                    for (int j = 1; j < result.size(); j++) {

                        if (couponBean.getFacevalue() < result.get(j).getFacevalue()) {
                            couponBean = result.get(j);
                        }
                    }
                }
                couponID = couponBean.getCouponid();
                String coupon = couponBean.getCouponname();
                String price = couponBean.getFacevalue() + "";
                confirmOrderAdapter.getList().get(0).setCoupon(coupon);
                confirmOrderAdapter.getList().get(0).setFacevalue(price);
                confirmOrderAdapter.notifyDataSetChanged();
                // Adds the face value to the cart's base discount, then recomputes the discount
                // and total text; for example money 50, base 5 and coupon 10 give a total of ¥35.
                String delMoney2 = delMoney;
                if (!TextUtils.isEmpty(delMoney2))
                    delMoney2 = String.valueOf(Double.parseDouble(delMoney2) + Double.parseDouble(price));
                else delMoney2 = price;
                shopCartBean.setDelmoney(delMoney2);
                tv_confirm_order_discount.setText("已优惠：" + "¥" + Constans.formatPrice(shopCartBean.getDelmoney()));
                if (Double.parseDouble(shopCartBean.getMoney()) - Double.parseDouble(shopCartBean.getDelmoney()) > 0.00) {
                    freightTotal = Constans.formatPrice(String.valueOf(Double.parseDouble(shopCartBean.getMoney()) - Double.parseDouble(shopCartBean.getDelmoney())));
                    tv_confirm_order_total.setText("¥" + freightTotal);

                } else
                    tv_confirm_order_total.setText("¥ 0.00");
                // Every branch ends with the address lookup, so it runs even when no coupon is
                // found.
                confirmOrderP.selectAddrByUserId();
            } else confirmOrderP.selectAddrByUserId();
        } else confirmOrderP.selectAddrByUserId();


    }

    @Override
    public String getParamstr() {

        if (shopCartBean != null) {
            ArrayList<SubmitConponBean> list = new ArrayList<>();
            SubmitConponBean submitConponBean = new SubmitConponBean();
            submitConponBean.setMoney(shopCartBean.getMoney());
            submitConponBean.setShopid(shopCartBean.getShops().get(0).getShopid());
            ArrayList<CartGoodBean> spuscd = shopCartBean.getShops().get(0).getSpuscd();
            ArrayList<SubmitConponGoodBean> submitConponGoodBeen = new ArrayList<>();

            for (int j = 0; j < spuscd.size(); j++) {
                SubmitConponGoodBean submitConponGoodBean = new SubmitConponGoodBean();
                submitConponGoodBean.setProid(spuscd.get(j).getId());
                submitConponGoodBean.setPromoney(String.valueOf(Double.parseDouble(spuscd.get(j).getPrice()) * Double.parseDouble(spuscd.get(j).getCount())));
                submitConponGoodBeen.add(submitConponGoodBean);
            }
            submitConponBean.setProlist(submitConponGoodBeen);
            list.add(submitConponBean);
            return JSONArray.toJSONString(list);
        }
        return "";

    }

    @OnClick(R.id.btn_confirm_order_confirm)
    void confirm() {
        if (shopCartBean == null)
            return;
        //封装订单参数
        orderparams = new StringBuffer();
        ArrayList<ShopCartListBean> shops = shopCartBean.getShops();
        ShopCartListBean shopCartListBean = shops.get(0);
        orderparams.append("shopID").append(":").append(shopCartListBean.getShopid()).append(",");
        orderparams.append("totalMoney").append(":").append(shopCartBean.getMoney()).append(",");
        // An empty discount is sent as "0.00".
        orderparams.append("delMoney").append(":").append(TextUtils.isEmpty(shopCartBean.getDelmoney()) ? "0.00" : shopCartBean.getDelmoney()).append(",");
        // Freight is sent only for delivery on order type "0"; pickup and type "1" orders send
        // "0".
        if ("0".equals(disptype) && "0".equals(orderType)) {
            orderparams.append("freightMoney").append(":").append(shopCartListBean.getFreightMoney()).append(",");
        } else {
            orderparams.append("freightMoney").append(":").append("0").append(",");
        }
        orderparams.append("couponID").append(":").append(couponID).append(",");
        orderparams.append("activityid").append(":").append(activityid).append(",");
        orderparams.append("isInvoice").append(":").append(isInvoice).append(",");
        // An empty remark is sent as a single space.
        orderparams.append("remark").append(":").append(TextUtils.isEmpty(invoiceRemark) ? " " : invoiceRemark).append(",");
        ArrayList<CartGoodBean> spuscd = shopCartListBean.getSpuscd();
        for (int j = 0; j < spuscd.size(); j++) {
            orderparams.append("skuID").append(":").append(spuscd.get(j).getId()).append("-");
            orderparams.append("proCount").append(":").append(spuscd.get(j).getCount()).append("-");
            orderparams.append("packageid").append(":").append("0").append("-");
            orderparams.append("marketid").append(":").append("0").append("-");
            orderparams.append("unitid").append(":").append("0").append("-");
            orderparams.append("spikeid").append(":").append(spuscd.get(j).getSpikeid()).append("-");
            orderparams.append("type").append(":").append(spuscd.get(j).getProtype());
            if (j != spuscd.size() - 1) {
                orderparams.append("|");
            }
        }
        /**
         * 订单参数结束
         */

        if ("0".equals(disptype) && address == null) {
            makeText("请选择地址");
            return;
        }
        confirmOrderP.addOrder(orderparams.toString(), invoiceId);
    }

    /**
     * 请求运费
     */
    private void setFreightData(String province, String city) {
        // Sends freightTotal, the store id, the first shop's weight and the region names; does
        // nothing when there are no shops.
        if (shopCartBean.getShops() != null && shopCartBean.getShops().size() > 0) {
            totalWeight = shopCartBean.getShops().get(0).getTotalweight();
            integralConfirmOrderP.getfreight(freightTotal, Constans.shopBean.getShopid(), "" + totalWeight, province, city);
        }
    }

    /**
     * 主要是获取名字电话地址 等去界面
     *
     * @param addr
     */
    @Override
    public void setAddress(Addressbean addr) {
        address = addr;
        tv_ui_confirm_order_no.setVisibility(View.GONE);
        ll_ui_confirm_order_has.setVisibility(View.VISIBLE);
        // When the province and city names match, the province is left out of the text and the
        // city is used for both freight arguments.
        if (addr.getProvincename().equals(addr.getCityname())) {
            tv_confirm_order_address.setText(addr.getCityname() + addr.getAreaname() + addr.getAddress());
            setFreightData(addr.getCityname(), addr.getCityname());
        } else {
            tv_confirm_order_address.setText(addr.getProvincename() + addr.getCityname() + addr.getAreaname() + addr.getAddress());
            setFreightData(addr.getProvincename(), addr.getCityname());
        }
        tv_confirm_order_name.setText(addr.getName());
        tv_confirm_order_phone.setText(addr.getMobile());

    }

    @Override
    public void noAddress() {
        tv_ui_confirm_order_no.setVisibility(View.VISIBLE);
        ll_ui_confirm_order_has.setVisibility(View.GONE);
    }

    @Override
    public void setTime(String time) {
        // time is read as a minute count added to now and shown as "HH:mm": "30" at 10:45 gives
        // "11:15". A time the user picked is left as it is.
        long newTime = System.currentTimeMillis() + Long.parseLong(time) * 60 * 1000;
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        if (!timePicked)
            tv_confirm_order_time_reciver.setText(format.format(new Date(newTime)));
        if (!selfTimePicked)
            tv_confirm_order_time_self.setText(format.format(new Date(newTime)));

    }

    @Override
    public void setFreight(FullFreightBean data) {


    }

    @Override
    public void setFreight(FreightBean bean) {
        if (bean != null) {


            // Uses the undiscounted money, not money minus delmoney.
            double total = Double.parseDouble(shopCartBean.getMoney());


            if (0.00 == bean.getFreight()) {
                shopCartBean.getShops().get(0).setFreightMoney("0.0");
                shopCartBean.getShops().get(0).setTotalmoney(String.valueOf(total));
                confirmOrderAdapter.notifyDataSetChanged();
                confirmOrderAdapter.setFreightPrice(0);
            } else {
                if (0.00 != bean.getByfreight()) {
                    if (total > bean.getByfreight()) {
                        shopCartBean.getShops().get(0).setFreightMoney("0");
                        shopCartBean.getShops().get(0).setTotalmoney(String.valueOf(total));
                        confirmOrderAdapter.notifyDataSetChanged();
                        confirmOrderAdapter.setFreightPrice(0);
                    } else {
                        shopCartBean.getShops().get(0).setFreightMoney(bean.getFreight() + "");
                        shopCartBean.getShops().get(0).setTotalmoney(String.valueOf(total + bean.getFreight()));
                        confirmOrderAdapter.notifyDataSetChanged();
                        confirmOrderAdapter.setFreightPrice(bean.getFreight());
                    }

                } else {
                    shopCartBean.getShops().get(0).setFreightMoney(bean.getFreight() + "");
                    shopCartBean.getShops().get(0).setTotalmoney(String.valueOf(total + bean.getFreight()));
                    confirmOrderAdapter.notifyDataSetChanged();
                    confirmOrderAdapter.setFreightPrice(bean.getFreight());

                }
            }


        }


    }

    @Override
    public String getTotalPrice() {
        return shopCartBean.getMoney();
    }

    @Override
    public void getTotalprice(String totalPrice) {
        tv_confirm_order_total.setText("¥" + totalPrice);
    }

    @Override
    public String getReceiveaddrid() {
        return address != null ? address.getId() : "";
    }

    @Override
    public String getDisptype() {
        return disptype;
    }

    @Override
    public String getArrivetime() {
        // Sends whatever the delivery time text shows, whether set by setTime or picked by the
        // user.
        return tv_confirm_order_time_reciver.getText().toString().trim();
    }

    @Override
    public String getTimetype() {
        // goodType 2 orders send no self-pickup time.
        if (2 == goodType)
            return "";
        return tv_confirm_order_time_self.getText().toString().trim();
    }

    @Override
    public String getInvoicetype() {
        return String.valueOf(invoiceType);
    }

    @Override
    public BillBean getBillBean() {
        return billBean;
    }

    @Override
    public String getOrderType() {
        return orderType;
    }

    @Override
    public String getScids() {
        return scids;
    }

    @Override
    public void addSuccess(String disptype, String no) {
        Intent intent = new Intent(getActivity(), PayUI.class);
        intent.putExtra("orderNo", no);
        intent.putExtra("goodstype", goodType);
        intent.putExtra("disptype", disptype);//配送方式
        startActivity(intent);
        finish();
    }

    @Override
    public void select() {
        if (shopCartBean != null) {
            ArrayList<SubmitConponBean> list = new ArrayList<>();
            SubmitConponBean submitConponBean = new SubmitConponBean();
            submitConponBean.setMoney(shopCartBean.getMoney());
            submitConponBean.setShopid(shopCartBean.getShops().get(0).getShopid());
            ArrayList<CartGoodBean> spuscd = shopCartBean.getShops().get(0).getSpuscd();
            ArrayList<SubmitConponGoodBean> submitConponGoodBeen = new ArrayList<>();

            for (int j = 0; j < spuscd.size(); j++) {
                SubmitConponGoodBean submitConponGoodBean = new SubmitConponGoodBean();
                submitConponGoodBean.setProid(spuscd.get(j).getId());
                submitConponGoodBean.setPromoney(String.valueOf(Double.parseDouble(spuscd.get(j).getPrice()) * Double.parseDouble(spuscd.get(j).getCount())));
                submitConponGoodBeen.add(submitConponGoodBean);
            }
            submitConponBean.setProlist(submitConponGoodBeen);
            list.add(submitConponBean);

            Intent intent = new Intent(getActivity(), UseableCouponUI.class);
            intent.putExtra("json", JSONArray.toJSONString(list));
            startActivityForResult(intent, GET_COUPON);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The invoice result sets the type, id, remark and bill, then the label and isInvoice from
        // the type.
        if (requestCode == GET_BILL && resultCode == RESULT_OK && data != null) {
            invoiceType = data.getExtras().getInt("invoiceType");
            invoiceId = data.getExtras().getString("invoiceId");
            invoiceRemark = data.getExtras().getString("invoiceRemark");
            billBean = (BillBean) data.getExtras().getSerializable("bill");
            if (invoiceType == 0) {
                tv_confirm_order_bill.setText("不开发票");
                isInvoice = 0;
            } else {
                if (1 == invoiceType) {
                    tv_confirm_order_bill.setText("普通发票");
                } else {
                    tv_confirm_order_bill.setText("专用发票");
                }
                isInvoice = 1;

            }

        }
        // A coupon result rebuilds delmoney from the base discount, as setResult does, but
        // refreshes only the discount text here.
        if (requestCode == GET_COUPON && resultCode == RESULT_OK) {
            couponID = data.getStringExtra("activity");
            String coupon = data.getStringExtra("name");
            String price = data.getStringExtra("del");
            confirmOrderAdapter.getList().get(0).setCoupon(coupon);
            confirmOrderAdapter.getList().get(0).setFacevalue(price);
            confirmOrderAdapter.notifyDataSetChanged();
            String delMoney2 = delMoney;
            if (!TextUtils.isEmpty(delMoney2))
                delMoney2 = String.valueOf(Double.parseDouble(delMoney2) + Double.parseDouble(price));
            else delMoney2 = price;
            shopCartBean.setDelmoney(delMoney2);
            tv_confirm_order_discount.setText("已优惠：" + "¥" + Constans.formatPrice(shopCartBean.getDelmoney()));

        }
        // A chosen address is shown the same way as in setAddress and triggers a new freight
        // request.
        if (requestCode == GET_ADDRESS && resultCode == RESULT_OK) {
            address = (Addressbean) data.getSerializableExtra("address");
            tv_ui_confirm_order_no.setVisibility(View.GONE);
            ll_ui_confirm_order_has.setVisibility(View.VISIBLE);
            if (address.getProvincename().equals(address.getCityname())) {
                tv_confirm_order_address.setText(address.getCityname() + address.getAreaname() + address.getAddress());
                setFreightData(address.getCityname(), address.getCityname());
            } else {
                tv_confirm_order_address.setText(address.getProvincename() + address.getCityname() + address.getAreaname() + address.getAddress());
                setFreightData(address.getProvincename(), address.getCityname());
            }

            tv_confirm_order_name.setText(address.getName());
            tv_confirm_order_phone.setText(address.getMobile());
        }
    }

    /**
     * Presale row, made visible only on the single-product path.
     */
    @BindView(R.id.ll_newys)
    LinearLayout ll_newys;
    /**
     * Shows the presale time when the product carries a skiid.
     */
    @BindView(R.id.tv_ys_order_time)
    TextView tv_ys_order_time;
    /**
     * Delivery time row; hidden when the single product's type is "2".
     */
    @BindView(R.id.ll_confirm_order_time)
    LinearLayout ll_confirm_order_time;

}
