/*
 * Draws a menu of time slots, each showing its time description and a status label chosen from the
 * bean's two flag strings. The adapter field current marks the highlighted item. setCurrent
 * changes it and redraws all items, and each prepareData compares its own position with it to pick
 * colours and sizes.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.GoodThemeBean;

public class LimitBuyMenuAdapter<T extends GoodThemeBean> extends BaseRecyclerAdapter<T> {
    /**
     * Starts at 0, so the first item is highlighted until setCurrent runs; a value matching no
     * position highlights nothing.
     */
    private int current = 0;

    /**
     * notifyDataSetChanged is needed so the previously highlighted item also rebinds and loses its
     * highlight.
     */
    public void setCurrent(int current) {
        this.current = current;
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder loadView(Context context, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_limit_buy_menu, null);
        // Width wraps the text while height fills the parent; params are set because inflating
        // with no parent drops the root's size.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_limit_menu_time)
        TextView tv_limit_menu_time;
        @BindView(R.id.tv_limit_menu_status)
        TextView tv_limit_menu_status;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void prepareData() {
            tv_limit_menu_time.setText(bean.getTimedesc());
            // Traced: S "0" and E "1" gives 抢购中, S "0" and E "0" gives 已结束, and any other pair,
            // such as S "1" or null flags, gives 即将开始.
            if ("0".equals(bean.getIsout_S()) && "1".equals(bean.getIsout_E())) {
                tv_limit_menu_status.setText("抢购中");
            } else if ("0".equals(bean.getIsout_S()) && "0".equals(bean.getIsout_E())) {
                tv_limit_menu_status.setText("已结束");
            } else {
                tv_limit_menu_status.setText("即将开始");
            }

            // The selected item gets white text, 16 and 14 sp; every other item gets the second
            // colour and text 2 sp smaller, 14 and 12.
            if (position == current) {
                tv_limit_menu_time.setTextColor(Color.parseColor("#ffffff"));
                tv_limit_menu_status.setTextColor(Color.parseColor("#ffffff"));
                tv_limit_menu_time.setTextSize(16);
                tv_limit_menu_status.setTextSize(14);
            } else {
                tv_limit_menu_time.setTextColor(Color.parseColor("#a4b8b6"));
                tv_limit_menu_status.setTextColor(Color.parseColor("#a4b8b6"));
                tv_limit_menu_time.setTextSize(14);
                tv_limit_menu_status.setTextSize(12);
            }
        }
    }
}
