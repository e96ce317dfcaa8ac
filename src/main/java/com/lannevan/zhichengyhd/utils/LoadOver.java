/*
 * Registers a one-shot global layout listener on the activity's decor view and calls back once the
 * first layout pass is done.
 */
package com.lannevan.zhichengyhd.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 等界面的布局完成后回调一次 onLoadOver。创建即生效，不必保留实例。
 */
public class LoadOver {

    public LoadOver(Activity activity, final OnLoadOver onLoadOver) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener before calling back keeps later layouts from firing
                // onLoadOver again.
                decorView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                onLoadOver.onLoadOver();
            }
        });
    }
}
