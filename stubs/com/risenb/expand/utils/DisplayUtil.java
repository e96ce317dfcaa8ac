// Stand-in for the com.risenb.expand library, written for this project from its callers.
package com.risenb.expand.utils;

import android.content.Context;

/**
 * 尺寸资源转像素。不带 Context 的 getDimen 用 init 记下的应用 Context，
 * 应用启动时（MyApplication.onCreate）须先调用 DisplayUtil.init(this)。
 */
public class DisplayUtil {
    private static Context context;

    public static void init(Context context) {
        DisplayUtil.context = context.getApplicationContext();
    }

    public static int getDimen(int resId) {
        return getDimen(context, resId);
    }

    public static int getDimen(Context context, int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }
}
