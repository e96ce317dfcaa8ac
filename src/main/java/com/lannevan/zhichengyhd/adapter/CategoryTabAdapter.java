/*
 * Shows the vertical category tabs, highlighting the tab whose index matches the stored selection.
 * setPosition stores that index and redraws every row. Each holder's prepareData then styles
 * itself as selected or not and writes the bean's name.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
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
 * 分类里边的竖着的tab
 */

public class CategoryTabAdapter<T extends CategoryBean> extends BaseRecyclerAdapter<T> {

    /**
     * Left at the int default of 0, so the first tab starts highlighted.
     */
    private  int position;

    public void setPosition(int position) {
        this.position = position;
        // Every row must rebind, since both the newly selected tab and the previously selected tab
        // change style.
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // With no parent passed, the root's layout attributes are dropped, hence the explicit
        // full-width, content-height params below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_category_tab, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {


        @BindView(R.id.v_category_tab)
        View v_category_tab;
        @BindView(R.id.tv_category_tab)
        TextView tv_category_tab;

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
            // A selected tab shows the indicator and dark #333333 text on white; any other tab
            // hides it and uses #666666 text on #f8f8f8. The outer qualifier is needed to reach
            // the adapter's index rather than a position member the holder may inherit.
            if (CategoryTabAdapter.this.position==position){
                v_category_tab.setVisibility(View.VISIBLE);
                tv_category_tab.setTextColor(Color.parseColor("#333333"));
                tv_category_tab.setBackgroundColor(Color.parseColor("#ffffff"));
            }else {
                v_category_tab.setVisibility(View.GONE);
                tv_category_tab.setTextColor(Color.parseColor("#666666"));
                tv_category_tab.setBackgroundColor(Color.parseColor("#f8f8f8"));
            }
            tv_category_tab.setText(bean.getName());
        }
    }
}
