/*
 * Lays out every adapter item in rows that wrap at the available width, placing all of them in one
 * pass in onLayoutChildren.
 */
package com.lannevan.zhichengyhd.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：条目从左到右排列，一行放不下时换到下一行。
 * 列表放在可滚动的页面里（MyRecyclerView），所以一次摆出全部条目，自身不滚动。
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Auto-measure lets RecyclerView run onLayoutChildren while measuring, so the list's
        // height wraps its rows.
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping the attached views first lets getViewForPosition reuse them; without it, each
        // layout pass would add a second copy of every item.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // 本行剩余宽度不够时换行（行首的条目即使超宽也留在本行）
            if (x + width > right && x > left) {
                // With a width of 300, no padding and items 120 wide, the first two items land at
                // x 0 and x 120. The third would end at 360, so it moves to x 0 on the next row,
                // lineHeight further down.
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecorated(child, x + lp.leftMargin, y + lp.topMargin,
                    x + width - lp.rightMargin, y + height - lp.bottomMargin);
            x += width;
            // The row height is the tallest item including margins, and the next row starts below
            // it.
            lineHeight = Math.max(lineHeight, height);
        }
    }
}
