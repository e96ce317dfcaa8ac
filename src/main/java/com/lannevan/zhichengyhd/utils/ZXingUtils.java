/*
 * Encodes text into QR or CODE_128 bit matrices with ZXing and paints them into black-and-white
 * ARGB bitmaps, optionally adding the content as a caption under a barcode. Both public methods
 * share toBitmap and return null instead of throwing when the input is empty or encoding fails.
 */
package com.lannevan.zhichengyhd.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码和条形码图片
 */
public class ZXingUtils {

    /**
     * 生成二维码
     *
     * @param text   内容
     * @param width  宽（像素）
     * @param height 高（像素）
     * @return 黑白二维码；内容为空或编码失败时为 null
     */
    public static Bitmap createQRImage(String text, int width, int height) {
        if (text == null || text.length() == 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // UTF-8 lets non-ASCII text such as Chinese be encoded; a margin of 1 keeps the quiet
            // zone to one module instead of the wider default border.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.MARGIN, 1);
            // QRCodeWriter scales the modules to fill at least the requested width and height, so
            // the bitmap comes out at those pixel sizes unless the code needs more.
            BitMatrix bitMatrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            return toBitmap(bitMatrix);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 生成条形码（CODE_128）
     *
     * @param context       上下文
     * @param contents      内容
     * @param desiredWidth  宽（像素）
     * @param desiredHeight 高（像素）
     * @param displayCode   是否在条码下方写出内容
     * @return 条形码；内容为空或编码失败时为 null
     */
    public static Bitmap creatBarcode(Context context, String contents, int desiredWidth, int desiredHeight, boolean displayCode) {
        if (contents == null || contents.length() == 0) {
            return null;
        }
        try {
            BitMatrix bitMatrix = new MultiFormatWriter().encode(contents, BarcodeFormat.CODE_128, desiredWidth, desiredHeight);
            Bitmap barcode = toBitmap(bitMatrix);
            if (!displayCode) {
                return barcode;
            }
            // 条码下方留出一行写内容
            float textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            // With scaledDensity 3 the 14sp text is 42px, and this strip below the bars adds 63px
            // to the height.
            int textHeight = (int) (textSize * 1.5f);
            Bitmap bitmap = Bitmap.createBitmap(barcode.getWidth(), barcode.getHeight() + textHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Filled white first, since a new ARGB bitmap starts transparent.
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(barcode, 0, 0, null);
            // Centre alignment puts x at the middle of the bitmap; y is the text baseline, one
            // text size below the bars.
            canvas.drawText(contents, bitmap.getWidth() / 2f, barcode.getHeight() + textSize, paint);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            // CODE_128 只能编码 ASCII 内容
            e.printStackTrace();
            return null;
        }
    }

    private static Bitmap toBitmap(BitMatrix bitMatrix) {
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        // One int per pixel in row-major order, so pixel (x, y) sits at y * width + x; setPixels
        // then copies the whole array in with stride width.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
