// Stand-in for the Android-PickerView 3.x library (com.bigkoo.pickerview), written for this project from its callers.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.List;

/**
 * Picks one item per level (1 to 3 levels). Level 2 lists depend on the level-1 choice, level 3
 * on both. returnData() (also 确定) gives the chosen indexes to the listener and closes the picker.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final NumberPicker picker1;
    private final NumberPicker picker2;
    private final NumberPicker picker3;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.layoutRes, builder.customListener, "", "确定", "取消",
                Color.BLACK, builder.submitColor, builder.cancelColor, 18, 0xFFF5F5F5,
                builder.bgColor, builder.outSideCancelable, false);
        listener = builder.listener;
        picker1 = addColumn(builder.label1);
        picker2 = addColumn(builder.label2);
        picker3 = addColumn(builder.label3);
        showColumn(picker2, false);
        showColumn(picker3, false);
        picker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refill2();
            }
        });
        picker2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refill3();
            }
        });
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        fill(picker1, options1);
        showColumn(picker2, options2 != null);
        showColumn(picker3, options3 != null);
        refill2();
    }

    private void refill2() {
        if (options2 != null) {
            int i1 = picker1.getValue();
            fill(picker2, i1 < options2.size() ? options2.get(i1) : null);
        }
        refill3();
    }

    private void refill3() {
        if (options3 != null) {
            int i1 = picker1.getValue();
            int i2 = picker2.getValue();
            List<List<T>> level = i1 < options3.size() ? options3.get(i1) : null;
            fill(picker3, level != null && i2 < level.size() ? level.get(i2) : null);
        }
    }

    @Override
    public void returnData() {
        int o1 = picker1.getValue();
        int o2 = options2 == null ? 0 : picker2.getValue();
        int o3 = options3 == null ? 0 : picker3.getValue();
        // Here returnData() dismisses the picker itself, where the library's confirm click calls
        // returnData() and then dismisses.
        dismiss();
        if (listener != null) {
            // The view argument is always null in this stub, where the library passes the view
            // that was clicked.
            listener.onOptionsSelect(o1, o2, o3, null);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int layoutRes;
        private CustomListener customListener;
        private int submitColor = 0xFF057DFF;
        private int cancelColor = 0xFF057DFF;
        private int bgColor = Color.WHITE;
        private boolean outSideCancelable = true;
        private String label1;
        private String label2;
        private String label3;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** The layout shown above the wheels; customListener gets it when the picker is built. */
        public Builder setLayoutRes(int res, CustomListener customListener) {
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        /** Look only: the stand-in draws the platform's divider. */
        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        /** Look only: the stand-in keeps the platform's spacing. */
        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            return this;
        }

        /** Labels shown beside the columns. */
        public Builder setLabels(String label1, String label2, String label3) {
            this.label1 = label1;
            this.label2 = label2;
            this.label3 = label3;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        /** Look only: labels always sit beside their column. */
        public Builder isCenterLabel(boolean isCenterLabel) {
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
