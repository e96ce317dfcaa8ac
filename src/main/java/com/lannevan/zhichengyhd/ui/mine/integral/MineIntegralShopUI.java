/*
 * Points shop screen: a three-column grid of exchangeable items paged through the IntegerP
 * presenter, the user's point total, and links to the detail, exchange-record and rule screens.
 * prepareData creates the presenter with this as its callback, requests the first page and sets up
 * the adapter. The total is requested again on every onResume. The pager field is shared between
 * the pull actions and the getPager callback, and results come back through setResult, addResult
 * or loadFail.
 */
package com.lannevan.zhichengyhd.ui.mine.integral;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.IntegralAdapter;
import com.lannevan.zhichengyhd.beans.IntegerShopBean;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.utils.Constans;

import java.util.ArrayList;

public class MineIntegralShopUI extends BaseUI implements IntegerP.MineIntegerFace, XRecyclerView.LoadingListener {

    @BindView(R.id.rv_integralshop)
    XRecyclerView rv_integralshop;
    @BindView(R.id.tv_totalpoints)
    TextView tv_totalpoints;
    private IntegerP integerP;
    //列表适配器
    private IntegralAdapter integralAdapter;

    private int pager = 1;

    //返回上一页
    @Override
    protected void back() {
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_integralshop;
    }

    @Override
    protected void setControlBasis() {
        setTitle("积分商城");
    }

    @Override
    protected void prepareData() {
        integerP = new IntegerP(this, getActivity());
        integerP.get_integerlist();
        initAdapter();
    }

    private void initAdapter() {
        // Three items per row; nothing is reversed, so the first item sits at the top left.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setReverseLayout(false);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        rv_integralshop.setLayoutManager(manager);
        integralAdapter = new IntegralAdapter();
        integralAdapter.setActivity(getActivity());
        rv_integralshop.setAdapter(integralAdapter);
        rv_integralshop.setLoadingListener(this);
    }

    /**
     * One handler serves all three links and picks the screen to open by the clicked view's id.
     */
    @OnClick({R.id.tv_integralmx, R.id.lin_record, R.id.lin_rule})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_integralmx://积分明细
                startActivity(new Intent(MineIntegralShopUI.this, IntegralMingXiUI.class));
                break;
            case R.id.lin_record://兑换记录
                startActivity(new Intent(MineIntegralShopUI.this, IntegerRecordUI.class));
                break;
            case R.id.lin_rule://积分规则
                startActivity(new Intent(MineIntegralShopUI.this, IntegerRuleUI.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses integerP, so prepareData must have run before the first onResume. Requesting again
        // here refreshes the shown total each time the screen resumes.
        integerP.get_totalpoints();
    }

    @Override
    public void setTotalpoints(String totalpoints) {
        tv_totalpoints.setText(totalpoints);
    }



    @Override
    public int getPager() {
        return pager;
    }

    @Override
    public String getSize() {
        return "10";
    }

    @Override
    public String getShopid() {
        // The shop id comes from the global Constans.shopBean; with no shop set, an empty string
        // is returned instead.
        return Constans.shopBean == null ? "" : Constans.shopBean.getShopid();
    }


    @Override
    public void setResult(ArrayList<IntegerShopBean> beans) {
        integralAdapter.setList(beans);
        rv_integralshop.refreshComplete();
    }

    @Override
    public void addResult(ArrayList<IntegerShopBean> beans) {
        integralAdapter.addList(beans);
        rv_integralshop.loadMoreComplete();
    }



    @Override
    public void loadFail() {
        // A failed load-more gives its page back, so the next one asks for the same page.
        if (pager > 1) {
            pager--;
        }
        rv_integralshop.refreshComplete();
        rv_integralshop.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        pager = 1;
        integerP.get_integerlist();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so getPager reports the new page: from 3 the request asks
        // for 4, and a failure sets it back to 3.
        pager++;
        integerP.get_integerlist();
    }
}
