/*
 * Shows the coupons that can be taken at the current shop, paged 10 at a time, through
 * TakeCouponListP. The pager field is the shared state between this screen and the presenter.
 * onRefresh sets it to 1, onLoadMore raises it before asking, and loadFail lowers it after a
 * failed load-more. The presenter then picks setResult or addResult from the page it sent.
 */
package com.lannevan.zhichengyhd.ui.mine.coupon;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.TakeCouponAdapter;
import com.lannevan.zhichengyhd.beans.CouponBean;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.utils.Constans;

import java.util.ArrayList;

public class TakeCouponListUI extends BaseUI implements TakeCouponListP.TakeCouponListFace, XRecyclerView.LoadingListener {
    @BindView(R.id.rv_couponlist)
    XRecyclerView rv_couponlist;

    private TakeCouponAdapter<CouponBean> couponAdapter;
    private TakeCouponListP takeCouponP;
    private int pager = 1;

    @Override
    protected int getLayout() {
        // Uses the same layout as GQCouponListUI, which binds the same rv_couponlist id.
        return R.layout.ui_gqcoupon;
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("领取优惠券");
        takeCouponP = new TakeCouponListP(this, getActivity());
        // The first request goes out with pager 1, so it fills the list through setResult.
        takeCouponP.getCouponList();
    }

    @Override
    protected void prepareData() {
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_couponlist.setLayoutManager(manager);
        couponAdapter = new TakeCouponAdapter<>();
        couponAdapter.setActivity(getActivity());
        rv_couponlist.setAdapter(couponAdapter);
        rv_couponlist.setLoadingListener(this);
    }

    @Override
    public String getShopid() {
        // Reads the shop from Constans.shopBean at request time, so it must be set before this
        // screen asks for the list.
        return Constans.shopBean.getShopid();
    }

    @Override
    public int getPager() {
        return pager;
    }

    @Override
    public void setResult(ArrayList<CouponBean> list) {
        couponAdapter.setList(list);
        rv_couponlist.refreshComplete();
    }

    @Override
    public void addResult(ArrayList<CouponBean> list) {
        couponAdapter.addList(list);
        rv_couponlist.loadMoreComplete();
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
        // Must be reset before the request, because the presenter reads it to build the request
        // and to choose setResult.
        pager = 1;
        takeCouponP.getCouponList();
    }

    @Override
    public void onLoadMore() {
        // Example: after page 2 loads, the next load-more asks for page 3, and if it fails pager
        // goes back to 2.
        pager++;
        takeCouponP.getCouponList();
    }

    @Override
    public String getSize() {
        // Page size as text. No code here turns load-more off when a short page arrives.
        return "10";
    }
}
