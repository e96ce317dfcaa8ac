/*
 * Thin wrappers that read and write string and boolean values in a private SharedPreferences file
 * named by the caller. The same key under two file names therefore holds two separate values.
 */
package com.lannevan.zhichengyhd.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按文件名存取的 SharedPreferences（本应用用 "SXJH"：token、et_username、et_password、thirdLogin）。
 */
public class DataUtil {

    public static void setStringData(Context context, String fileName, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right afterwards already sees the new value.
        getPreferences(context, fileName).edit().putString(key, value).apply();
    }

    public static String getStringData(Context context, String fileName, String key, String defValue) {
        return getPreferences(context, fileName).getString(key, defValue);
    }

    public static void setBooleanData(Context context, String fileName, String key, boolean value) {
        getPreferences(context, fileName).edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanData(Context context, String fileName, String key, boolean defValue) {
        return getPreferences(context, fileName).getBoolean(key, defValue);
    }

    private static SharedPreferences getPreferences(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
