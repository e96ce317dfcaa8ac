/*
 * Draws five star outlines in code and fills each one from the left by its share of the rating,
 * using a clip rectangle. setStar clamps the rating to 0–5. onMeasure asks for 16dp stars with 4dp
 * gaps, while drawing and touch handling both size the stars from the real view bounds through
 * starSize. The view takes touches only when a rating listener is set; it then maps the finger's x
 * position to a whole star count and reports each change.
 */
package com.lannevan.zhichengyhd.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.lannevan.zhichengyhd.R;

/**
 * 五颗星的评分条，星星在代码里画出。
 * 默认 5 颗星全亮；setStar 可设置带小数的星数（例如 4.5 亮四颗半）。
 * 设置了 OnRatingChangeListener 的评分条才能用手指点选（按整颗星），只用来显示的评分条不响应触摸。
 */
public class RatingBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int STAR_SIZE_DP = 16;
    private static final int STAR_SPACE_DP = 4;

    /**
     * Holds the current rating, which starts full at 5.
     */
    private float star = STAR_COUNT;
    private float starSpace;
    private float defaultStarSize;
    private Paint fillPaint;
    private Paint emptyPaint;
    /**
     * A single Path is reused for every star; makeStar rebuilds it before each draw, so onDraw
     * allocates no new path.
     */
    private Path starPath = new Path();
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        starSpace = dp(STAR_SPACE_DP);
        defaultStarSize = dp(STAR_SIZE_DP);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(ContextCompat.getColor(context, R.color.orange));
        emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        emptyPaint.setColor(ContextCompat.getColor(context, R.color.graycc));
    }

    public void setStar(float star) {
        // Out-of-range values are clamped; for example, 7 becomes 5 and -1 becomes 0.
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    public float getStar() {
        return star;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred width is five default stars plus four gaps plus padding; resolveSize then
        // applies the parent's limits.
        int width = (int) (defaultStarSize * STAR_COUNT + starSpace * (STAR_COUNT - 1)) + getPaddingLeft() + getPaddingRight();
        int height = (int) defaultStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Returns the largest star side that fits both the content height and one fifth of the width
     * left after the four gaps. The result is never negative.
     */
    private float starSize() {
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - starSpace * (STAR_COUNT - 1)) / STAR_COUNT;
        return Math.max(0, Math.min(byHeight, byWidth));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        // Centres the row of stars vertically within the padded area, which matters when the
        // width, not the height, limits the star size.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + starSpace);
            makeStar(left, top, size);
            canvas.drawPath(starPath, emptyPaint);
            // This is the fraction of star i to fill. For example, a rating of 3.5 gives 1 for
            // stars 0–2, 0.5 for star 3 and 0 for star 4.
            float fill = Math.max(0, Math.min(1, star - i));
            if (fill > 0) {
                canvas.save();
                // Clipping to the left part of the star's square draws a partial star. save and
                // restore keep the clip from affecting later stars.
                canvas.clipRect(left, top, left + size * fill, top + size);
                canvas.drawPath(starPath, fillPaint);
                canvas.restore();
            }
        }
    }

    /**
     * 五角星路径，外接于边长 size 的正方形
     */
    private void makeStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2;
        // The centre is moved down by 5% of the size. This balances the empty space the lower
        // points leave at the bottom of the square, since the top point reaches the upper edge.
        float cy = top + size / 2 + size * 0.05f;
        float outer = size / 2;
        float inner = outer * 0.4f;
        // Places ten vertices 36 degrees apart, starting straight up at -90 degrees and
        // alternating between the outer radius and an inner radius of 40% of it.
        for (int i = 0; i < 10; i++) {
            double angle = Math.toRadians(-90 + i * 36);
            float r = i % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onRatingChangeListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops parents such as a scroll view from taking over the gesture while the
                // finger slides across the stars.
                getParent().requestDisallowInterceptTouchEvent(true);
                // 按下的位置也算一次选择，继续往下走
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float size = starSize();
                // Each star plus its gap forms one slot, and ceil turns the x offset into a
                // 1-based star count. For example, a size of 40 and a gap of 10 with x at 60 gives
                // ceil(1.2) = 2.
                int touched = (int) Math.ceil((event.getX() - getPaddingLeft()) / (size + starSpace));
                // A touch left of the first star still gives 1 and a touch past the last gives 5,
                // so touching never sets the rating to zero.
                touched = Math.max(1, Math.min(STAR_COUNT, touched));
                if (touched != star) {
                    star = touched;
                    invalidate();
                    onRatingChangeListener.onRatingChange(star);
                }
                break;
        }
        // Touches are always consumed while a listener is set, so MOVE and UP events keep
        // arriving.
        return true;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float RatingCount);
    }
}
