/*
 * A ViewPager that ignores every touch, so pages change only from code, for example through
 * setCurrentItem when a tab is chosen.
 */
package com.lannevan.zhichengyhd.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 首页底部 tab 的 ViewPager：不能左右滑动翻页，只由 tab 切换页面
 * （扫码、客服两个 tab 打开别的界面，不能滑到它们的页面上）
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here never steals touches from the children. Because onTouchEvent below
        // also returns false, a swipe never turns the page.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
