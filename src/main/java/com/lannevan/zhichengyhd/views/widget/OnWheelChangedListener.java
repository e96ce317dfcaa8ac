package com.lannevan.zhichengyhd.views.widget;

/**
 * 滚轮选中项变化的回调
 */
public interface OnWheelChangedListener {
    /**
     * @param wheel    发生变化的滚轮
     * @param oldValue 原来选中的位置
     * @param newValue 现在选中的位置
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
