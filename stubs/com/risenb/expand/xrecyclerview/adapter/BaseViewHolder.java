// Stand-in for the com.risenb.expand library, written for this project from its callers.
package com.risenb.expand.xrecyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;

/**
 * 一行的视图。构造时调 reflectionView(itemView) 找控件；每次绑定先设好 bean 和 position，再调 prepareData()。
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected T bean;
    protected int position;

    public BaseViewHolder(View itemView) {
        super(itemView);
        reflectionView(itemView);
    }

    void bind(T bean, int position) {
        this.bean = bean;
        this.position = position;
        prepareData();
    }

    protected abstract void reflectionView(View itemView);

    protected abstract void prepareData();

    protected void initHead(BaseHeadBean headBean) {
    }

    protected void initFoot(BaseFootBean footBean) {
    }
}
