/*
 * A plain ScrollView subclass that adds nothing beyond the constructor used when inflating from
 * XML.
 */
package com.lannevan.zhichengyhd.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 首页的滚动容器
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
