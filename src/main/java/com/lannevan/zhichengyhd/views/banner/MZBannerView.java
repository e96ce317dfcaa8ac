/*
 * Shows a list as pages of an inner ViewPager, with a row of dots drawn over its bottom centre.
 * With more than one item, the adapter reports LOOP_TIMES copies of the list and setPages starts
 * in the middle, so positions map back to data by modulo and paging feels endless in both
 * directions. A Handler posts loopRunnable to advance one page every DELAY ms. start, pause, touch
 * dispatch and attach/detach each remove the pending post before rescheduling, which keeps a
 * single post pending. isPlaying records whether auto-play was requested, so touches and
 * reattachment resume play only in that case.
 */
package com.lannevan.zhichengyhd.views.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lannevan.zhichengyhd.views.banner.holder.MZHolderCreator;
import com.lannevan.zhichengyhd.views.banner.holder.MZViewHolder;

import java.util.List;

/**
 * 自动轮播的 banner：一个 ViewPager 加底部的圆点指示器。
 * 多于一页时可以无限向后翻；start() 开始每 3 秒翻一页，pause() 停止；手指按住时暂停翻页。
 */
public class MZBannerView<T> extends RelativeLayout {

    private static final int DELAY = 3000;
    /**
     * 多页时 ViewPager 的页数取数据条数的这么多倍，从中间开始，左右都能一直翻
     */
    private static final int LOOP_TIMES = 1000;

    private ViewPager viewPager;
    private LinearLayout ll_indicator;
    private List<T> datas;
    private MZHolderCreator<? extends MZViewHolder<T>> holderCreator;
    /**
     * True between start() and pause(). Detaching does not clear it, so reattaching resumes play.
     */
    private boolean isPlaying;
    private Handler handler = new Handler();
    private Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            // Moves one page forward with animation, and the repost keeps the loop running until
            // the callback is removed.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            handler.postDelayed(this, DELAY);
        }
    };

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // A view id lets the framework save and restore the pager's state.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ll_indicator = new LinearLayout(context);
        ll_indicator.setOrientation(LinearLayout.HORIZONTAL);
        ll_indicator.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        params.bottomMargin = dp(8);
        addView(ll_indicator, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Maps a virtual page back to its data index; for example, with 3 items, page 1501
                // selects dot 1501 % 3 = 1.
                selectIndicator(position % datas.size());
            }
        });
    }

    /**
     * 设置轮播数据，creator 为每一页创建 holder
     */
    public void setPages(List<T> datas, MZHolderCreator<? extends MZViewHolder<T>> holderCreator) {
        this.datas = datas;
        this.holderCreator = holderCreator;
        // A new adapter is set on every call, so pages for the old data are rebuilt.
        viewPager.setAdapter(new BannerAdapter());
        // Starting at size*LOOP_TIMES/2 puts the first item in the middle. For example, 3 items
        // start at page 1500, and 1500 % 3 = 0. A single item starts at page 0 with no looping,
        // and the jump is not animated.
        viewPager.setCurrentItem(datas.size() > 1 ? datas.size() * LOOP_TIMES / 2 : 0, false);
        ll_indicator.removeAllViews();
        // Dots are shown only for two or more items; a single item gets none.
        if (datas.size() > 1) {
            for (int i = 0; i < datas.size(); i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dp(6), dp(6));
                dotParams.leftMargin = dp(3);
                dotParams.rightMargin = dp(3);
                ll_indicator.addView(dot, dotParams);
            }
            // This matches the start page, whose data index is 0.
            selectIndicator(0);
        }
    }

    /**
     * 开始自动轮播
     */
    public void start() {
        isPlaying = true;
        // Removing first prevents a second pending post when start is called again while playing.
        handler.removeCallbacks(loopRunnable);
        handler.postDelayed(loopRunnable, DELAY);
    }

    /**
     * 停止自动轮播
     */
    public void pause() {
        isPlaying = false;
        handler.removeCallbacks(loopRunnable);
    }

    private void selectIndicator(int index) {
        for (int i = 0; i < ll_indicator.getChildCount(); i++) {
            // A new oval is built for each dot, so each has its own colour: white marks the
            // selected page and half-transparent white marks the rest.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == index ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            ll_indicator.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Applies only while playing. A finger down cancels the pending page turn, and lifting the
        // finger or a cancel restarts the full wait.
        if (isPlaying) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    handler.removeCallbacks(loopRunnable);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    handler.removeCallbacks(loopRunnable);
                    handler.postDelayed(loopRunnable, DELAY);
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the Handler from running the page turn while the view is detached.
        handler.removeCallbacks(loopRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes auto-play only if it was playing before detaching.
        if (isPlaying) {
            handler.removeCallbacks(loopRunnable);
            handler.postDelayed(loopRunnable, DELAY);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // A multi-item list reports size*LOOP_TIMES pages; for example, 3 items give 3000.
            // Zero or one item reports its real count.
            return datas.size() > 1 ? datas.size() * LOOP_TIMES : datas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int realPosition = position % datas.size();
            // A fresh holder and view are made for every page that is instantiated; nothing is
            // recycled.
            MZViewHolder<T> holder = holderCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), realPosition, datas.get(realPosition));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page view itself is the key returned by instantiateItem, which matches
            // isViewFromObject.
            container.removeView((View) object);
        }
    }
}
