/*
 * Shows a list of headlines one row at a time, flipping to the next every few seconds with an
 * upward slide. Each row is a single-line TextView built from a NoticeBean, and tapping it reports
 * that bean. The XML constructor sets timing and animations once, and initMarqueeTextView replaces
 * all rows on every call.
 */
package com.lannevan.zhichengyhd.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.NoticeBean;

import java.util.List;

/**
 * 首页头条：一行文字，每隔几秒向上滚出下一条头条标题，点击回调当前那一条
 */
public class MarqueeTextView extends ViewFlipper {

    /**
     * 每条头条停留的时间，毫秒
     */
    private static final int INTERVAL = 3000;
    /**
     * Length of each slide in milliseconds, shorter than INTERVAL so one slide ends before the
     * next starts.
     */
    private static final int ANIM_DURATION = 500;

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // The new row enters from one full height below while the old row leaves one full height
        // upward, so they move together as a single scroll.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * 换成新的头条列表（每次刷新都会调用），有两条以上时开始滚动
     */
    public void initMarqueeTextView(List<NoticeBean> list, final MarqueeTextViewClickListener listener) {
        // Stopped and cleared first so rows from an earlier list do not remain and flipping
        // restarts from the new first row.
        stopFlipping();
        removeAllViews();
        for (final NoticeBean bean : list) {
            TextView textView = new TextView(getContext());
            textView.setText(bean.getTitle());
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray333));
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(bean);
                }
            });
            addView(textView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // A single row stays still; an empty list leaves the view blank.
        if (list.size() > 1) {
            startFlipping();
        }
    }

    private Animation slide(float fromY, float toY) {
        // Values are fractions of the view's own height on the Y axis; X stays at 0.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }
}
