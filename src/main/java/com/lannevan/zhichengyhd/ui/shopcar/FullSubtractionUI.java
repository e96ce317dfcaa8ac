/*
 * Paged list of goods in one discount activity for the selected shop. prepareData creates
 * FullSubtractionP and loads page 1. Pull-to-refresh resets pager to 1, and load-more raises it.
 * For every request the presenter reads pager, the "actid" extra and the id from
 * Constans.shopBean. Results come back through setGoods or addGoods, and loadFail steps the page
 * back so that a failed page is asked for again.
 */
package com.lannevan.zhichengyhd.ui.shopcar;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.CategoryGoodAdapter;
import com.lannevan.zhichengyhd.beans.GoodBean;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.home.AddCarUtils;
import com.lannevan.zhichengyhd.ui.home.GoodUI;
import com.lannevan.zhichengyhd.utils.Constans;

import java.util.ArrayList;

/**
 * 满减活动商品 ← 购物车 tv_shopcar_full_to，"actid" 为活动 id。商品可点开详情，或用 + 加入购物车。
 */
public class FullSubtractionUI extends BaseUI implements FullSubtractionP.FullSubtractionFace, XRecyclerView.LoadingListener {
    private XRecyclerView rv_full_subtraction;
    private CategoryGoodAdapter<GoodBean> goodAdapter;
    private FullSubtractionP fullSubtractionP;
    /**
     * 1-based page number, read through getPager when each request starts.
     */
    private int pager = 1;

    @Override
    protected int getLayout() {
        return R.layout.ui_full_subtraction;
    }

    @Override
    protected void setControlBasis() {
        setTitle("满减活动");
        // Points AddCarUtils at this activity before the list appears.
        AddCarUtils.getInstance().setActivity(getActivity());
        rv_full_subtraction = (XRecyclerView) findViewById(R.id.rv_full_subtraction);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_full_subtraction.setLayoutManager(manager);
        goodAdapter = new CategoryGoodAdapter<>();
        goodAdapter.setActivity(getActivity());
        rv_full_subtraction.setAdapter(goodAdapter);
        goodAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                GoodBean good = goodAdapter.getList().get(position);
                Intent intent = new Intent(getActivity(), GoodUI.class);
                // Opens the SKU if the item has one, otherwise the item id.
                intent.putExtra("id", TextUtils.isEmpty(good.getSkuid()) ? good.getId() : good.getSkuid());
                intent.putExtra("type", good.getType());
                startActivity(intent);
            }
        });
        rv_full_subtraction.setLoadingListener(this);
    }

    @Override
    protected void prepareData() {
        fullSubtractionP = new FullSubtractionP(this, getActivity());
        fullSubtractionP.activityGoodsList();
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    public String getActid() {
        // Read from the Intent on every request; a missing extra yields null.
        return getIntent().getStringExtra("actid");
    }

    @Override
    public String getShopId() {
        return Constans.shopBean.getShopid();
    }

    @Override
    public int getPager() {
        return pager;
    }

    @Override
    public String getSize() {
        // Asks for 10 goods per page.
        return "10";
    }

    @Override
    public void setGoods(ArrayList<GoodBean> list) {
        goodAdapter.setList(list);
        rv_full_subtraction.refreshComplete();
    }

    @Override
    public void addGoods(ArrayList<GoodBean> list) {
        goodAdapter.addList(list);
        rv_full_subtraction.loadMoreComplete();
    }

    @Override
    public void loadFail() {
        // 加载更多失败时退回页码，下次仍请求这一页。
        if (pager > 1) {
            // For example, if page 2 fails, pager returns to 1 and the next load-more asks for
            // page 2 again.
            pager--;
        }
        // Stops both indicators, because loadFail cannot tell which gesture started the request.
        rv_full_subtraction.refreshComplete();
        rv_full_subtraction.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        pager = 1;
        fullSubtractionP.activityGoodsList();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request; loadFail lowers it again if the request fails.
        pager++;
        fullSubtractionP.activityGoodsList();
    }
}
