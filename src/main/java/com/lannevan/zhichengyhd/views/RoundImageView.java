/*
 * An ImageView that clips its drawing to a rounded rectangle covering the whole view. The 6dp
 * corner radius is converted to pixels once, in the constructor.
 */
package com.lannevan.zhichengyhd.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * 圆角图片（首页各活动的封面图）
 */
public class RoundImageView extends ImageView {

    /**
     * 圆角半径，单位 dp
     */
    private static final int RADIUS_DP = 6;

    private float radius;
    private Path path = new Path();
    private RectF rectF = new RectF();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, RADIUS_DP, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw from the current width and height, so resizing needs
        // no extra handling.
        path.reset();
        rectF.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rectF, radius, radius, Path.Direction.CW);
        canvas.save();
        // Clipping before super.onDraw rounds the image's corners; restore then drops the clip for
        // anything drawn afterwards.
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
