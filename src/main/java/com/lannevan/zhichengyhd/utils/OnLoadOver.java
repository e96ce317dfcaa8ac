package com.lannevan.zhichengyhd.utils;

/**
 * 界面布局完成（第一次画出之前）时由 LoadOver 回调。
 */
public interface OnLoadOver {
    void onLoadOver();
}
