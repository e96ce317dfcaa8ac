/*
 * Process-wide key-value store on one private SharedPreferences file named "preferences", created
 * on first use from the application object.
 */
package com.lannevan.zhichengyhd.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lannevan.zhichengyhd.MyApplication;

/**
 * 应用的键值存储。值按类型存：Boolean、Integer、Long、Float 各用对应类型，其余按字符串；
 * getData 按默认值的类型读出，没有存过时返回默认值。
 */
public class PreferencesUtil {
    private static final String FILE_NAME = "preferences";
    private static PreferencesUtil preferencesUtil;
    private SharedPreferences preferences;

    private PreferencesUtil(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * synchronized so that two threads cannot create two instances on first use.
     */
    public static synchronized PreferencesUtil getInstance() {
        if (preferencesUtil == null) {
            // Uses the application object as the context, so the singleton holds no activity.
            preferencesUtil = new PreferencesUtil(MyApplication.getInstance());
        }
        return preferencesUtil;
    }

    public void saveData(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is saved as its toString text, e.g. 1.5 as "1.5". A null value goes
            // to putString with null, which SharedPreferences treats as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public Object getData(String key, Object defValue) {
        // The default's type picks the getter, so a key must be read with the type it was saved
        // with; reading a saved String with an Integer default throws ClassCastException.
        if (defValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            return preferences.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return preferences.getFloat(key, (Float) defValue);
        }
        // A default of any other type, such as a Double, reads the string form, so the result is a
        // String.
        return preferences.getString(key, defValue == null ? null : defValue.toString());
    }
}
