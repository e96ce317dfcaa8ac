/*
 * Shows category rows with alternating backgrounds and one row marked as selected. setPosition
 * records the selected index and redraws every row. When a row is drawn, its holder's prepareData
 * picks the stripe color, shows or hides the mark by comparing against that index, and writes the
 * bean's name.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.CategoryBean;

/**
 * 分类里边的位置
 */

public class CategoryPopAdapter<T extends CategoryBean> extends BaseRecyclerAdapter<T> {

    /**
     * Index of the selected row; it starts at 0, so the first row is marked until setPosition is
     * called.
     */
    private int position = 0;

    public void setPosition(int position) {
        this.position = position;
        // Redraws all rows, so the mark leaves the old row as well as reaching the new one.
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflating without a parent drops the root's layout attributes, so the next line sets
        // full width and content height explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.item_category_pop, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.rl_category_pop)
        RelativeLayout rl_category_pop;
        @BindView(R.id.iv_category_pop_select)
        ImageView iv_category_pop_select;
        @BindView(R.id.tv_category_pop_name)
        TextView tv_category_pop_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            // Fills the annotated view fields through the matching binding class; prepareData
            // depends on these being set.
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
            // Stripes by parity: position 3 gives 3 % 2 == 1 and the light grey #f8f8f8, while
            // position 4 gives white.
            if (position % 2 == 1) {
                rl_category_pop.setBackgroundColor(Color.parseColor("#f8f8f8"));
            } else {
                rl_category_pop.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            // The qualifier reaches the adapter's selected index, while the bare name resolves
            // first to any position member the holder inherits.
            if (CategoryPopAdapter.this.position == position) {
                iv_category_pop_select.setVisibility(View.VISIBLE);
            } else {
                iv_category_pop_select.setVisibility(View.GONE);
            }
            tv_category_pop_name.setText(bean.getName());
        }
    }
}
