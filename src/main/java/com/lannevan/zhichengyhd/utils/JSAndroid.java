package com.lannevan.zhichengyhd.utils;

import android.app.Activity;

/**
 * 客服网页的 JS 接口对象，以 "Android" 的名字注入 WebView（KefuActivity）。
 * 网页目前不调用任何方法，这里只持有所在界面。
 */
public class JSAndroid {
    private Activity activity;

    public JSAndroid(Activity activity) {
        this.activity = activity;
    }
}
