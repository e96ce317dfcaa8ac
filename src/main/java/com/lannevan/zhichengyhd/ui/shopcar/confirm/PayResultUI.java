/*
 * Screen shown after payment. It reads the dispatch type, amount and order number from
 * PreferencesUtil, where PayUI.setMoney saved them, rather than from its intent extras. It shows
 * the amount at once and asks PayResultP for points and a QR code. setResult then shows the points
 * and shows the QR block only for a disptype other than "0" with a non-empty QR URL. Both buttons
 * call UIManager.popOtherActivity(TabUI.class) and finish; the order button also opens
 * OrderListUI.
 */
package com.lannevan.zhichengyhd.ui.shopcar.confirm;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.PaySuccessBean;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.TabUI;
import com.lannevan.zhichengyhd.ui.mine.order.OrderListUI;
import com.lannevan.zhichengyhd.utils.PreferencesUtil;
import com.lannevan.zhichengyhd.utils.UIManager;

public class PayResultUI extends BaseUI implements PayResultP.PayResultFace {

    @BindView(R.id.rl_pay_result)
    RelativeLayout rl_pay_result;
    @BindView(R.id.tv_pay_result_money)
    TextView tv_pay_result_money;
    @BindView(R.id.iv_pay_result_q)
    ImageView iv_pay_result_q;
    @BindView(R.id.tv_pay_result_point)
    TextView tv_pay_result_point;

    private PayResultP payResultP;

    /**
     * Read in prepareData before the request starts, so it is set by the time setResult runs. A
     * missing key gives "", which is not "0" and so still allows the QR block.
     */
    private String disptype;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("支付成功");
    }

    @Override
    protected void prepareData() {
        disptype= (String) PreferencesUtil.getInstance().getData("disptype","");
        // This is the raw amount string saved by PayUI.setMoney, not the "¥"-prefixed display
        // text.
        tv_pay_result_money.setText((String) PreferencesUtil.getInstance().getData("price",""));
        payResultP = new PayResultP(this, getActivity());
        payResultP.getorderpoint();
    }

    @OnClick(R.id.tv_pay_result_order)
    void toOrder() {
        UIManager.getInstance().popOtherActivity(TabUI.class);
        // Same stack call as backHome, then the order list starts before this screen finishes.
        startActivity(new Intent(getActivity(), OrderListUI.class));
        finish();
    }
    @OnClick(R.id.tv_pay_result_back)
    void backHome() {
        UIManager.getInstance().popOtherActivity(TabUI.class);
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_pay_result;
    }

    @Override
    public String getGroupnum() {
        // Key "orderNo" as saved by PayUI.setMoney; "" if it was never saved.
        return (String) PreferencesUtil.getInstance().getData("orderNo","");
    }

    @Override
    public void setResult(PaySuccessBean paySuccessBean) {
        tv_pay_result_point.setText("获得"+paySuccessBean.getPoints()+"积分");
        // Example: disptype "1" with a non-empty qrcode shows the block and Glide loads the image.
        // disptype "0", or an empty or null qrcode, hides it.
        if (!"0".equals(disptype)&&!TextUtils.isEmpty(paySuccessBean.getQrcode())) {
            rl_pay_result.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(paySuccessBean.getQrcode()).into(iv_pay_result_q);
        }else{
            rl_pay_result.setVisibility(View.GONE);
        }
    }
}
