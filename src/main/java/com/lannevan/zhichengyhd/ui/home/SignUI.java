/*
 * Check-in screen that shows a calendar view and three text fields. When its controls are set up
 * it asks SignP for the records, the count and the points, and fills each field as its callback
 * returns. Tapping the sign image records a check-in, which refreshes all three values; the look
 * link opens MineIntegralShopUI.
 */
package com.lannevan.zhichengyhd.ui.home;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.SignBean;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.mine.integral.MineIntegralShopUI;
import com.lannevan.zhichengyhd.views.SignCalendarView;

import java.util.ArrayList;

/**
 * @category 签到有礼
 */
public class SignUI extends BaseUI implements SignP.SignFace {
    private SignP signP;

    @BindView(R.id.scv_sign)
    SignCalendarView scv_sign;
    @BindView(R.id.tv_sign_month)
    TextView tv_sign_month;
    @BindView(R.id.tv_sign_day1)
    TextView tv_sign_day1;
    @BindView(R.id.tv_sign_day2)
    TextView tv_sign_day2;
    @BindView(R.id.tv_sign_points)
    TextView tv_sign_points;

    @Override
    protected int getLayout() {
        return R.layout.ui_sign;
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("签到有礼");
        // The presenter is created here before the three loads start. The month label is taken
        // straight from the calendar view and needs no request, so it is set at once.
        signP = new SignP(this, this.getActivity());
        signP.getchecklist();
        signP.getcheckcounts();
        signP.getpoints();
        tv_sign_month.setText(scv_sign.getMonth());
    }

    @Override
    protected void prepareData() {

    }

    @Override
    public void setResult(ArrayList<SignBean> beans) {
        scv_sign.setSign(beans);
        // The day text is read from the calendar only after setSign, so it reflects the records
        // just passed in.
        tv_sign_day1.setText(scv_sign.getMonthDay());
    }

    @Override
    public void setDays(String days) {
        tv_sign_day2.setText(days);
    }

    @Override
    public void setPoints(String points) {
        tv_sign_points.setText(points);
    }

    @OnClick(R.id.iv_sign)
    void sign() {
        signP.addpointrecord();
    }

    @OnClick(R.id.tv_sign_look)
    void look() {
        startActivity(new Intent(this.getActivity(), MineIntegralShopUI.class));
    }
}
