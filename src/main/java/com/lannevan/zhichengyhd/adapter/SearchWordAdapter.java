/*
 * Lays out search words as self-sized chips with equal margins on all sides, sharing one holder
 * between subclasses. A subclass passes its row layout to the constructor and supplies getWord,
 * which turns its bean into the displayed text. The holder calls getWord each time a row is bound.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;

/**
 * 搜索关键字，流式排列，点击由 SearchUI 处理：热门词与历史词共用
 */
public abstract class SearchWordAdapter<T> extends BaseRecyclerAdapter<T> {
    /**
     * Fixed at construction; every row of one adapter uses the same layout.
     */
    private final int layout;

    /**
     * @param layout 含 tv_search_key 的行布局
     */
    protected SearchWordAdapter(int layout) {
        this.layout = layout;
    }

    /**
     * Called for each bound row; the result is set directly on the text view.
     */
    protected abstract String getWord(T bean);

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflated with no parent, so the chip's size and margins come only from the params built
        // below.
        View view = LayoutInflater.from(context).inflate(layout, null);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margin is 6 dp converted to pixels and truncated: density 2.0 gives 12 px and
        // density 1.5 gives 9 px on each side.
        int margin = (int) (context.getResources().getDisplayMetrics().density * 6);
        params.setMargins(margin, margin, margin, margin);
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        TextView tv_search_key;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            tv_search_key = itemView.findViewById(R.id.tv_search_key);
        }

        @Override
        protected void prepareData() {
            tv_search_key.setText(getWord(bean));
        }

        /**
         * No header or footer beans are used, so both hooks are empty.
         */
        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
