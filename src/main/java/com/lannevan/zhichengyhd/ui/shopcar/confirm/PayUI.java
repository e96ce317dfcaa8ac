/*
 * Payment screen for one order; the order number, goods type and dispatch type come as intent
 * extras. prepareData asks PayP for the amount, and setMoney shows it and saves the amount,
 * disptype and order number for PayResultUI, going straight there when the formatted amount is
 * "0.00". toPay dispatches on payType, which the radio group sets. Alipay and WeChat go through
 * PayP and then PayUtils. Balance first checks through UserinfoP that a payment password exists,
 * then opens the password popup, whose completed entry calls PayP.checkpaypass. An optional hour
 * and minute picker sends a time to PayP.checktime. Each success path opens PayResultUI and
 * finishes.
 */
package com.lannevan.zhichengyhd.ui.shopcar.confirm;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.AliPayBean;
import com.lannevan.zhichengyhd.beans.CouponBean;
import com.lannevan.zhichengyhd.beans.OrderCountBean;
import com.lannevan.zhichengyhd.beans.UserinfoBean;
import com.lannevan.zhichengyhd.beans.WeChatBean;
import com.lannevan.zhichengyhd.pop.MineTiXianPwdPop;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.mine.myinfo.UserinfoP;
import com.lannevan.zhichengyhd.ui.mine.setting.SettingPayPwdUI;
import com.lannevan.zhichengyhd.utils.Constans;
import com.lannevan.zhichengyhd.utils.DataPayEvent;
import com.lannevan.zhichengyhd.utils.PayUtils;
import com.lannevan.zhichengyhd.utils.PreferencesUtil;
import com.lannevan.zhichengyhd.views.PayPwdEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayUI extends BaseUI implements PayP.PayFace, PayUtils.AlipayResult, UserinfoP.MineUserInfoFace {

    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    @BindView(R.id.tv_pay_money)
    TextView tv_pay_money;
    @BindView(R.id.rb_pay_hdfk)
    RadioButton rb_pay_hdfk;
    @BindView(R.id.vw_pay_hdfk)
    View vw_pay_hdfk;

    /**
     * 1 Alipay (the default), 2 WeChat, 3 balance, 4 the rb_pay_hdfk option; toPay ignores any
     * other value.
     */
    private int payType = 1;

    private PayP payP;

    private MineTiXianPwdPop mineTiXianPwdPop;
    private UserinfoP userinfoP;
    private int goodstype = 0;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册
        }
        userinfoP = new UserinfoP(this, getActivity());
        // getExtras() is used directly, so the intent must carry extras; without "goodstype" the
        // value is 0.
        goodstype = getIntent().getExtras().getInt("goodstype");
        // Only vw_pay_hdfk's visibility depends on goodstype; rb_pay_hdfk is set to GONE in both
        // branches.
        if (2 == goodstype) {
            vw_pay_hdfk.setVisibility(View.GONE);
            rb_pay_hdfk.setVisibility(View.GONE);
        } else {
            vw_pay_hdfk.setVisibility(View.VISIBLE);
            rb_pay_hdfk.setVisibility(View.GONE);
        }
        setTitle("支付");
        payP = new PayP(this,
                getActivity());
        mineTiXianPwdPop = new MineTiXianPwdPop(tv_pay_money,
                getActivity(), R.layout.pop_tixian_pwd);
        // The popup reports the finished password, which is sent for checking; the outcome comes
        // back through paySuccess or payFauture.
        mineTiXianPwdPop.setListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {
                payP.checkpaypass(str);
            }
        });
        rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_pay_alipay) {
                    payType = 1;
                } else if (i == R.id.rb_pay_wechat) {
                    payType = 2;
                } else if (i == R.id.rb_pay_balance) {
                    payType = 3;
                } else if (i == R.id.rb_pay_hdfk) {
                    payType = 4;
                }
            }
        });
        // The picker must be built before the "show" extra can open it.
        initPickTime();
        if (getIntent().getBooleanExtra("show", false))
            timePick.show();
    }

    private OptionsPickerView<String> timePick;
    private ArrayList<String> option1 = new ArrayList<>();
    private List<List<String>> option2 = new ArrayList<>();

    private void initPickTime() {
        ArrayList<String> option3 = new ArrayList<>();
        // Zero-padded minute labels "00" to "59", so a picked time reads like "09:05".
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                option3.add("0" + i);
            } else {
                option3.add(String.valueOf(i));
            }
        }
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                option1.add("0" + i);
            } else {
                option1.add(String.valueOf(i));
            }
            // Each of the 24 hours points to the same minute list, so every hour offers the same
            // 60 minutes.
            option2.add(option3);
        }
        timePick = new OptionsPickerView.Builder(this, new OptionsPickerView
                .OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Example: options1 9 and options2 5 send "09:05".
                payP.checktime(option1.get(options1) + ":" + option2.get(options1).get(options2));

            }
        }).setLayoutRes(R.layout.time_pick, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_time_pick);
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_pick_cancle);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the current wheel positions to the select listener
                        // above, which sends the time.
                        timePick.returnData();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timePick.dismiss();
                    }
                });
                // A tap elsewhere on the picker layout closes it and sends the current time plus
                // one hour in the default time zone. Example: at 14:30 it sends "15:30", and at
                // 23:30 it wraps to "00:30".
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        long cur = System.currentTimeMillis() + 1 * 60 * 60 * 1000;
                        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                        timePick.dismiss();
                        payP.checktime(formatter.format(new Date(cur)));
                    }
                });
            }
        })
                .setDividerColor(Color.parseColor("#999999"))
                .setBgColor(Color.WHITE)
                .setLineSpacingMultiplier(2)
                .setLabels("时", "分", "秒")
                .setOutSideCancelable(false)
                .isCenterLabel(true).build();
        timePick.setPicker(option1, option2);
    }

    @Override
    protected void prepareData() {
        payP.getmoney();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_pay;
    }

    @Override
    public String getGroupnum() {
        // Comes straight from the intent extra and may be null if the caller did not set it.
        return getIntent().getStringExtra("orderNo");
    }

    @Override
    public void pay(AliPayBean aliPay) {
        // This screen is passed as the AlipayResult, so the outcome arrives in paySuccess() or
        // payFalue().
        PayUtils.getInstance().alipay(aliPay,
                getActivity(), this);
    }

    @Override
    public void wxPay(WeChatBean wechatPay) {
        PayUtils.getInstance().wxpay(wechatPay,
                getActivity());
    }

    @Override
    public void setMoney(String msg) {
        tv_pay_money.setText("¥" + Constans.formatPrice(msg));
        // PayResultUI reads these keys from preferences, not from the extras, so they must be
        // saved before any path opens it.
        PreferencesUtil.getInstance().saveData("price",msg);
        PreferencesUtil.getInstance().saveData("disptype",getIntent().getStringExtra("disptype"));
        PreferencesUtil.getInstance().saveData("orderNo",getIntent().getStringExtra("orderNo"));
        // When nothing is owed, the payment choice is skipped and the result screen opens
        // directly.
        if ("0.00".equals(Constans.formatPrice(msg))) {
            startActivity(new Intent(getActivity(), PayResultUI.class));
            finish();
        }
    }

    @Override
    public void paySuccess(String groupnum) {
        // Closes the password popup in case the balance flow opened it.
        mineTiXianPwdPop.dismiss();
        Intent intent = new Intent(getActivity(), PayResultUI.class);
        intent.putExtra("orderNo", getIntent().getStringExtra("orderNo"));
        intent.putExtra("disptype", getIntent().getStringExtra("disptype"));
        // The price extra holds the "¥"-prefixed display text, not the raw amount.
        intent.putExtra("price", tv_pay_money.getText().toString().trim());
        startActivity(intent);
        finish();
    }

    /**
     * A DataPayEvent on EventBus is treated as a finished payment and handled on the main thread.
     * Registration happens in setControlBasis and is removed in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DataPayEvent dataEvent) {
        Log.e("---", "event---->");
        Intent intent = new Intent(getActivity(), PayResultUI.class);
        intent.putExtra("orderNo", getIntent().getStringExtra("orderNo"));
        intent.putExtra("disptype", getIntent().getStringExtra("disptype"));
        intent.putExtra("price", tv_pay_money.getText().toString().trim());
        startActivity(intent);
        finish();
    }

    @Override
    public void payFauture() {
        // On failure the popup stays open with its input cleared, ready for another try.
        mineTiXianPwdPop.clear();
    }

    /**
     * This button opens the password popup directly, without the payment-password check toPay does
     * through UserinfoP.
     */
    @OnClick(R.id.tv_pay_balancepay)
    void balancePay() {
        mineTiXianPwdPop.showAtLocation();
        mineTiXianPwdPop.clear();
    }

    @Override
    public void paySuccess() {
        // Alipay success callback; it opens the result screen the same way paySuccess(String)
        // does.
        Intent intent = new Intent(getActivity(), PayResultUI.class);
        intent.putExtra("orderNo", getIntent().getStringExtra("orderNo"));
        intent.putExtra("disptype", getIntent().getStringExtra("disptype"));
        intent.putExtra("price", tv_pay_money.getText().toString().trim());
        startActivity(intent);
        finish();
    }

    @Override
    public void payFalue() {
        makeText("支付失败");
    }

    @OnClick(R.id.tv_pay)
    void toPay() {
        if (payType == 1) {
            payP.getalipayconfig();
        } else if (payType == 2) {
            payP.wechatpay();
        } else if (payType == 3) {
            // The flow continues in setResult once the user info arrives.
            userinfoP.get_userinfo();//检查支付密码
        } else if (payType == 4) {
            payP.putdeliverypay();
        }

    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Only setResult matters to this screen; the other MineUserInfoFace callbacks do nothing.
     */
    @Override
    public void setCoupon(ArrayList<CouponBean> coupon) {

    }

    @Override
    public void setCount(String counts) {

    }

    @Override
    public void setOrderCount(OrderCountBean orderCount) {

    }

    @Override
    public void setResult(UserinfoBean userinfoBean) {
        // A null bean does nothing, so the pay button just appears not to respond.
        if (userinfoBean != null) {
            // Stored as a string, e.g. 1 becomes "1".
            PreferencesUtil.getInstance().saveData("paystatus", userinfoBean.getPaypassstatus() + "");
            if (1 == userinfoBean.getPaypassstatus()) {//已设置支付密码
                mineTiXianPwdPop.showAtLocation();
                mineTiXianPwdPop.clear();
            } else {
                makeText("您还未设置支付密码，请先进行设置");
                // This screen stays open, so the user comes back here after setting a password and
                // taps pay again.
                startActivity(new Intent(PayUI.this, SettingPayPwdUI.class));
            }

        }
    }

    @Override
    public void getMsgCount(String msgCount) {

    }

    @Override
    public void setTotalpoints(String totalpoints) {

    }

}
