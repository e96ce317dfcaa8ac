/*
 * Screen that shows new-user coupons in a vertical list and products in a three-column grid. Setup
 * builds both adapters first, then creates the presenter and starts both requests, so the adapters
 * exist before any result callback calls setList. As the presenter's view it supplies the shop id
 * and a fixed mark. Tapping a product opens GoodUI with that product's id and type.
 */
package com.lannevan.zhichengyhd.ui.home;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.PoopSellChildAdapter;
import com.lannevan.zhichengyhd.adapter.TakeCouponAdapter;
import com.lannevan.zhichengyhd.beans.CouponBean;
import com.lannevan.zhichengyhd.beans.GoodBean;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.utils.Constans;
import com.lannevan.zhichengyhd.views.MyRecyclerView;

import java.util.ArrayList;

// 新人专享
public class NewsShareUI extends BaseUI implements NewsShareP.NewsShareFace {
    private TakeCouponAdapter<CouponBean> couponAdapter;
    private PoopSellChildAdapter<GoodBean> goodChildAdapter;
    private NewsShareP newsShareP;
    @BindView(R.id.mrv_news_share)
    MyRecyclerView mrv_news_share;
    @BindView(R.id.rv_news_share_good)
    MyRecyclerView rv_news_share_good;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("新人专享");
        initAdapter();
        newsShareP = new NewsShareP(this, getActivity());
        newsShareP.getxrcoupon();
        newsShareP.gettopicsku();
    }

    @Override
    public void setCoupon(ArrayList<CouponBean> couponBeanArrayList) {
        couponAdapter.setList(couponBeanArrayList);
    }

    @Override
    public String getShopId() {
        // Falls back to an empty shop id when Constans holds no shop, so the request still goes
        // out instead of throwing.
        return Constans.shopBean == null ? "" : Constans.shopBean.getShopid();
    }

    @Override
    public void setResult(ArrayList<GoodBean> goodBeanArrayList) {
        goodChildAdapter.setList(goodBeanArrayList);
    }

    private void initAdapter() {
        LinearLayoutManager couponLM = new LinearLayoutManager(getActivity());
        couponLM.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_news_share.setLayoutManager(couponLM);
        couponAdapter = new TakeCouponAdapter<>();
        couponAdapter.setActivity(getActivity());
        mrv_news_share.setAdapter(couponAdapter);
        couponAdapter.setType(1);
        // Three products per row.
        GridLayoutManager goodLM = new GridLayoutManager(getActivity(), 3);
        goodChildAdapter = new PoopSellChildAdapter<>();
        goodChildAdapter.setActivity(getActivity());
        rv_news_share_good.setLayoutManager(goodLM);
        rv_news_share_good.setAdapter(goodChildAdapter);
        goodChildAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(getActivity(), GoodUI.class);
                // The adapter's current list is read at click time, so the id and type match the
                // list setResult last supplied.
                intent.putExtra("id", goodChildAdapter.getList().get(position).getId());
                intent.putExtra("type", goodChildAdapter.getList().get(position).getType());
                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    public String getMark() {
        // Fixed mark sent with gettopicsku for this screen.
        return "5";
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_news_share;
    }

    @Override
    protected void prepareData() {

    }
}
