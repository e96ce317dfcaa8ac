/*
 * Displays a list of ten identical rows inflated from the aaa layout, with no data filled into
 * them. getItemCount fixes the count, loadView inflates each row, and the holder binds views but
 * leaves prepareData empty.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;

/**
 * Extends the raw BaseRecyclerAdapter, so the T parameter here is not tied to the base adapter's
 * data type.
 */
public class ZRecyclerAdapter<T> extends BaseRecyclerAdapter {
    @Override
    public int getItemCount() {
        // Always ten rows, whatever data the base adapter holds.
        return 10;
    }

    @Override
    protected BaseViewHolder loadView(Context context, int i) {
        // A null parent drops the root's layout_* attributes, so the params are set by hand below.
        View view = LayoutInflater.from(context).inflate(R.layout.aaa, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

        return new ViewHolder(view);
    }

    private class ViewHolder extends BaseViewHolder<T>{

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            // There are no @BindView fields, so this bind assigns no views.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void prepareData() {

        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
