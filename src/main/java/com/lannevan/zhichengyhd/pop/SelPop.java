/*
 * Forwards taps on the two option views to the listener held in the base class field; with no
 * listener set, a tap does nothing and the window stays open.
 */
package com.lannevan.zhichengyhd.pop;

import android.content.Context;
import android.view.View;

import com.lannevan.zhichengyhd.R;

/**
 * 两项选择的底部弹框（如性别：男、女），选项的点击交给 setOnClickListener 设置的监听，
 * 由监听按 id（tv_sel_1、tv_sel_2）区分并自行关闭弹框
 */
public class SelPop extends CommentPopUtils implements View.OnClickListener {

    public SelPop(View view, Context context, int layoutId) {
        super(view, context, layoutId);
    }

    @Override
    public void initLayout(View view, Context context) {
        view.findViewById(R.id.tv_sel_1).setOnClickListener(this);
        view.findViewById(R.id.tv_sel_2).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Checked at tap time, so setOnClickListener may be called at any point before the first
        // tap.
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
