/*
 * Shows how much more must be spent for free shipping, above a paged list of this shop's goods.
 * prepareData builds FullFreightP for goods and cart and IntegralConfirmOrderP for the freight
 * rule, then requests the cart and page 1. setCart stores the selected total and asks for the
 * freight, and setFreight compares that total with the threshold. A CategoryEvent re-fetches the
 * cart, which repeats the same cart-then-freight chain. pager is shared with the presenter through
 * getPager: onRefresh and onLoadMore set it before each request, and loadFail steps it back.
 */
package com.lannevan.zhichengyhd.ui.shopcar;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.CategoryGoodAdapter;
import com.lannevan.zhichengyhd.beans.FreightBean;
import com.lannevan.zhichengyhd.beans.GoodBean;
import com.lannevan.zhichengyhd.beans.ShopCartBean;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.home.AddCarUtils;
import com.lannevan.zhichengyhd.ui.home.GoodUI;
import com.lannevan.zhichengyhd.ui.mine.integral.IntegralConfirmOrderP;
import com.lannevan.zhichengyhd.utils.CategoryEvent;
import com.lannevan.zhichengyhd.utils.Constans;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * 凑单包邮 ← 购物车的运费提示 ll_shop_car_fun。上方显示还差多少包邮（和购物车一样按已选商品金额
 * 向服务器要运费），下面是本店商品，可点开详情或用 + 加入购物车；加入后重算差额。
 */
public class FullFreightUI extends BaseUI implements FullFreightP.FullFreightFace, IntegralConfirmOrderP.FreightFace, XRecyclerView.LoadingListener {
    private TextView tv_full_freight;
    private XRecyclerView rv_full_freight;
    private CategoryGoodAdapter<GoodBean> goodAdapter;
    private FullFreightP fullFreightP;
    private IntegralConfirmOrderP freightP;
    /**
     * 1-based page number, read by FullFreightP when each goods request starts.
     */
    private int pager = 1;
    /**
     * 已选商品金额（money - delmoney），运费回来时用来算差额。
     */
    private double totalPrice;

    @Override
    protected int getLayout() {
        return R.layout.ui_full_freight;
    }

    @Override
    protected void setControlBasis() {
        setTitle("凑单");
        // Registered here and unregistered in onDestroy, so a CategoryEvent only reaches a live
        // screen.
        EventBus.getDefault().register(this);
        // Points AddCarUtils at this activity before the list is shown.
        AddCarUtils.getInstance().setActivity(getActivity());
        tv_full_freight = (TextView) findViewById(R.id.tv_full_freight);
        rv_full_freight = (XRecyclerView) findViewById(R.id.rv_full_freight);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_full_freight.setLayoutManager(manager);
        goodAdapter = new CategoryGoodAdapter<>();
        goodAdapter.setActivity(getActivity());
        rv_full_freight.setAdapter(goodAdapter);
        goodAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                GoodBean good = goodAdapter.getList().get(position);
                Intent intent = new Intent(getActivity(), GoodUI.class);
                // Opens the SKU when the item has one, else the item id. For example, an empty
                // skuid and an id of "7" send "7".
                intent.putExtra("id", TextUtils.isEmpty(good.getSkuid()) ? good.getId() : good.getSkuid());
                intent.putExtra("type", good.getType());
                startActivity(intent);
            }
        });
        rv_full_freight.setLoadingListener(this);
    }

    @Override
    protected void prepareData() {
        fullFreightP = new FullFreightP(this, getActivity());
        freightP = new IntegralConfirmOrderP(this, getActivity());
        // The cart and the first page are requested independently, and either may answer first;
        // the freight line depends only on the cart.
        fullFreightP.getCartList();
        fullFreightP.alllist();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so that no event is delivered while the activity is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 加入购物车成功后（AddCarUtils 发出）重新取购物车算差额。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CategoryEvent event) {
        fullFreightP.getCartList();
    }

    @Override
    protected void back() {
        finish();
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
        // Requests 10 goods per page; the size is sent as a string.
        return "10";
    }

    @Override
    public void setGoods(ArrayList<GoodBean> list) {
        // Replaces the whole list for page 1 and ends the pull-to-refresh indicator.
        goodAdapter.setList(list);
        rv_full_freight.refreshComplete();
    }

    @Override
    public void addGoods(ArrayList<GoodBean> list) {
        goodAdapter.addList(list);
        rv_full_freight.loadMoreComplete();
    }

    @Override
    public void setCart(ShopCartBean cart) {
        // 和购物车一样：只看第一家店，有省市时才要运费。
        if (cart.getShops() == null || cart.getShops().size() == 0 || TextUtils.isEmpty(cart.getMoney())) {
            // Resetting totalPrice keeps a later setFreight from comparing against an old total.
            totalPrice = 0;
            tv_full_freight.setText("购物车还没有可结算的商品");
            return;
        }
        // Computes money minus delmoney, then formats it and parses it back into totalPrice so
        // that later comparisons use the formatted value. For example, money "50" and delmoney "5"
        // give 45. delmoney must parse as a number, because only money is checked for emptiness.
        String total = Constans.formatPrice(Double.parseDouble(cart.getMoney()) - Double.parseDouble(cart.getDelmoney()) + "");
        totalPrice = Double.parseDouble(total);
        String city = Constans.locationBean.getCity();
        String province = Constans.locationBean.getProvince();
        // Without both city and province no freight is requested, and tv_full_freight keeps
        // whatever text it had before.
        if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(province)) {
            // The weight comes from the first shop in the cart only; the reply arrives in
            // setFreight.
            freightP.getfreight(total, Constans.shopBean.getShopid(), cart.getShops().get(0).getTotalweight() + "", province, city);
        }
    }

    @Override
    public void setFreight(FreightBean freightBean) {
        // A null rule leaves the current text unchanged.
        if (freightBean == null) {
            return;
        }
        // byfreight 为包邮门槛（0 表示没有），不到门槛时显示差额，否则用服务器的运费说明。
        if (freightBean.getByfreight() > 0 && totalPrice < freightBean.getByfreight()) {
            // For example, a threshold of 59 and a total of 45 show the difference of 14,
            // formatted by Constans.formatPrice.
            tv_full_freight.setText("再购买¥" + Constans.formatPrice(freightBean.getByfreight() - totalPrice + "") + "即可包邮");
        } else if (freightBean.getByfreight() > 0) {
            // Reached when the total meets or exceeds a positive threshold, for example 60 against
            // 59.
            tv_full_freight.setText("已满足包邮条件");
        } else {
            // With a threshold of 0 or less, the server's own freight description is shown.
            tv_full_freight.setText(freightBean.getFreightdesc());
        }
    }

    @Override
    public void loadFail() {
        // 加载更多失败时退回页码，下次仍请求这一页。
        if (pager > 1) {
            // For example, a failed load of page 3 sets pager back to 2, so the next onLoadMore
            // asks for page 3 again. A failed page 1 stays at 1.
            pager--;
        }
        // Both indicators are stopped because the failure may have come from either a refresh or a
        // load-more.
        rv_full_freight.refreshComplete();
        rv_full_freight.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        pager = 1;
        fullFreightP.alllist();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; loadFail undoes this if the request fails.
        pager++;
        fullFreightP.alllist();
    }
}
