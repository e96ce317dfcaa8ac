/*
 * Gives a pull-to-refresh layout the header's base colour as its background.
 */
package com.lannevan.zhichengyhd.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 下拉刷新控件的统一设置。
 */
public class RefreshUtils {

    /**
     * colorIds 是刷新头的颜色资源：第一个为底色，第二个为文字色。下拉时内容下移露出的区域
     * 就是刷新头，所以底色设在控件背景上；这个控件不画刷新文字，文字色不用。
     */
    public static void initRefresh(Context context, SmartRefreshLayout refreshLayout, int[] colorIds) {
        // Only colorIds[0] is read, so the array needs at least one entry.
        refreshLayout.setBackgroundColor(ContextCompat.getColor(context, colorIds[0]));
    }
}
