/*
 * Draws a grid for the month that is current when the view is built. A weekday header row comes
 * first, then the day numbers, placed according to the weekday of the 1st. setSign replaces the
 * set of signed days using records whose time text starts with the month's yyyy-MM- prefix, then
 * redraws. onMeasure and onDraw share rows(), so the measured height and the drawn grid agree.
 * Signed days get a filled circle with white text, and today, if it is not signed, gets a ring.
 */
package com.lannevan.zhichengyhd.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.SignBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * 签到日历：显示本月，第一行是星期，下面是日期；已签到的日子画橙色圆底，今天的日期用橙色圈出。
 * 签到记录的日期取 SignBean.getCreatetime() 的前 10 位（yyyy-MM-dd）。
 */
public class SignCalendarView extends View {

    private static final String[] WEEKS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int MAX_CELL_HEIGHT_DP = 40;

    /**
     * The year, month (1–12) and day are read once at construction, so a view kept across a month
     * boundary still shows the old month.
     */
    private int year;
    private int month;
    private int today;
    private int daysInMonth;
    /**
     * 本月 1 号是星期几，星期日为 0
     */
    private int firstWeekday;
    /**
     * 本月已签到的日子
     */
    private Set<Integer> signDays = new HashSet<>();

    private Paint textPaint;
    private Paint circlePaint;
    private Paint ringPaint;
    private int textColor;
    private int weekColor;
    private int signTextColor;

    public SignCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        today = calendar.get(Calendar.DAY_OF_MONTH);
        daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7). Subtracting SUNDAY gives 0–6, which
        // matches the order of WEEKS.
        firstWeekday = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;

        textColor = ContextCompat.getColor(context, R.color.gray333);
        weekColor = ContextCompat.getColor(context, R.color.gray999);
        signTextColor = ContextCompat.getColor(context, R.color.white);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(ContextCompat.getColor(context, R.color.orange));
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        ringPaint.setColor(ContextCompat.getColor(context, R.color.orange));
    }

    /**
     * 本月，例如“2018年5月”
     */
    public String getMonth() {
        return year + "年" + month + "月";
    }

    /**
     * 本月已签到的天数
     */
    public String getMonthDay() {
        // This counts distinct days, because the set drops repeated sign-ins on the same date.
        return String.valueOf(signDays.size());
    }

    /**
     * 换成新的签到记录，只取本月的日期
     */
    public void setSign(ArrayList<SignBean> beans) {
        signDays.clear();
        // The month is zero-padded to match yyyy-MM-dd text; for example, month 5 gives "-05-"
        // after the year.
        String prefix = year + (month < 10 ? "-0" : "-") + month + "-";
        for (SignBean bean : beans) {
            String time = bean.getCreatetime();
            if (time.startsWith(prefix)) {
                // Characters 8 and 9 hold the day in yyyy-MM-dd text; for example, "07" parses to
                // 7.
                signDays.add(Integer.parseInt(time.substring(8, 10)));
            }
        }
        invalidate();
    }

    private int rows() {
        // Divides the number of cells by 7, rounding up. For example, a 31-day month that starts
        // on Saturday (offset 6) needs (6+31+6)/7 = 6 rows.
        return (firstWeekday + daysInMonth + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Cells are square up to a 40dp cap: a row is as tall as a column is wide unless that
        // would exceed 40dp.
        float cellHeight = Math.min((width - getPaddingLeft() - getPaddingRight()) / 7f,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MAX_CELL_HEIGHT_DP, getResources().getDisplayMetrics()));
        // The extra row holds the weekday header.
        int height = (int) (cellHeight * (rows() + 1)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        float cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) (rows() + 1);
        float radius = Math.min(cellWidth, cellHeight) * 0.4f;
        // Half of descent plus ascent is negative, so subtracting it moves the baseline down and
        // centres the text vertically on cy.
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2;

        textPaint.setColor(weekColor);
        for (int i = 0; i < 7; i++) {
            float cx = getPaddingLeft() + cellWidth * (i + 0.5f);
            float cy = getPaddingTop() + cellHeight * 0.5f;
            canvas.drawText(WEEKS[i], cx, cy - textOffset, textPaint);
        }
        for (int day = 1; day <= daysInMonth; day++) {
            // The grid index counts cells from the top-left of the first date row, and day 1 sits
            // at firstWeekday.
            int index = firstWeekday + day - 1;
            float cx = getPaddingLeft() + cellWidth * (index % 7 + 0.5f);
            // The 1.5 skips the header row and centres the text within its cell; for example,
            // index 9 lands in column 2 of the second date row.
            float cy = getPaddingTop() + cellHeight * (index / 7 + 1.5f);
            if (signDays.contains(day)) {
                canvas.drawCircle(cx, cy, radius, circlePaint);
                textPaint.setColor(signTextColor);
            } else {
                // Today is ringed only when it is not signed, because a signed day already has a
                // filled circle.
                if (day == today) {
                    canvas.drawCircle(cx, cy, radius, ringPaint);
                }
                textPaint.setColor(textColor);
            }
            canvas.drawText(String.valueOf(day), cx, cy - textOffset, textPaint);
        }
    }
}
