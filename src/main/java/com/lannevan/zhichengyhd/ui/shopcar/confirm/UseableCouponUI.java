/*
 * Coupon picker. prepareData asks UseableCouponP for the coupons matching the "json" extra, and
 * setResult either fills the list or shows a toast when none are usable. Tapping a coupon puts its
 * id, name and face value into the result intent and finishes. Leaving with back finishes without
 * a result, so the caller sees RESULT_CANCELED.
 */
package com.lannevan.zhichengyhd.ui.shopcar.confirm;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.CouponAdapter;
import com.lannevan.zhichengyhd.beans.CouponBean;
import com.lannevan.zhichengyhd.ui.BaseUI;

import java.util.ArrayList;

/**
 * 选择优惠券 ← 确认订单（ConfirmOrderUI、IntegralConfirmOrderUI 的 select，请求码 88）。
 * "json" 为查询参数串；点一张券返回 RESULT_OK，"activity" 券 id，"name" 券名，"del" 面值。
 */
public class UseableCouponUI extends BaseUI implements UseableCouponP.UseableCouponFace {
    private XRecyclerView rv_useable_coupon;
    private CouponAdapter<CouponBean> couponAdapter;
    private UseableCouponP useableCouponP;

    @Override
    protected int getLayout() {
        return R.layout.ui_useable_coupon;
    }

    @Override
    protected void setControlBasis() {
        setTitle("选择优惠券");
        rv_useable_coupon = (XRecyclerView) findViewById(R.id.rv_useable_coupon);
        // Refresh and load-more are turned off because the coupons arrive in one request with no
        // paging.
        rv_useable_coupon.setPullRefreshEnabled(false);
        rv_useable_coupon.setLoadingMoreEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_useable_coupon.setLayoutManager(manager);
        couponAdapter = new CouponAdapter<>();
        couponAdapter.setActivity(getActivity());
        rv_useable_coupon.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CouponBean couponBean = couponAdapter.getList().get(position);
                Intent intent = new Intent();
                intent.putExtra("activity", couponBean.getCouponid());
                intent.putExtra("name", couponBean.getCouponname());
                // The face value is turned into a String, so the caller receives "del" as text.
                intent.putExtra("del", couponBean.getFacevalue() + "");
                // This is Activity.setResult(int, Intent), not the face callback of the same name
                // below; the two are told apart by their signatures.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void prepareData() {
        useableCouponP = new UseableCouponP(this, getActivity());
        useableCouponP.getOrderCoupon();
    }

    @Override
    protected void back() {
        // Finishing without setResult gives the caller RESULT_CANCELED.
        finish();
    }

    @Override
    public String getParamstr() {
        // Passed on unchanged as the coupon query's parameter string.
        return getIntent().getStringExtra("json");
    }

    @Override
    public void setResult(ArrayList<CouponBean> result) {
        // A null result comes from an empty or failed reply; the list then stays empty and the
        // user can only go back.
        if (result == null || result.size() == 0) {
            makeText("暂无可用优惠券");
            return;
        }
        couponAdapter.setList(result);
    }
}
