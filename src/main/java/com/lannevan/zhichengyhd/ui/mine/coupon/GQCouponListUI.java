/*
 * Shows the expired-coupon list in an XRecyclerView with pull-to-refresh and load-more, acting as
 * the face that MineCouponP reads from and reports back to. The presenter builds each request from
 * getType ("3"), getPager and getSize ("10"), then calls setResult for page 1 or addResult for
 * later pages. The pager field is the shared state: onRefresh and getSuccess reset it to 1,
 * onLoadMore raises it before asking, and loadFail lowers it again after a failed load-more.
 */
package com.lannevan.zhichengyhd.ui.mine.coupon;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.CouponGQAdapter;
import com.lannevan.zhichengyhd.beans.CouponBean;
import com.lannevan.zhichengyhd.ui.BaseUI;

import java.util.ArrayList;

/**
 * 获取过期优惠券
 */

public class GQCouponListUI extends BaseUI implements MineCouponP.MineCouponFace, XRecyclerView.LoadingListener {

    @BindView(R.id.rv_couponlist)
    XRecyclerView rv_couponlist;

    private CouponGQAdapter<CouponBean> couponAdapter;
    private MineCouponP mineCouponP;
    /**
     * Page sent with the next request, starting at 1.
     */
    private int pager = 1;

    @Override
    protected int getLayout() {
        return R.layout.ui_gqcoupon;
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("过期券");
        mineCouponP = new MineCouponP(this, getActivity());
        // The first load runs with pager 1, so its answer goes to setResult.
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
        couponAdapter = new CouponGQAdapter<>();
        couponAdapter.setActivity(getActivity());
        rv_couponlist.setAdapter(couponAdapter);
        // Pull-down now calls onRefresh and scrolling to the end calls onLoadMore.
        rv_couponlist.setLoadingListener(this);
    }

    @Override
    public int getPager() {
        return pager;
    }

    @Override
    public String getCoupon() {
        // An empty coupon number makes MineCouponP.takeCoupon stop at its TextUtils.isEmpty check
        // without a request.
        return "";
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
    public void getSuccess() {
        // Reloads from page 1 so the whole list is replaced, not appended to.
        pager = 1;
        mineCouponP.showcoupon();
    }

    @Override
    public void getFaulture() {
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
        // Reset before the request. The presenter reads the pager to build the request and
        // keeps it to choose setResult (page 1) or addResult.
        pager = 1;
        mineCouponP.showcoupon();
    }

    @Override
    public void onLoadMore() {
        // Example: with page 1 shown, load-more asks for page 2, and if that fails loadFail sets
        // pager back to 1.
        pager++;
        mineCouponP.showcoupon();
    }

    @Override
    public String getSize() {
        // Page size sent as text. Load-more is never switched off here, whatever count comes back.
        return "10";
    }

    @Override
    public String getType() {
        // List type sent to the server. MineCouponListUI sends 1 for the same request.
        return "3";
    }

    @Override
    public String getCode() {
        // TextUtils.isEmpty(null) is true, so exchangcoupon would stop before sending anything.
        return null;
    }

    @Override
    public void getExchangeSuccess() {
    }
}
