/*
 * Builds a rounded confirmation dialog entirely in code. Builder collects the message and the two
 * button labels and listeners. create() lays out a vertical stack: the message, a 1px rule, and a
 * row of two equal-width buttons split by a 1px divider. The window is made transparent and sized
 * to four fifths of the screen width so the white rounded shape is what shows. Button taps only
 * call the listeners; closing the dialog is left to them.
 */
package com.lannevan.zhichengyhd.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
 * 确认对话框：一段提示文字，下面左边“取消”类按钮，右边“确定”类按钮。
 * 用 Builder 设置文字和两个按钮（两个都要设置），create() 得到对话框后再 show()。
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 右边的按钮，点击时回调 which = DialogInterface.BUTTON_POSITIVE
         */
        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * 左边的按钮，点击时回调 which = DialogInterface.BUTTON_NEGATIVE
         */
        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context);
            // Must come before setContentView, which the platform enforces; without it the default
            // dialog title bar would sit above the message.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            // dp(8) is 8 density-independent pixels, 24px on a density of 3.
            background.setCornerRadius(dp(8));
            layout.setBackground(background);

            TextView tv_message = new TextView(context);
            tv_message.setText(message);
            tv_message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv_message.setTextColor(ContextCompat.getColor(context, R.color.gray333));
            tv_message.setGravity(Gravity.CENTER);
            tv_message.setPadding(dp(20), dp(28), dp(20), dp(28));
            layout.addView(tv_message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            View line = new View(context);
            line.setBackgroundColor(ContextCompat.getColor(context, R.color.graycc));
            // Height 1 is a raw pixel, not dp, so the rule stays one pixel thick on every screen.
            layout.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            layout.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(46)));

            TextView tv_negative = button(negativeButtonText, ContextCompat.getColor(context, R.color.gray999));
            tv_negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is passed so the listener can dismiss it; nothing here dismisses
                    // it otherwise.
                    negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            });
            // Width 0 with weight 1 on both buttons shares the row left after the 1px divider
            // equally.
            buttons.addView(tv_negative, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

            View divider = new View(context);
            divider.setBackgroundColor(ContextCompat.getColor(context, R.color.graycc));
            buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));

            TextView tv_positive = button(positiveButtonText, ContextCompat.getColor(context, R.color.orange));
            tv_positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            });
            buttons.addView(tv_positive, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

            dialog.setContentView(layout);
            Window window = dialog.getWindow();
            // A transparent window background lets the rounded corners of the layout show instead
            // of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Applied after setContentView; on a 1080px wide screen the dialog is 864px wide and
            // as tall as its content.
            window.setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
            return dialog;
        }

        private TextView button(String text, int color) {
            TextView textView = new TextView(context);
            textView.setText(text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setTextColor(color);
            textView.setGravity(Gravity.CENTER);
            return textView;
        }

        /**
         * Converts dp to whole pixels by truncation, so 0.5dp on density 1 becomes 0.
         */
        private int dp(float value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        }
    }
}
