/*
 * Draws a vertical picker whose position is the single pixel value scrollOffset: row i sits i *
 * itemHeight below row 0, and the row nearest the centre line is the current item. During a drag,
 * touch moves change the offset directly. On release, a Scroller either flings or settles onto a
 * whole row, and computeScroll feeds each animated position back through scrollToOffset. Both
 * scrollToOffset and setCurrentItem go through changeCurrentItem, which notifies listeners only
 * when the chosen row actually changes.
 */
package com.lannevan.zhichengyhd.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.lannevan.zhichengyhd.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚轮选择器：同时显示 visibleItems 行，中间一行是选中项。
 * 上下拖动或快速滑动，松手后停在最近的一行；选中项每变一次都回调 OnWheelChangedListener。
 */
public class WheelView extends View {

    private static final int ITEM_HEIGHT_DP = 40;

    private ArrayWheelAdapter<?> viewAdapter;
    /**
     * Index of the selected row, starting at 0; setCurrentItem and scrollToOffset clamp it to the
     * adapter's range.
     */
    private int currentItem;
    private int visibleItems = 5;
    private List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    /**
     * Row height in pixels; at rest, scrollOffset is always a multiple of it.
     */
    private int itemHeight;
    /**
     * 内容的滚动距离，0 表示第 0 项在中间
     */
    private int scrollOffset;
    private float lastY;
    private Scroller scroller;
    private VelocityTracker velocityTracker;
    private int minimumFlingVelocity;
    private int maximumFlingVelocity;

    private TextPaint textPaint;
    private Paint linePaint;
    private int selectedColor;
    private int normalColor;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At density 2.0, 40 dp becomes 80 px, and the cast drops any fraction.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_HEIGHT_DP, getResources().getDisplayMetrics());
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        selectedColor = ContextCompat.getColor(context, R.color.gray333);
        normalColor = ContextCompat.getColor(context, R.color.gray999);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        linePaint = new Paint();
        linePaint.setColor(ContextCompat.getColor(context, R.color.graycc));
        // The stroke width is 1 pixel, not 1 dp, so the divider lines are one device pixel thick
        // on every density.
        linePaint.setStrokeWidth(1);
    }

    /**
     * 换数据，选中位置不变（随后一般会调用 setCurrentItem）
     */
    public void setViewAdapter(ArrayWheelAdapter<?> viewAdapter) {
        this.viewAdapter = viewAdapter;
        // Stops a running fling so it cannot keep moving the offset over the new data. The offset
        // is rebuilt from currentItem so the same index stays centred, and no listener is called
        // here.
        scroller.forceFinished(true);
        scrollOffset = currentItem * itemHeight;
        invalidate();
    }

    public ArrayWheelAdapter<?> getViewAdapter() {
        return viewAdapter;
    }

    /**
     * 同时显示的行数
     */
    public void setVisibleItems(int visibleItems) {
        this.visibleItems = visibleItems;
        // A layout pass is needed because onMeasure derives the view's height from visibleItems.
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 选中第 index 项；没有数据时不做任何事。选中项变了会回调监听
     */
    public void setCurrentItem(int index) {
        // Without data there is no valid index, so both the offset and currentItem stay as they
        // are.
        if (itemsCount() == 0) {
            return;
        }
        // Clamps into the list: with 5 items, index 7 becomes 4 and index -2 becomes 0.
        index = Math.max(0, Math.min(itemsCount() - 1, index));
        scroller.forceFinished(true);
        scrollOffset = index * itemHeight;
        // Listeners run synchronously here, before the redraw is requested, exactly as they do for
        // a user's turn.
        changeCurrentItem(index);
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void changeCurrentItem(int index) {
        // Repeating the same index is silent, so setCurrentItem(0) on a fresh wheel calls no
        // listener.
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        // currentItem is updated before the loop, so a listener that calls getCurrentItem already
        // sees the new value.
        currentItem = index;
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, index);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Asks for visibleItems full rows plus padding, for example 5 * 80 px = 400 px.
        // resolveSize lets an exact or smaller parent limit win, and the width is taken straight
        // from the spec.
        int height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f;
        // Ascent is negative, so half of (descent + ascent) is negative; subtracting it moves the
        // baseline down so the glyphs are centred vertically on y.
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2;
        int count = itemsCount();
        // Only rows within half the view height of the centre are drawn, plus one extra row on
        // each side. With itemHeight 80, height 400 and offset 320: first = max(0, 120 / 80 - 1) =
        // 0 and last = min(count - 1, 520 / 80 + 1) = 7. With no items, last is -1, so the loop
        // never reads the adapter.
        int first = Math.max(0, (scrollOffset - getHeight() / 2) / itemHeight - 1);
        int last = Math.min(count - 1, (scrollOffset + getHeight() / 2) / itemHeight + 1);
        // Uses the same rounding as scrollToOffset, so the highlighted row matches the current
        // item even mid-scroll.
        int selected = Math.round(scrollOffset / (float) itemHeight);
        float maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        for (int i = first; i <= last; i++) {
            // Row i's centre: at offset 320 with itemHeight 80, row 4 lands exactly on centerY.
            float y = centerY + i * itemHeight - scrollOffset;
            textPaint.setColor(i == selected ? selectedColor : normalColor);
            // Text wider than the space between the paddings is cut at its end with an ellipsis.
            CharSequence text = TextUtils.ellipsize(viewAdapter.getItemText(i), textPaint, maxWidth, TextUtils.TruncateAt.END);
            canvas.drawText(text, 0, text.length(), centerX, y - textOffset, textPaint);
        }
        // The two lines frame a band one row tall around the centre, marking the selection.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no data, the touch is still consumed, so it does not go on to the parents, but
        // nothing moves.
        if (itemsCount() == 0) {
            return true;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag once it has started
                // here.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up lowers Y and raises the offset, which brings later rows to
                // the centre.
                scrollToOffset((int) (scrollOffset + lastY - event.getY()));
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A unit of 1000 gives pixels per second, capped at the system's maximum fling
                // speed. The tracker is then recycled and cleared, so the next gesture obtains a
                // new one.
                velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minimumFlingVelocity) {
                    // The velocity is negated because a finger moving down (positive) must lower
                    // the offset. The Y limits keep the fling between the first and last row.
                    scroller.fling(0, scrollOffset, 0, -velocity, 0, 0, 0, (itemsCount() - 1) * itemHeight);
                    // 停在整行上
                    int finalY = Math.round(scroller.getFinalY() / (float) itemHeight) * itemHeight;
                    // With itemHeight 80, a fling predicted to end at 530 now ends at 560, since
                    // 6.625 rounds to 7. The result stays inside the limits because the upper
                    // limit is itself a whole number of rows.
                    scroller.setFinalY(finalY);
                } else {
                    // A slow release settles on the nearest row: offset 130 with itemHeight 80
                    // gives 1.625, which rounds to 2, so the target is 160 and the wheel scrolls
                    // 30 px further.
                    int target = Math.round(scrollOffset / (float) itemHeight) * itemHeight;
                    scroller.startScroll(0, scrollOffset, 0, target - scrollOffset);
                }
                // Starts the animation loop; from here on, computeScroll runs on each frame.
                postInvalidateOnAnimation();
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the animation has ended, which stops the chain of
        // redraw requests.
        if (scroller.computeScrollOffset()) {
            scrollToOffset(scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    /**
     * 滚到 offset（限制在首尾之间），选中中间那一行
     */
    private void scrollToOffset(int offset) {
        // Clamps to [0, (count - 1) * itemHeight]. Because the current item follows the rounded
        // row, listeners fire each time a row crosses the halfway point during a drag or fling.
        scrollOffset = Math.max(0, Math.min((itemsCount() - 1) * itemHeight, offset));
        changeCurrentItem(Math.round(scrollOffset / (float) itemHeight));
        invalidate();
    }
}
