/*
 * Glide bitmap transformation that center-crops the source to the requested size, then draws the
 * crop through a shader as a rounded rectangle. It reuses pool bitmaps where it can and returns
 * the intermediate ones to the pool.
 */
package com.lannevan.zhichengyhd.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Glide 图片圆角处理：先居中裁剪到目标大小，再把四个角切成圆角
 */
public class GlideRoundTransform extends BitmapTransformation {

    /**
     * 圆角半径，单位 dp
     */
    private static final int RADIUS_DP = 4;

    private float radius;

    public GlideRoundTransform(Context context) {
        super(context);
        // Converts dp to pixels: a density of 3 gives a 12 px radius.
        radius = context.getResources().getDisplayMetrics().density * RADIUS_DP;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The pool may return null, in which case centerCrop allocates its own bitmap.
        Bitmap recycled = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Bitmap cropped = TransformationUtils.centerCrop(recycled, toTransform, outWidth, outHeight);
        // If centerCrop did not use the pooled bitmap, for example because toTransform already has
        // the target size and is returned as is, the unused bitmap goes back to the pool or is
        // recycled.
        if (recycled != null && recycled != cropped && !pool.put(recycled)) {
            recycled.recycle();
        }
        Bitmap result = roundCrop(pool, cropped);
        // The source bitmap belongs to Glide, so only a crop made here is released.
        if (cropped != toTransform && !pool.put(cropped)) {
            cropped.recycle();
        }
        return result;
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // The rectangle matches the bitmap size, so the shader maps pixels one to one and only the
        // corners fall outside the drawn shape.
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The rounded radius is part of the id Glide uses in its cache key, so screens of
        // different density (e.g. 8 px versus 12 px) keep separate cached results.
        return getClass().getName() + Math.round(radius);
    }
}
