/*
 * Shows each cart item as one row of a confirm-order list. loadView inflates the row and wraps it
 * in a ViewHolder, reflectionView binds the holder's fields through ButterKnife, and prepareData
 * then fills them from the holder's bean with the cover image, name, count and price. The header
 * and footer hooks are left empty, so only item rows get content.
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
import com.lannevan.zhichengyhd.utils.Constans;

public class ConfirmOrderGoodAdapter<T extends CartGoodBean> extends BaseRecyclerAdapter {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflating without a parent leaves the row with no layout params from its root, so the
        // next line gives it full list width and content height.
        View view = LayoutInflater.from(context).inflate(R.layout.item_confirm_order_order, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_confirm_order_order_cover)
        ImageView iv_confirm_order_order_cover;
        @BindView(R.id.tv_confrim_order_order_name)
        TextView tv_confrim_order_order_name;
        @BindView(R.id.tv_confrim_order_order_num)
        TextView tv_confrim_order_order_num;
        @BindView(R.id.tv_confrim_order_order_price)
        TextView tv_confrim_order_order_price;

        public ViewHolder(View bindView) {
            super(bindView);
        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {
            // The image URL is the image-host string resource followed by the item's image path;
            // good_default shows while loading and if loading fails.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getImg()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(iv_confirm_order_order_cover);
            tv_confrim_order_order_name.setText(bean.getName());
            // A count of 3 shows as 'x 3'.
            tv_confrim_order_order_num.setText("x " + bean.getCount());
            tv_confrim_order_order_price.setText("¥" + Constans.formatPrice(bean.getPrice()));
        }
    }
}
