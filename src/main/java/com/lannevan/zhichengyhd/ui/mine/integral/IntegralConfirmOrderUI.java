/*
 * Shows and submits a points-paid order for one item, starting in store-pickup mode. Setup reads a
 * JSON "data" extra. With type 2 it wraps a single good's details into a cart with one shop and
 * one item; otherwise it parses a whole cart, and the first shop's points become the total. The
 * presenter fills in the default address and arrival time, while child screens for note, address
 * and coupon report back through onActivityResult. Paying runs in order: confirm checks the
 * address, user info decides whether the password popup opens, the password is checked, and only
 * pwdSuccess places the order; the getters then hand the presenter the cart, address, delivery
 * type, remark and both time labels.
 */
package com.lannevan.zhichengyhd.ui.mine.integral;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.bigkoo.pickerview.listener.CustomListener;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.ConfirmOrderAdapter;
import com.lannevan.zhichengyhd.adapter.IntegralConfirmOrderAdapter;
import com.lannevan.zhichengyhd.beans.Addressbean;
import com.lannevan.zhichengyhd.beans.CartGoodBean;
import com.lannevan.zhichengyhd.beans.CouponBean;
import com.lannevan.zhichengyhd.beans.FreightBean;
import com.lannevan.zhichengyhd.beans.GoodDetialBean;
import com.lannevan.zhichengyhd.beans.OrderCountBean;
import com.lannevan.zhichengyhd.beans.ShopCartBean;
import com.lannevan.zhichengyhd.beans.ShopCartListBean;
import com.lannevan.zhichengyhd.beans.SubmitConponBean;
import com.lannevan.zhichengyhd.beans.SubmitConponGoodBean;
import com.lannevan.zhichengyhd.beans.UserinfoBean;
import com.lannevan.zhichengyhd.pop.MineTiXianPwdPop;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.mine.address.MyAddressUI;
import com.lannevan.zhichengyhd.ui.mine.myinfo.UserinfoP;
import com.lannevan.zhichengyhd.ui.mine.setting.SettingPayPwdUI;
import com.lannevan.zhichengyhd.ui.shopcar.confirm.InvoiceNoteUI;
import com.lannevan.zhichengyhd.ui.shopcar.confirm.UseableCouponUI;
import com.lannevan.zhichengyhd.utils.Constans;
import com.lannevan.zhichengyhd.utils.PreferencesUtil;
import com.lannevan.zhichengyhd.views.PayPwdEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the view for two presenters: IntegralConfirmOrderP drives address, time, freight,
 * password check and order placement, and UserinfoP reports whether a pay password exists. The
 * adapter's coupon tap arrives through select.
 */
public class IntegralConfirmOrderUI extends BaseUI implements RadioGroup.OnCheckedChangeListener, IntegralConfirmOrderP.IntegralConfirmOrderFace, ConfirmOrderAdapter.SelectCoupon, UserinfoP.MineUserInfoFace {


    /**
     * Switches between delivery and pickup; onCheckedChanged keeps disptype and the visible
     * sections in step with it.
     */
    @BindView(R.id.rg_confirm_order)
    RadioGroup rg_confirm_order;
    @BindView(R.id.ll_confirm_order_dispat)
    LinearLayout ll_confirm_order_dispat;
    @BindView(R.id.ll_confirm_order_self)
    LinearLayout ll_confirm_order_self;
    @BindView(R.id.ll_confirm_order_time)
    LinearLayout ll_confirm_order_time;
    @BindView(R.id.mrv_confirm_orders)
    RecyclerView mrv_confirm_orders;
    @BindView(R.id.tv_confirm_order_total)
    TextView tv_confirm_order_total;
    /**
     * Lists shopCartBean's shops; setFreight and a returned coupon both change the shop data and
     * refresh it.
     */
    private IntegralConfirmOrderAdapter<ShopCartListBean> confirmOrderAdapter;

    @BindView(R.id.tv_confirm_order_time_self)
    TextView tv_confirm_order_time_self;
    @BindView(R.id.tv_confirm_order_time_reciver)
    TextView tv_confirm_order_time_reciver;
    /**
     * Built once by initPickTime and opened by tapping the time row.
     */
    private OptionsPickerView<String> timePick;
    /**
     * Set once the user picks a pickup time, which setTime then leaves as it is.
     */
    private boolean timePicked;
    /**
     * Hour labels, two digits each; entry i pairs with option2 entry i, so both lists must grow
     * together.
     */
    private ArrayList<String> option1 = new ArrayList<>();
    /**
     * Minute labels per hour: the current hour gets its own shortened list, and every later hour
     * shares one full 00–59 list instance.
     */
    private List<List<String>> option2 = new ArrayList<>();
    @BindView(R.id.tv_confirm_order_bill)
    TextView tv_confirm_order_bill;
    @BindView(R.id.tv_confirm_order_address)
    TextView tv_confirm_order_address;
    @BindView(R.id.tv_confirm_order_name)
    TextView tv_confirm_order_name;
    @BindView(R.id.tv_confirm_order_phone)
    TextView tv_confirm_order_phone;
    /**
     * "0" is delivery, which needs an address before paying, and "1" is pickup; getDisptype sends
     * it to the presenter.
     */
    String disptype = "0";
    private ShopCartBean shopCartBean;
    private IntegralConfirmOrderP confirmOrderP;
    /**
     * Request codes that tell apart the results in onActivityResult; GET_COUPON is declared
     * further down.
     */
    private static final int GET_BILL = 99;
    private static final int GET_ADDRESS = 111;
    /**
     * Starts as a single space, which getRamark passes on as it is; only an exactly empty remark
     * is sent as "无".
     */
    private String remark = " ";

    //自提门店
    @BindView(R.id.ll_ui_confirm_order_shop)
    LinearLayout ll_ui_confirm_order_shop;
    @BindView(R.id.tv_confirm_order_shop_address)
    TextView tv_confirm_order_shop_address;
    @BindView(R.id.tv_confirm_order_shop_name)
    TextView tv_confirm_order_shop_name;
    @BindView(R.id.tv_confirm_order_shop_phone)
    TextView tv_confirm_order_shop_phone;

    @BindView(R.id.rl_confirm_order_address)
    RelativeLayout rl_confirm_order_address;
    @BindView(R.id.tv_ui_confirm_order_no)
    TextView tv_ui_confirm_order_no;
    @BindView(R.id.ll_ui_confirm_order_has)
    LinearLayout ll_ui_confirm_order_has;
    @BindView(R.id.tv_confirm_order_discount)
    TextView tv_confirm_order_discount;
    private GoodDetialBean goodDetialBean;
    private String orderType = "0";
    /**
     * True for goods of type "2"; initAdpter passes it to the adapter before the list is set.
     */
    private boolean isNew = false;
    /**
     * Anchored to the total label; setResult opens it, and pwdSuccess or pwdFail close it.
     */
    private MineTiXianPwdPop mineTiXianPwdPop;
    private UserinfoP userinfoP;

    @Override
    protected int getLayout() {
        return R.layout.ui_confirm_integralorder;
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        // Starts in pickup mode, with the same visibility and disptype as the pickup branch of
        // onCheckedChanged.
        setTitle("确认订单");
        ll_confirm_order_dispat.setVisibility(View.GONE);
        ll_confirm_order_self.setVisibility(View.VISIBLE);
        ll_ui_confirm_order_shop.setVisibility(View.VISIBLE);
        rl_confirm_order_address.setVisibility(View.GONE);

        disptype = "1";


        userinfoP = new UserinfoP(this, getActivity());

        String data = getIntent().getStringExtra("data");
        Log.e("===============data",data.toString());
        // Type 2 is a single purchase from a good's detail data, so a cart is built by hand with
        // one shop holding one good, each with count "1".
        if (getIntent().getIntExtra("type", 0) == 2) {

            goodDetialBean = JSONObject.parseObject(data, GoodDetialBean.class);
            shopCartBean = new ShopCartBean();
            ShopCartListBean shopBean = new ShopCartListBean();
            ArrayList<ShopCartListBean> shops = new ArrayList<>();
            shopBean.setCount("1");
            shopBean.setShopname(goodDetialBean.getDpName());
            shopBean.setShopid(goodDetialBean.getShopid());
            // Points are stored as text on the shop; the total label and getPotions read them from
            // there.
            shopBean.setPoints(goodDetialBean.getPoints() + "");
            ArrayList<CartGoodBean> goodList = new ArrayList<>();
            // Goods of type "2" hide the time row and also set isNew below.
            if ("2".equals(goodDetialBean.getType())) {
                orderType = "1";
                ll_confirm_order_time.setVisibility(View.GONE);
            }
            CartGoodBean goodBean = new CartGoodBean();
            goodBean.setId(goodDetialBean.getId());
            goodBean.setCount("1");
            goodBean.setName(goodDetialBean.getGoodname());
            goodBean.setImg(goodDetialBean.getGoodimg());
            goodBean.setPrice(goodDetialBean.getMarketprice());
            goodBean.setProtype(goodDetialBean.getType());
            goodBean.setPoints(goodDetialBean.getPoints() + "");
            if ("2".equals(goodDetialBean.getType())) {
                isNew = true;
            }
            // The spike id comes from the packing data when present and non-empty, and is "0"
            // otherwise.
            if (goodDetialBean.getPackings() != null && !TextUtils.isEmpty(goodDetialBean.getPackings().getSkiid())) {
                goodBean.setSpikeid(goodDetialBean.getPackings().getSkiid());
            } else {
                goodBean.setSpikeid("0");
            }
            // The cart money is the single good's market price; getTotalPrice, setFreight and the
            // coupon request all read it.
            shopCartBean.setMoney(goodBean.getPrice());
            goodList.add(goodBean);

            shopBean.setSpuscd(goodList);
            shops.add(shopBean);
            shopCartBean.setShops(shops);

        } else {
            // A cart is expected to hold at least one shop, since the first shop is read at once
            // here and in most getters.
            shopCartBean = JSONObject.parseObject(data, ShopCartBean.class);
            if (shopCartBean.getShops().get(0).getAsd() != null && shopCartBean.getShops().get(0).getAsd().size() > 0)
                if (shopCartBean.getShops().get(0).getAsd().get(0).getIsselect().equals("true")) {
                    tv_confirm_order_discount.setText("已优惠：¥" + Constans.formatPrice(shopCartBean.getDelmoney()));

                }
            // Both branches leave the discount label showing the cart's deducted amount, formatted
            // by Constans.formatPrice.
            tv_confirm_order_discount.setText("已优惠：¥" + Constans.formatPrice(shopCartBean.getDelmoney()));

        }
        // Only the first shop's points are shown, e.g. "200" is displayed as "200积分".
        tv_confirm_order_total.setText(shopCartBean.getShops().get(0).getPoints()+"积分");

        rg_confirm_order.setOnCheckedChangeListener(this);
        // prepareData and onResume both call this presenter, so it must exist before they run.
        confirmOrderP = new IntegralConfirmOrderP(this, getActivity());
        // The pickup store comes from the static Constans.shopBean, which has to be set before
        // this screen opens.
        tv_confirm_order_shop_address.setText(Constans.shopBean.getShopaddress() + "(" + Constans.shopBean.getShopname() + ")");
        tv_confirm_order_shop_name.setText(Constans.shopBean.getPrincipalName());
        tv_confirm_order_shop_phone.setText(Constans.shopBean.getPrincipalMobile());
    }

    @Override
    public void setResult(UserinfoBean info) {
        if (info != null) {
            PreferencesUtil.getInstance().saveData("paystatus", info.getPaypassstatus() + "");
            if (1 == info.getPaypassstatus()) {//判断有无支付密码
                //展示积分提现密码弹框
                mineTiXianPwdPop.showAtLocation();
                mineTiXianPwdPop.clear();
            } else {
                makeText("您还未设置支付密码，请先进行设置");
                startActivity(new Intent(getActivity(), SettingPayPwdUI.class));
            }
        }
    }

    @Override
    protected void prepareData() {
        mineTiXianPwdPop = new MineTiXianPwdPop(tv_confirm_order_total, getActivity(), R.layout.pop_tixian_pwd);
        mineTiXianPwdPop.setListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String gesture_pwd) {
                confirmOrderP.checkpaypass(gesture_pwd);
            }
        });
        // Loads the default address, which lands in setAddress, or noAddress when there is none.
        confirmOrderP.selectAddrByUserId();
        initAdpter();
        initPickTime();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the note, address and coupon screens. Each
        // reply resets the time labels through setTime, except a pickup time the user chose.
        confirmOrderP.getarriveConfigSet();
    }

    /**
     * If the cart has no shop list the adapter stays empty.
     */
    private void initAdpter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_confirm_orders.setLayoutManager(layoutManager);
        confirmOrderAdapter = new IntegralConfirmOrderAdapter<>();
        confirmOrderAdapter.setActivity(getActivity());
        mrv_confirm_orders.setAdapter(confirmOrderAdapter);
        confirmOrderAdapter.setNew(isNew);
        if (shopCartBean.getShops() != null) {
            confirmOrderAdapter.setList(shopCartBean.getShops());
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_confirm_order_dispat) {
            ll_confirm_order_dispat.setVisibility(View.VISIBLE);
            ll_confirm_order_self.setVisibility(View.GONE);
            disptype = "0";
            ll_ui_confirm_order_shop.setVisibility(View.GONE);
            rl_confirm_order_address.setVisibility(View.VISIBLE);
        } else {
            ll_confirm_order_dispat.setVisibility(View.GONE);
            ll_confirm_order_self.setVisibility(View.VISIBLE);
            ll_ui_confirm_order_shop.setVisibility(View.VISIBLE);
            rl_confirm_order_address.setVisibility(View.GONE);
            disptype = "1";
        }
    }

    /**
     * Builds a two-level picker of hours from now to 23 and their minutes. It runs once, from
     * prepareData. At 14:37 the hours are "14" to "23", ten entries; "14" offers "39" to "59" and
     * the others "00" to "59".
     */
    private void initPickTime() {
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        // Minutes of the current hour plus two, so the current hour only offers slots at least two
        // minutes ahead. At 14:37 this gives 39, and the list runs "39" to "59". At minute 58 or
        // 59 it gives 60 or 61, the list is empty and the loop below leaves that hour out.
        int mMinute = (int) (cal.getTimeInMillis() / 1000 / 60 % 60 + 2);
        ArrayList<String> restminute = new ArrayList<>();
        ArrayList<String> allminute = new ArrayList<>();

        for (int i = mMinute; i < 60; i++) {
            if (i < 10) {
                restminute.add("0" + i);
            } else {
                restminute.add(String.valueOf(i));
            }
        }
        // One shared list, added by reference for every hour after the current one.
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                allminute.add("0" + i);
            } else {
                allminute.add(String.valueOf(i));
            }
        }
        for (int i = hour; i < 24; i++) {
            // Skipping the hour here, before either list grows, keeps option1 and option2 aligned;
            // at 23:58 both end up empty.
            if (hour == i && restminute.isEmpty()) {
                continue;
            }
            if (i < 10) {
                option1.add("0" + i);
            } else {
                option1.add(String.valueOf(i));
            }
            // the current hour only offers minutes from now on
            if (hour == i) {
                option2.add(restminute);
            } else {
                option2.add(allminute);
            }
        }


        timePick = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options2 indexes into the minute list of the chosen hour, not a shared 00–59
                // list. For the current hour, index 0 is the first allowed minute, not "00".
                // After 23:57 no hour is left to choose.
                if (option1.isEmpty()) {
                    return;
                }
                // Writes the choice as "HH:mm", e.g. hour index 0 and minute index 3 at 14:37 give
                // "14:42".
                tv_confirm_order_time_self.setText(option1.get(options1) + ":" + option2.get(options1).get(options2));
                timePicked = true;
            }
        }).setLayoutRes(R.layout.time_pick, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv_confirm = (TextView) v.findViewById(R.id.tv_time_pick);
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The custom confirm button returns the current wheel values, which calls
                        // onOptionsSelect above.
                        timePick.returnData();
                    }
                });
            }
        }).setDividerColor(Color.parseColor("#999999"))
                .setBgColor(Color.WHITE)
                .setLineSpacingMultiplier(2)
                .setLabels("时", "分", "秒")
                .isCenterLabel(true)
                .build();
        // Linked lists, so the minute wheel shows the list of whichever hour is selected.
        timePick.setPicker(option1, option2);

    }

    @OnClick(R.id.ll_confirm_order_time)
    void selfTIme() {
        timePick.show();
    }

    @OnClick(R.id.tv_confirm_order_note)
    void toNote() {
        Intent intent = new Intent(getActivity(), InvoiceNoteUI.class);
        startActivityForResult(intent, GET_BILL);
    }

    @OnClick({R.id.tv_ui_confirm_order_no, R.id.ll_ui_confirm_order_has})
    void toAddress() {
        Intent intent = new Intent(getActivity(), MyAddressUI.class);
        intent.putExtra("address", "true");
        startActivityForResult(intent, GET_ADDRESS);
    }

    @OnClick(R.id.tv_confirm_order_toPay)
    void confirm() {
        if ("0".equals(disptype) && address == null) {
            makeText("请选择地址");
            return;
        }
        userinfoP.get_userinfo();

    }

    /**
     * Null until the presenter's default address or a chosen one arrives.
     */
    Addressbean address;

    @Override
    public void setAddress(Addressbean address) {
        this.address = address;
        tv_ui_confirm_order_no.setVisibility(View.GONE);
        ll_ui_confirm_order_has.setVisibility(View.VISIBLE);
        tv_confirm_order_address.setText(address.getCityname() + address.getAreaname() + address.getAddress());
        tv_confirm_order_name.setText(address.getName());
        tv_confirm_order_phone.setText(address.getMobile());
    }

    @Override
    public void noAddress() {
        tv_ui_confirm_order_no.setVisibility(View.VISIBLE);
        ll_ui_confirm_order_has.setVisibility(View.GONE);
    }

    @Override
    public void setTime(String arivetime) {
        long l = Long.parseLong(arivetime);
        long timeMillis = System.currentTimeMillis() + l * 60 * 1000;
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        tv_confirm_order_time_reciver.setText(format.format(new Date(timeMillis)));
        // A pickup time already chosen in the picker stays.
        if (!timePicked) {
            tv_confirm_order_time_self.setText(format.format(new Date(timeMillis)));
        }
    }

    @Override
    public void setFreight(FreightBean freight) {
        shopCartBean.getShops().get(0).setFreightMoney(freight.getFreight() + "");
        shopCartBean.getShops().get(0).setTotalmoney(String.valueOf(Double.parseDouble(shopCartBean.getMoney()) + Double.parseDouble(freight.getFreight() + "")));
        confirmOrderAdapter.setList(shopCartBean.getShops());
    }

    @Override
    public String getTotalPrice() {
        return shopCartBean.getMoney();
    }

    @Override
    public String getReceiveaddrid() {
        return address != null ? address.getId() : "";
    }

    @Override
    public String getGid() {
        // Sends only the first good of the first shop.
        return shopCartBean.getShops().get(0).getSpuscd().get(0).getId();
    }

    @Override
    public String getGcount() {
        // Always "1", whatever count the cart holds.
        return "1";
    }

    @Override
    public String getDisptype() {
        return disptype;
    }

    @Override
    public String getPotions() {
        // Points of the first shop only, the same value shown in the total label.
        return shopCartBean.getShops().get(0).getPoints();
    }

    @Override
    public String getRamark() {
        return remark.equals("") ? "无" : remark;
    }

    @Override
    public String getArrivetime() {
        // The delivery time label as "HH:mm", filled by setTime.
        return tv_confirm_order_time_reciver.getText().toString().trim();
    }

    @Override
    public String getZttime() {
        // The pickup label: the picker's choice once made, else the time setTime last wrote.
        return tv_confirm_order_time_self.getText().toString().trim();
    }

    @Override
    public void addSuccess(String type, String integerMsg) {
        startActivity(new Intent(this, IntegerRecordUI.class));
        finish();
    }

    @Override
    public void pwdSuccess() {
        confirmOrderP.addpointgoodorder();
        mineTiXianPwdPop.dismiss();
    }

    @Override
    public void pwdFail() {
        mineTiXianPwdPop.clear();
        mineTiXianPwdPop.dismiss();
    }

    @Override
    public void select() {
        if (shopCartBean!=null){
            ArrayList<SubmitConponBean> beans=new ArrayList<>();
            SubmitConponBean tmpBean=new SubmitConponBean();
            tmpBean.setMoney(shopCartBean.getMoney());
            tmpBean.setShopid(shopCartBean.getShops().get(0).getShopid());
            ArrayList<CartGoodBean> spuscd = shopCartBean.getShops().get(0).getSpuscd();
            ArrayList<SubmitConponGoodBean> goodBeans=new ArrayList<>();
            for (int j=0;j<spuscd.size();j++){
                SubmitConponGoodBean submitConponGoodBean=new SubmitConponGoodBean();
                submitConponGoodBean.setProid(spuscd.get(j).getId());
                submitConponGoodBean.setPromoney(String.valueOf(Double.parseDouble(spuscd.get(j).getPrice())*Double.parseDouble(spuscd.get(j).getCount())));
                goodBeans.add(submitConponGoodBean);
            }
            tmpBean.setProlist(goodBeans);
            beans.add(tmpBean);
            Intent intent = new Intent(getActivity(), UseableCouponUI.class);
            intent.putExtra("json", JSONArray.toJSONString(beans));
            startActivityForResult(intent, GET_COUPON);
        }
    }

    private static final int GET_COUPON = 88;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
      if (requestCode==GET_BILL&&resultCode==RESULT_OK){
            remark=data.getStringExtra("invoiceRemark");
            tv_confirm_order_bill.setText(remark);
        }
        if (requestCode==GET_COUPON&&resultCode==RESULT_OK){//选择优惠券
            String couponPrice = data.getStringExtra("name");
            String del = data.getStringExtra("del");
            // The coupon name goes onto the first adapter row.
            confirmOrderAdapter.getList().get(0).setCoupon(couponPrice);
            confirmOrderAdapter.notifyDataSetChanged();
            String delPrices = shopCartBean.getDelmoney();
            if (!TextUtils.isEmpty(delPrices)) {
                // Deductions add up, e.g. "3" plus a "2" coupon gives "5.0"; picking a coupon
                // again adds once more. An empty total takes del as it is.
                delPrices = String.valueOf(Double.parseDouble(delPrices) + Double.parseDouble(del));
            } else {
                delPrices = del;
            }
            shopCartBean.setDelmoney(delPrices);
            tv_confirm_order_discount.setText("已优惠：¥"+ Constans.formatPrice(shopCartBean.getDelmoney()));
        }
      if (requestCode==GET_ADDRESS &&resultCode==RESULT_OK){
            // Same display steps as setAddress, but the address comes back serialized from the
            // address screen.
            address = (Addressbean) data.getSerializableExtra("address");
            tv_ui_confirm_order_no.setVisibility(View.GONE);
            ll_ui_confirm_order_has.setVisibility(View.VISIBLE);
            tv_confirm_order_address.setText(address.getCityname() + address.getAreaname() + address.getAddress());
            tv_confirm_order_name.setText(address.getName());
            tv_confirm_order_phone.setText(address.getMobile());
        }
    }
    /**
     * These interface callbacks have no effect on this screen.
     */
    @Override
    public void setCoupon(ArrayList<CouponBean> coupon) {

    }

    @Override
    public void setCount(String count) {

    }

    @Override
    public void getMsgCount(String count) {

    }

    @Override
    public void setOrderCount(OrderCountBean bean) {

    }

    @Override
    public void setTotalpoints(String totalpoints) {

    }
}
