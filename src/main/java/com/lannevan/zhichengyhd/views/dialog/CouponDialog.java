/*
 * Builds a fixed failure notice in code, with no layout file: a white card with rounded corners
 * holds a title, a centred message and one orange pill-shaped button, and the window is sized to
 * four fifths of the screen width. The button is the only view kept in a field, so
 * setOnNegativeListener can attach the caller's click handler after construction. The shown code
 * sets no other click handling, so the dialog only closes on that tap if the listener closes it.
 */
package com.lannevan.zhichengyhd.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.zhichengyhd.R;

/**
 * 优惠券领取、兑换失败的提示框，只有一个“我知道了”按钮
 */
public class CouponDialog extends Dialog {

    private TextView tv_negative;

    public CouponDialog(Context context) {
        super(context);
        // Must come before setContentView, because window features cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(dp(20), dp(24), dp(20), dp(20));
        // The card draws its own white fill and rounded corners; the window background is made
        // transparent further down so that these corners show.
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        layout.setBackground(background);

        TextView tv_title = new TextView(context);
        tv_title.setText("领取失败");
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tv_title.setTextColor(ContextCompat.getColor(context, R.color.gray333));
        layout.addView(tv_title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tv_message = new TextView(context);
        tv_message.setText("优惠券已领完或兑换码无效");
        tv_message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv_message.setTextColor(ContextCompat.getColor(context, R.color.gray999));
        tv_message.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        messageParams.topMargin = dp(12);
        layout.addView(tv_message, messageParams);

        tv_negative = new TextView(context);
        tv_negative.setText("我知道了");
        tv_negative.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv_negative.setTextColor(Color.WHITE);
        tv_negative.setGravity(Gravity.CENTER);
        GradientDrawable button = new GradientDrawable();
        button.setColor(ContextCompat.getColor(context, R.color.orange));
        button.setCornerRadius(dp(20));
        tv_negative.setBackground(button);
        // The button is a fixed 160 by 40 dp, and its 20 dp corner radius is half its height, so
        // both ends are fully round.
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(dp(160), dp(40));
        buttonParams.topMargin = dp(20);
        layout.addView(tv_negative, buttonParams);

        setContentView(layout);
        // Without a transparent window background, the default dialog frame would be drawn behind
        // the card's rounded corners.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width is 80% of the screen with truncating integer math: a 1080 px wide display gives
        // 1080 * 4 / 5 = 864 px, and the height wraps the card.
        getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * “我知道了”按钮的点击
     */
    public void setOnNegativeListener(View.OnClickListener listener) {
        // Replaces any listener set earlier; passing null removes it.
        tv_negative.setOnClickListener(listener);
    }

    /**
     * Converts dp to whole pixels for the current display density and truncates the fraction: at
     * density 2.75, 20 dp is 55 px and 8 dp is 22 px. It works inside the constructor because
     * super(context) has already run.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }
}
