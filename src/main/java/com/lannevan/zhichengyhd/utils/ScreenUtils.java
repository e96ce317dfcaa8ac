/*
 * Lazily created shared instance that reads the status bar height from the platform's dimension
 * resources.
 */
package com.lannevan.zhichengyhd.utils;

import android.content.Context;

/**
 * 屏幕相关尺寸。
 */
public class ScreenUtils {
    private static ScreenUtils screenUtils;

    public static synchronized ScreenUtils getScreenUtils() {
        if (screenUtils == null) {
            screenUtils = new ScreenUtils();
        }
        return screenUtils;
    }

    /**
     * 状态栏高度（像素），系统没有给出时为 0。
     */
    public int getStatusHeight(Context context) {
        // getIdentifier returns 0 when the platform defines no such dimen, and the next line turns
        // that into a height of 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
