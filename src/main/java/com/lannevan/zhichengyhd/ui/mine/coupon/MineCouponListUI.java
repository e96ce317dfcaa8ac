/*
 * Shows the user's own coupons (type "1", 15 per page) and lets them redeem a code typed into
 * et_coupon_no. It acts as MineCouponP's face: the presenter reads pager, type, size and the typed
 * code, then calls back with list results, a success or a failure. Clicks open TakeCouponListUI or
 * GQCouponListUI, or start a redemption. Any success reloads page 1. Load-more is switched on or
 * off from the size of each first page.
 */
package com.lannevan.zhichengyhd.ui.mine.coupon;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.CouponAdapter;
import com.lannevan.zhichengyhd.beans.CouponBean;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.views.dialog.CouponDialog;

import java.util.ArrayList;

/**
 * 我的优惠券
 */

public class MineCouponListUI extends BaseUI implements MineCouponP.MineCouponFace, XRecyclerView.LoadingListener {

    @BindView(R.id.rv_couponlist)
    XRecyclerView rv_couponlist;

    @BindView(R.id.et_coupon_no)
    EditText et_coupon_no;

    private CouponAdapter<CouponBean> couponAdapter;
    private MineCouponP mineCouponP;

    /**
     * Page sent with the next list request, starting at 1. Load-more raises it and a failed
     * load-more lowers it again.
     */
    private int pager = 1;

    @Override
    protected int getLayout() {
        return R.layout.ui_coupon;
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("优惠券");
        mineCouponP = new MineCouponP(this, getActivity());
        // The first load uses pager 1, so its result reaches setResult, which also decides whether
        // load-more is on.
        mineCouponP.showcoupon();
    }

    @Override
    protected void prepareData() {
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_couponlist.setLayoutManager(manager);
        couponAdapter = new CouponAdapter<>();
        couponAdapter.setActivity(getActivity());
        rv_couponlist.setAdapter(couponAdapter);
        rv_couponlist.setLoadingListener(this);
    }

    @OnClick(value = {R.id.tv_exchange, R.id.tv_takeCoupon, R.id.tv_look})
    public void onexchange(View v) {
        // One handler for all three bound click ids, chosen by the id of the view that was
        // clicked.
        switch (v.getId()) {
            case R.id.tv_takeCoupon:
                startActivity(new Intent(this, TakeCouponListUI.class));
                break;
            case R.id.tv_exchange:
                // The presenter reads the code through getCode and refuses an empty one with a
                // toast.
                mineCouponP.exchangcoupon();
                break;
            case R.id.tv_look:
                startActivity(new Intent(this, GQCouponListUI.class));
                break;
        }
    }

    @Override
    public int getPager() {
        return pager;
    }

    @Override
    public String getCoupon() {
        // Trimmed, so input made only of spaces counts as empty and is rejected by the presenter.
        return et_coupon_no.getText().toString().trim();
    }

    @Override
    public String getCode() {
        // Returns the same trimmed text as getCoupon. The exchange request reads it from here.
        return et_coupon_no.getText().toString().trim();
    }

    @Override
    public void getExchangeSuccess() {
        // After a redemption, reload from page 1 so the new coupon appears in a fresh list.
        makeText("兑换成功");
        pager = 1;
        mineCouponP.showcoupon();
    }

    @Override
    public void setResult(ArrayList<CouponBean> list) {
        couponAdapter.setList(list);
        rv_couponlist.refreshComplete();
        // A first page shorter than the page size of 15 turns load-more off. For example, 9
        // coupons turns it off, while exactly 15 leaves it on.
        if (list.size() < 15) {
            rv_couponlist.setLoadingMoreEnabled(false);
        } else {
            rv_couponlist.setLoadingMoreEnabled(true);
        }
    }

    @Override
    public void addResult(ArrayList<CouponBean> list) {
        couponAdapter.addList(list);
        rv_couponlist.loadMoreComplete();
    }

    @Override
    public void getSuccess() {
        pager = 1;
        mineCouponP.showcoupon();
    }

    @Override
    public void getFaulture() {
        // Both failed redemption and failed take-coupon requests land here and show the dialog.
        // Its negative button only closes it.
        CouponDialog dialog = new CouponDialog(this);
        dialog.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void loadFail() {
        // A failed load-more gives its page back, so the next one asks for the same page.
        if (pager > 1) {
            pager--;
        }
        rv_couponlist.refreshComplete();
        rv_couponlist.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        // Reset before the request, because the page sent decides between setResult and
        // addResult.
        pager = 1;
        mineCouponP.showcoupon();
        // Load-more stays off until setResult receives the new first page and decides again from
        // its size.
        rv_couponlist.setLoadingMoreEnabled(false);
    }

    @Override
    public void onLoadMore() {
        pager++;
        mineCouponP.showcoupon();
    }

    @Override
    public String getSize() {
        // Must agree with the 15 tested in setResult, or load-more is turned on or off at the
        // wrong count.
        return "15";
    }

    @Override
    public String getType() {
        return "1";
    }
}
