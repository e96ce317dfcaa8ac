/*
 * Holds a single shared list of live activities, filled by addActivity and emptied by
 * removeActivity, and closes either every entry or every entry whose class differs from a given
 * one.
 */
package com.lannevan.zhichengyhd.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开着的界面栈。BaseUI 在创建时加入、销毁时移除。
 */
public class UIManager {
    private static UIManager uiManager;
    /**
     * Duplicates are allowed; removeActivity drops only the first matching entry.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static synchronized UIManager getInstance() {
        if (uiManager == null) {
            uiManager = new UIManager();
        }
        return uiManager;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭除 cls 之外的所有界面（调用者自己也在内），只留下 cls 的界面。
     */
    public void popOtherActivity(Class<?> cls) {
        // Iterates a copy so removeActivity can change the list without breaking the loop. The
        // class test is exact, so subclasses of cls are closed too.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() != cls) {
                activity.finish();
            }
        }
    }

    /**
     * 关闭所有界面，退出程序。
     */
    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
