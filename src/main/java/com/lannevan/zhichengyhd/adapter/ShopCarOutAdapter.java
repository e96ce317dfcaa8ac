/*
 * Lists cart items in a read-only form. Each swipeable row shows the cover, name, formatted price
 * and count, and its only action is a delete button that passes the cart line id to CartUtils.
 * Unlike the main cart adapter, it has no checkbox, no quantity control and no mode switch.
 * Holders share the adapter's swipeLayouts list, so when one row starts to open, every row
 * recorded as open is closed.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.CartGoodBean;
import com.lannevan.zhichengyhd.ui.shopcar.CartUtils;
import com.lannevan.zhichengyhd.utils.Constans;
import com.lannevan.zhichengyhd.views.SwipeLayout;

import java.util.ArrayList;

/**
 * 购物车失效商品适配器
 */
public class ShopCarOutAdapter<T extends CartGoodBean> extends BaseRecyclerAdapter {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // A null parent means the layout's root params are dropped, which is why full-width,
        // wrap-height params are set explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopcar_out, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    /**
     * The Swipe layouts.
     */
    ArrayList<SwipeLayout> swipeLayouts = new ArrayList<>();

    /**
     * Each holder reports its row's open and close events into the adapter-wide swipeLayouts list.
     */
    class ViewHolder extends BaseViewHolder<T> implements SwipeLayout.OnSwipeStateChangeListener {
        @BindView(R.id.tv_shopcar_out_delete)
        TextView tv_shopcar_out_delete;
        @BindView(R.id.tv_shopcar_out_num)
        TextView tv_shopcar_out_num;
        @BindView(R.id.tv_shopcar_out_price)
        TextView tv_shopcar_out_price;
        @BindView(R.id.tv_shopcar_out_name)
        TextView tv_shopcar_out_name;
        @BindView(R.id.iv_shopcar_out_cover)
        ImageView iv_shopcar_out_cover;


        @BindView(R.id.sl_good)
        SwipeLayout sl_good;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {
            // Attached again on every bind, because a recycled holder may now show another item.
            sl_good.setOnSwipeStateChangeListener(this);
            // The URL is the image host string resource followed by the item's img path.
            // good_default is shown while the image loads and if loading fails.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) +bean.getImg()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(iv_shopcar_out_cover);
            tv_shopcar_out_name.setText(bean.getName());
            // Here the price goes through Constans.formatPrice before the yuan prefix is added,
            // whereas the main cart adapter shows the raw value.
            tv_shopcar_out_price.setText("¥ " + Constans.formatPrice(bean.getPrice()));
            tv_shopcar_out_num.setText(bean.getCount());
            tv_shopcar_out_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes by cart line id, the same call the main cart adapter makes.
                    CartUtils.getInstance().deletepro(bean.getShopcartproid());
                }
            });
        }


        @Override
        public void onClose(SwipeLayout layout) {
            // Removing a closed row keeps closeSwipeLayout from touching it later.
            if (swipeLayouts.contains(layout))
                swipeLayouts.remove(layout);
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            // The contains check stops a row from being listed twice when it opens again.
            if (!swipeLayouts.contains(layout)) {
                swipeLayouts.add(layout);
            }
        }

        private void closeSwipeLayout() {
            // Closes every row in the shared list, whichever holder bound it.
            for (SwipeLayout swipe : swipeLayouts) {
                swipe.close();
            }
        }

        @Override
        public void onStartClose(SwipeLayout layout) {

        }

        @Override
        public void onStartOpen(SwipeLayout layout) {
            // Runs as a swipe starts, so other open rows close before this one opens.
            closeSwipeLayout();
        }

    }
}
