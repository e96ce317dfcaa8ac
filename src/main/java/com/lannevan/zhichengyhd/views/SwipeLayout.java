/*
 * Uses ViewDragHelper to slide two children as one strip. The content (child 0) rests at left 0,
 * and the delete view (child 1) is laid out directly to its right. Dragging either child moves
 * both, with the content's left clamped between minus the delete width and 0. On release, a
 * leftward fling or a drag past halfway opens the strip and anything else closes it, with the
 * settling animation driven through computeScroll. Every position change goes through updateState,
 * which reports open, close, or the start of opening or closing to the listener.
 */
package com.lannevan.zhichengyhd.views;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 列表条目的侧滑删除：第一个子 View 是条目内容，第二个子 View 是删除按钮（摆在内容右边）。
 * 向左滑动露出删除按钮，向右滑动收回。
 * 打开、关闭都是动画完成后才回调 onOpen / onClose。
 */
public class SwipeLayout extends FrameLayout {

    private static final int STATE_CLOSE = 0;
    private static final int STATE_OPEN = 1;
    /**
     * This state covers any position between the two rest positions, whether a finger or the
     * settle animation moved the content there.
     */
    private static final int STATE_DRAGGING = 2;

    private View contentView;
    private View deleteView;
    private ViewDragHelper dragHelper;
    /**
     * Holds the last reported state. updateState compares against it, so each change is reported
     * once.
     */
    private int state = STATE_CLOSE;
    private float downX;
    private float downY;
    private OnSwipeStateChangeListener onSwipeStateChangeListener;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // callback is a field initialiser, so it is already assigned when the constructor body
        // runs here.
        dragHelper = ViewDragHelper.create(this, callback);
    }

    public void setOnSwipeStateChangeListener(OnSwipeStateChangeListener onSwipeStateChangeListener) {
        this.onSwipeStateChangeListener = onSwipeStateChangeListener;
    }

    /**
     * 带动画收回删除按钮
     */
    public void close() {
        // smoothSlideViewTo returns true while movement is still needed; the following frames then
        // come from computeScroll.
        if (dragHelper.smoothSlideViewTo(contentView, 0, contentView.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void open() {
        if (dragHelper.smoothSlideViewTo(contentView, -deleteView.getWidth(), contentView.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = getChildAt(0);
        // The child order is fixed: content first, delete view second.
        deleteView = getChildAt(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Keeping the content's current left preserves an open or mid-drag offset across relayouts
        // instead of snapping back to 0.
        int contentLeft = contentView.getLeft();
        contentView.layout(contentLeft, 0, contentLeft + contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        // The delete view always starts at the content's right edge, so it sits hidden off the
        // right side when closed.
        deleteView.layout(contentView.getRight(), 0, contentView.getRight() + deleteView.getMeasuredWidth(), deleteView.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 横向滑动时不让外层列表拦截
                if (Math.abs(event.getX() - downX) > Math.abs(event.getY() - downY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // Every event, including DOWN, goes to the drag helper, and returning true keeps the rest
        // of the gesture coming to this view.
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        // Advances the settle animation by one step per frame until it finishes.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void updateState() {
        int newState;
        // The state depends only on the content's position: exactly 0 means closed, exactly minus
        // the delete width means open, and anything else means dragging.
        if (contentView.getLeft() == 0) {
            newState = STATE_CLOSE;
        } else if (contentView.getLeft() == -deleteView.getWidth()) {
            newState = STATE_OPEN;
        } else {
            newState = STATE_DRAGGING;
        }
        if (newState == state) {
            return;
        }
        int oldState = state;
        state = newState;
        if (onSwipeStateChangeListener == null) {
            return;
        }
        if (newState == STATE_CLOSE) {
            onSwipeStateChangeListener.onClose(this);
        } else if (newState == STATE_OPEN) {
            onSwipeStateChangeListener.onOpen(this);
        } else if (oldState == STATE_CLOSE) {
            onSwipeStateChangeListener.onStartOpen(this);
        } else {
            onSwipeStateChangeListener.onStartClose(this);
        }
    }

    private ViewDragHelper.Callback callback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == contentView || child == deleteView;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A positive range lets the helper treat horizontal movement past the touch slop as a
            // drag of this child.
            return deleteView.getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (child == contentView) {
                // Keeps the content's left within [-deleteWidth, 0]; for example, a delete width
                // of 200 limits it to -200..0.
                return Math.max(-deleteView.getWidth(), Math.min(0, left));
            }
            int contentWidth = contentView.getWidth();
            // The delete view's left mirrors that range, from contentWidth - deleteWidth when open
            // to contentWidth when closed.
            return Math.max(contentWidth - deleteView.getWidth(), Math.min(contentWidth, left));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // 两个子 View 一起移动
            if (changedView == contentView) {
                // Only the dragged child is moved by the helper, so the other child is offset by
                // the same dx to keep the two joined.
                deleteView.offsetLeftAndRight(dx);
            } else {
                contentView.offsetLeftAndRight(dx);
            }
            updateState();
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Any leftward velocity opens the strip. With zero velocity, it opens past halfway;
            // for example, a width of 200 opens when left is below -100. Rightward velocity closes
            // it.
            if (xvel < 0 || (xvel == 0 && contentView.getLeft() < -deleteView.getWidth() / 2)) {
                open();
            } else {
                close();
            }
        }
    };

    public interface OnSwipeStateChangeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onStartOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);
    }
}
