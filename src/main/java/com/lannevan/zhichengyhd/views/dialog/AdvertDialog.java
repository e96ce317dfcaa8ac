/*
 * Builds a title-less dialog in code. A vertical layout holds an image three quarters of the
 * screen wide, loaded by Glide, above a round outlined close button. The window background is made
 * transparent so that only these views show, and the dialog shows itself at the end of the
 * constructor. Both clicks dismiss the dialog first and then call the matching method on
 * clickInterface, which must be set before the user taps.
 */
package com.lannevan.zhichengyhd.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lannevan.zhichengyhd.R;

/**
 * 首页弹出的广告：一张图片，下面一个关闭按钮。
 * 创建后立即显示；点图片回调 bannerClick，点关闭回调 bannerClose，两者都会关闭弹框。
 */
public class AdvertDialog extends Dialog {

    private DialogClickInterface clickInterface;

    /**
     * @param imgurl 广告图片的完整地址
     */
    public AdvertDialog(Context context, String imgurl) {
        super(context);
        // This must come before setContentView, because window features cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);

        // Uses integer maths; for example, a screen 1080 pixels wide gives an image 810 pixels
        // wide.
        int width = context.getResources().getDisplayMetrics().widthPixels * 3 / 4;
        ImageView iv_advert = new ImageView(context);
        // Adjusting the view bounds lets the height follow the image's aspect ratio at the fixed
        // width.
        iv_advert.setAdjustViewBounds(true);
        iv_advert.setScaleType(ImageView.ScaleType.FIT_CENTER);
        layout.addView(iv_advert, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The default banner drawable shows while loading and also if loading fails.
        Glide.with(context).load(imgurl).error(R.drawable.banner_default).placeholder(R.drawable.banner_default).into(iv_advert);

        TextView tv_close = new TextView(context);
        tv_close.setText("×");
        tv_close.setTextColor(Color.WHITE);
        tv_close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        tv_close.setGravity(Gravity.CENTER);
        // An oval with a 1dp white stroke and no fill draws the ring around the ×.
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setStroke(dp(context, 1), Color.WHITE);
        tv_close.setBackground(ring);
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(dp(context, 34), dp(context, 34));
        closeParams.topMargin = dp(context, 20);
        layout.addView(tv_close, closeParams);

        iv_advert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                clickInterface.bannerClick();
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                clickInterface.bannerClose();
            }
        });

        setContentView(layout);
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is shown during construction, so setClickInterface runs after show; it must
        // still be called before any tap.
        show();
    }

    public void setClickInterface(DialogClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public interface DialogClickInterface {
        void bannerClose();

        void bannerClick();
    }
}
