// Stand-in for the com.risenb.expand library, written for this project from its callers.
package com.risenb.expand.utils;

/**
 * 日志，转给 android.util.Log。
 */
public class Log {
    private static final String TAG = "expand";

    public static void e(String msg) {
        android.util.Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }
}
