/*
 * Lists the user's free-tasting entries, one row per TryEatBean, with product image, shop name,
 * product name and a status line. prepareData loads the image over the network and maps the
 * numeric status to a label, a text colour and which extra views appear. Because rows are
 * recycled, each status branch sets the colour and visibility of every view it uses, restoring the
 * layout's colours from a cache.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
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
import com.lannevan.zhichengyhd.beans.TryEatBean;

/**
 * 免费试吃适配器
 */
public class TryEatAdapter<T extends TryEatBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int i) {
        // A null parent drops the root's layout_* attributes; the following line restores full
        // width and wrapped height.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_eat, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.eat_img)
        ImageView eat_img;
        @BindView(R.id.eat_shopname)
        TextView eat_shopname;
        @BindView(R.id.eat_name)
        TextView eat_name;
        @BindView(R.id.eat_endtime)
        TextView eat_endtime;
        @BindView(R.id.tv_shopname)
        TextView tv_shopname;
        @BindView(R.id.eat_status)
        TextView eat_status;

        @BindView(R.id.eat_pj)
        TextView eat_pj;

        /**
         * The status view's colours as the layout defines them, kept so rows shown red earlier can
         * be reset.
         */
        private ColorStateList statusColors;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void prepareData() {
            // The image URL is the host string resource followed by the bean's relative imgurl;
            // good_default shows while loading and if the load fails.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getImgurl()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(eat_img);
            eat_shopname.setText(bean.getShopname());
            // The shop name is written to two separate views in the row.
            tv_shopname.setText(bean.getShopname());
            eat_name.setText(bean.getGoodname());
            int status = bean.getStatus();
            // Captured on the holder's first bind, before any branch changes the colour, so it
            // holds the layout's own colours.
            if (statusColors == null) {
                statusColors = eat_status.getTextColors();
            }
            // Only statuses 1 to 5 are handled; any other value leaves the text, colour and
            // visibility from this holder's previous bind.
            if (status == 1) {
                eat_status.setText("已报名");
                eat_status.setTextColor(statusColors);
                eat_pj.setVisibility(View.GONE);
                // Only status 1 shows the end time, with the text appended after the bean's
                // endtime string.
                eat_endtime.setText(bean.getEndtime() + "揭晓获奖结果");
                eat_endtime.setVisibility(View.VISIBLE);
            } else if (status == 2) {
                eat_status.setText("已中奖");
                // Status 2 is the only one drawn in a fixed red; the others reuse statusColors.
                eat_status.setTextColor(Color.parseColor("#d03939"));
                eat_pj.setVisibility(View.GONE);
                eat_endtime.setVisibility(View.GONE);
            } else if (status == 3) {
                eat_status.setText("未中奖");
                eat_status.setTextColor(statusColors);
                eat_pj.setVisibility(View.GONE);
                eat_endtime.setVisibility(View.GONE);
            } else if (status == 4) {
                eat_status.setText("待配送");
                eat_status.setTextColor(statusColors);
                eat_pj.setVisibility(View.GONE);
                eat_endtime.setVisibility(View.GONE);
            } else if (status == 5){
                eat_status.setText("已完成");
                eat_status.setTextColor(statusColors);
                // Only status 5 shows eat_pj.
                eat_pj.setVisibility(View.VISIBLE);
                eat_endtime.setVisibility(View.GONE);
            }
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
