/*
 * A RecyclerView meant to sit inside a scroll container. It measures tall enough to hold all of
 * its items and leaves scrolling to the outer container.
 */
package com.lannevan.zhichengyhd.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 放在 ScrollView 里的 RecyclerView：量出全部条目的高度，不自己滚动
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The size is shifted right by 2 because a MeasureSpec keeps its mode in the top two bits,
        // which leaves 30 bits for the size. AT_MOST with that bound lets the list report its full
        // content height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
