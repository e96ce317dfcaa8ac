// Stand-in for the Android-PickerView 3.x library (com.bigkoo.pickerview), written for this project from its callers.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.List;

/**
 * A bottom dialog: a header (the caller's layout, or 取消 / title / 确定) and a row of
 * NumberPicker columns. 确定 calls returnData(), 取消 dismisses; with the caller's layout, its
 * CustomListener wires the buttons.
 */
public abstract class BasePickerView {

    protected final Context context;
    private final Dialog dialog;
    private final LinearLayout wheels;
    private boolean cyclic;

    protected BasePickerView(Context context, int layoutRes, CustomListener customListener,
                             String titleText, String submitText, String cancelText,
                             int titleColor, int submitColor, int cancelColor, int titleSize,
                             int titleBgColor, int bgColor, boolean outSideCancelable, boolean cyclic) {
        this.context = context;
        this.cyclic = cyclic;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(bgColor);

        ViewGroup holder = root;
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, root, false);
            root.addView(custom);
            // As with the library, a view with id "optionspicker" in the given layout holds the
            // wheels; without one they go below the layout.
            int holderId = context.getResources().getIdentifier("optionspicker", "id", context.getPackageName());
            View found = holderId == 0 ? null : custom.findViewById(holderId);
            if (found instanceof ViewGroup) {
                holder = (ViewGroup) found;
            }
            if (customListener != null) {
                customListener.customLayout(custom);
            }
        } else {
            LinearLayout bar = new LinearLayout(context);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.setBackgroundColor(titleBgColor);
            int pad = dp(12);
            TextView cancel = text(cancelText, cancelColor, 16);
            cancel.setPadding(pad, pad, pad, pad);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            TextView title = text(titleText, titleColor, titleSize);
            title.setGravity(Gravity.CENTER);
            TextView submit = text(submitText, submitColor, 16);
            submit.setPadding(pad, pad, pad, pad);
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    returnData();
                }
            });
            bar.addView(cancel);
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(submit);
            root.addView(bar);
        }

        wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        holder.addView(wheels, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Hands the chosen values to the listener and closes the picker. */
    public abstract void returnData();

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Adds a column (a NumberPicker with its label, if any) to the wheel row. The picker's parent
     * is the column, so hiding it hides the label too.
     */
    protected NumberPicker addColumn(String label) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.HORIZONTAL);
        column.setGravity(Gravity.CENTER_VERTICAL);
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        column.addView(picker);
        if (label != null && label.length() > 0) {
            TextView tv = text(label, Color.BLACK, 16);
            tv.setPadding(dp(2), 0, dp(8), 0);
            column.addView(tv);
        }
        wheels.addView(column);
        return picker;
    }

    /** Shows or hides the column that holds the picker. */
    protected void showColumn(NumberPicker picker, boolean show) {
        ((View) picker.getParent()).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Shows items in the column (one blank entry when there are none), keeping the index if it still fits. */
    protected void fill(NumberPicker picker, List<?> items) {
        int size = items == null ? 0 : items.size();
        String[] values = new String[Math.max(size, 1)];
        values[0] = "";
        for (int i = 0; i < size; i++) {
            values[i] = String.valueOf(items.get(i));
        }
        int keep = picker.getValue();
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(Math.min(Math.max(keep, 0), values.length - 1));
        picker.setWrapSelectorWheel(cyclic);
    }

    /** Sets a numeric column to min..max, keeping the value when it still fits. */
    protected void range(NumberPicker picker, int min, int max) {
        int keep = picker.getValue();
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.min(Math.max(keep, min), max));
        picker.setWrapSelectorWheel(cyclic);
    }

    private TextView text(String s, int color, int sizeSp) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return tv;
    }

    private int dp(int v) {
        return (int) (v * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
