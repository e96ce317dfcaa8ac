/*
 * Shows swipeable rows that display no item data. getItemCount returns 2 whatever list is set, and
 * the holder binds no item fields, only the swipe listener. As in the other cart adapters, the
 * holders share swipeLayouts, so when one row starts to open, any row recorded as open is closed.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.views.SwipeLayout;

import java.util.ArrayList;

/**
 * 购物车不支持商品适配器
 */
public class ShopCarUnsupportGoodAdapter<T> extends BaseRecyclerAdapter {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // These params replace the root params that are lost by inflating with a null parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopcar_good_unsupport, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    /**
     * The Swipe layouts.
     */
    ArrayList<SwipeLayout> swipeLayouts = new ArrayList<>();

    /**
     * Holds only the swipe layout. Its prepareData attaches the swipe listener and sets nothing
     * else.
     */
    class ViewHolder extends BaseViewHolder<T> implements SwipeLayout.OnSwipeStateChangeListener {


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
            // Attached again on every bind, so a recycled holder reports its current row.
            sl_good.setOnSwipeStateChangeListener(this);
        }


        @Override
        public void onClose(SwipeLayout layout) {
            // Removing the row once it closes keeps the shared list limited to open rows.
            if (swipeLayouts.contains(layout))
                swipeLayouts.remove(layout);
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            // The contains check keeps a row from being added twice.
            if (!swipeLayouts.contains(layout)) {
                swipeLayouts.add(layout);
            }
        }

        private void closeSwipeLayout() {
            // Closes every row recorded as open, including rows from other holders.
            for (SwipeLayout swipe : swipeLayouts) {
                swipe.close();
            }
        }

        @Override
        public void onStartClose(SwipeLayout layout) {

        }

        @Override
        public void onStartOpen(SwipeLayout layout) {
            // A swipe starting to open closes the other open rows first.
            closeSwipeLayout();
        }

    }
}
