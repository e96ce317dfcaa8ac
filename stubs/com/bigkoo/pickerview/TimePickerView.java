// Stand-in for the Android-PickerView 3.x library (com.bigkoo.pickerview), written for this project from its callers.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date (and, for YEAR_MONTH_DAY_HOUR_MIN, a time) starting at now, years limited by
 * setRange. returnData() (also 确定) gives the chosen moment (seconds 0) to the listener and
 * closes the picker.
 */
public class TimePickerView extends BasePickerView {

    public enum Type {
        YEAR_MONTH_DAY_HOUR_MIN, YEAR_MONTH_DAY
    }

    private final OnTimeSelectListener listener;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final NumberPicker hour;
    private final NumberPicker minute;
    private final boolean withTime;

    private TimePickerView(Builder builder) {
        super(builder.context, 0, null, builder.titleText, builder.submitText, builder.cancelText,
                builder.titleColor, builder.submitColor, builder.cancelColor, builder.titleSize,
                builder.titleBgColor, builder.bgColor, builder.outSideCancelable, builder.cyclic);
        listener = builder.listener;
        String[] labels = builder.labels;
        // Each column here is a platform NumberPicker that addColumn puts in the wheel row, while
        // the library draws its own WheelView wheels, so scrolling and look follow the platform
        // picker, not the library.
        year = addColumn(labels[0]);
        month = addColumn(labels[1]);
        day = addColumn(labels[2]);
        hour = addColumn(labels[3]);
        minute = addColumn(labels[4]);
        withTime = builder.type == Type.YEAR_MONTH_DAY_HOUR_MIN;
        showColumn(hour, withTime);
        showColumn(minute, withTime);

        Calendar now = Calendar.getInstance();
        range(year, builder.startYear, builder.endYear);
        year.setValue(Math.min(Math.max(now.get(Calendar.YEAR), builder.startYear), builder.endYear));
        range(month, 1, 12);
        month.setValue(now.get(Calendar.MONTH) + 1);
        updateDays();
        day.setValue(Math.min(now.get(Calendar.DAY_OF_MONTH), day.getMaxValue()));
        range(hour, 0, 23);
        hour.setValue(now.get(Calendar.HOUR_OF_DAY));
        range(minute, 0, 59);
        minute.setValue(now.get(Calendar.MINUTE));

        NumberPicker.OnValueChangeListener days = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        year.setOnValueChangedListener(days);
        month.setOnValueChangedListener(days);
    }

    /** The day column follows the chosen year and month (28 to 31 days). */
    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        range(day, 1, c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void returnData() {
        Calendar c = Calendar.getInstance();
        c.clear();
        if (withTime) {
            c.set(year.getValue(), month.getValue() - 1, day.getValue(), hour.getValue(), minute.getValue(), 0);
        } else {
            c.set(year.getValue(), month.getValue() - 1, day.getValue());
        }
        dismiss();
        if (listener != null) {
            listener.onTimeSelect(c.getTime(), null);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Type type = Type.YEAR_MONTH_DAY_HOUR_MIN;
        private String titleText = "";
        private String submitText = "确定";
        private String cancelText = "取消";
        private int titleColor = Color.BLACK;
        private int submitColor = 0xFF057DFF;
        private int cancelColor = 0xFF057DFF;
        private int titleSize = 18;
        private int titleBgColor = 0xFFF5F5F5;
        private int bgColor = Color.WHITE;
        private boolean outSideCancelable = true;
        private boolean cyclic;
        private int startYear = 1900;
        private int endYear = 2100;
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which columns show: year, month, day, and for YEAR_MONTH_DAY_HOUR_MIN hour and minute. */
        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        /** Look only: the wheels keep the platform's text size. */
        public Builder setContentSize(int contentSize) {
            return this;
        }

        /** Title text size in sp. */
        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        /** Whether the columns wrap around. */
        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        /** First and last year offered. */
        public Builder setRange(int startYear, int endYear) {
            this.startYear = startYear;
            this.endYear = endYear;
            return this;
        }

        /** Labels beside year, month, day, hour, minute (the seconds label is not shown). */
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
