/*
 * Wraps a list for WheelView. It reports the row count, treating a null list as empty, and gives
 * each row's text as String.valueOf of its element, so a null element shows as "null". The context
 * argument is not kept.
 */
package com.lannevan.zhichengyhd.views.widget;

import android.content.Context;

import java.util.List;

/**
 * 滚轮的数据：一个列表，每项显示它的 toString()。列表可以为 null（没有数据）。
 */
public class ArrayWheelAdapter<T> {

    private List<T> list;

    public ArrayWheelAdapter(Context context, List<T> list) {
        this.list = list;
    }

    public List<T> getList() {
        return list;
    }

    public int getItemsCount() {
        return list == null ? 0 : list.size();
    }

    public String getItemText(int index) {
        // Callers must keep 0 <= index < getItemsCount(); this method does no range check of its
        // own.
        return String.valueOf(list.get(index));
    }
}
