/*
 * Shows the points detail list in a vertical XRecyclerView, ten entries per page. prepareData
 * creates the IntegerMingXiP presenter with this as its callback, starts the first request and
 * sets up the adapter. Results come back through setResult (replace), addResult (append) or
 * loadFail. The page field is shared by the pull actions and the getPager callback.
 */
package com.lannevan.zhichengyhd.ui.mine.integral;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.IntegralMingxiAdapter;
import com.lannevan.zhichengyhd.beans.IntegerMingXiBean;
import com.lannevan.zhichengyhd.ui.BaseUI;

import java.util.ArrayList;

/**
 * 积分明细
 *
 */
public class IntegralMingXiUI extends BaseUI implements IntegerMingXiP.MineIntegerMingXiPFace, XRecyclerView.LoadingListener {


    /**
     * Bound to rv_message from the shared ui_message layout, under a different field name.
     */
    @BindView(R.id.rv_message)
    XRecyclerView rv_integral_mx;

    private int page = 1;
    private IntegerMingXiP integerMingXiP;
    //列表适配器
    private IntegralMingxiAdapter mingxiAdapter;


    //返回上一页
    @Override
    protected void back() {
        finish();
    }


    @Override
    protected int getLayout() {
        return R.layout.ui_message;
    }


    @Override
    protected void setControlBasis() {
        setTitle("积分明细");
    }


    @Override
    protected void prepareData() {
        integerMingXiP = new IntegerMingXiP(this, getActivity());
        integerMingXiP.get_integermingxi("");
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_integral_mx.setLayoutManager(manager);
        mingxiAdapter = new IntegralMingxiAdapter();
        mingxiAdapter.setActivity(getActivity());
        rv_integral_mx.setAdapter(mingxiAdapter);
        // Registers this so that pulling down calls onRefresh and reaching the end calls
        // onLoadMore.
        rv_integral_mx.setLoadingListener(this);
    }




    @Override
    public int getPager() {
        return page;
    }

    @Override
    public String getSize() {
        return "10";
    }

    @Override
    public void setResult(ArrayList<IntegerMingXiBean> beans) {
        mingxiAdapter.setList(beans);
        rv_integral_mx.refreshComplete();
    }

    @Override
    public void addResult(ArrayList<IntegerMingXiBean> beans) {
        mingxiAdapter.addList(beans);
        rv_integral_mx.loadMoreComplete();
    }

    @Override
    public void loadFail() {
        // A failed load-more gives its page back, so the next one asks for the same page.
        if (page > 1) {
            page--;
        }
        // Both indicators are stopped because the failure could come from either a refresh or a
        // load-more.
        rv_integral_mx.refreshComplete();
        rv_integral_mx.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        page = 1;
        integerMingXiP.get_integermingxi("");
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so getPager reports the new page; for example, page 2
        // becomes 3, and a failure takes it back to 2.
        page++;
        integerMingXiP.get_integermingxi("");
    }

}
