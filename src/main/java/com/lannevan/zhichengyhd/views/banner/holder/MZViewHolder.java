/*
 * The contract for one banner page: the banner calls createView, then calls onBind with the real
 * data index and its item.
 */
package com.lannevan.zhichengyhd.views.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * 轮播图的一页：createView 建出页面，onBind 把第 position 条数据填进去
 */
public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
