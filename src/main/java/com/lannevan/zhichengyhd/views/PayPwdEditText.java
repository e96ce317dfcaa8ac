/*
 * Builds a password box from two stacked layers. A full-size EditText with transparent text and no
 * cursor takes the digits, and a row of TextViews drawn over it shows one dot per typed digit.
 * initStyle must run first: it sets the length, caps the input with a LengthFilter, and builds the
 * boxes and the divider lines. Each text change goes through the TextWatcher, which repaints the
 * dots and calls the finish listener once the digit count reaches pwdlength. getPwdText and
 * clearText read and reset the hidden EditText directly.
 */
package com.lannevan.zhichengyhd.views;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 支付密码输入框：一排方格，每输入一位数字显示一个圆点，输满后回调整串密码。
 * 下层是一个看不见文字的 EditText 接收输入，上层的方格只负责显示。
 * 使用前先调用 initStyle。
 */
public class PayPwdEditText extends RelativeLayout {

    private static final String DOT = "●";

    private EditText editText;
    private LinearLayout ll_boxes;
    /**
     * Holds one display box per digit, in order. initStyle creates the array and the TextWatcher
     * reads it, so it must exist before any input arrives.
     */
    private TextView[] textViews;
    private int pwdlength;
    private OnTextFinishListener onTextFinishListener;

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setBackground(null);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The EditText is added first, so the box row added next is drawn above it.
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ll_boxes = new LinearLayout(context);
        ll_boxes.setOrientation(LinearLayout.HORIZONTAL);
        addView(ll_boxes, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < textViews.length; i++) {
                    // Box i shows a dot only when at least i+1 digits have been typed. For
                    // example, 3 digits in a 6-box field fill boxes 0 to 2 and leave boxes 3 to 5
                    // blank.
                    textViews[i].setText(i < s.length() ? DOT : "");
                }
                // An equality test is enough because the LengthFilter keeps the text at most
                // pwdlength characters long.
                if (s.length() == pwdlength) {
                    onTextFinishListener.onFinish(s.toString());
                }
            }
        });
    }

    /**
     * @param bgdrawable     整个输入框的背景（drawable 资源）
     * @param pwdlength      密码位数
     * @param splilinewidth  方格间分隔线的宽度，单位 dp
     * @param splilinecolor  分隔线颜色（color 资源）
     * @param pwdcolor       圆点颜色（color 资源）
     * @param pwdsize        圆点大小，单位 sp
     */
    public void initStyle(int bgdrawable, int pwdlength, float splilinewidth, int splilinecolor, int pwdcolor, int pwdsize) {
        this.pwdlength = pwdlength;
        setBackgroundResource(bgdrawable);
        // Caps the input at pwdlength, so digits typed past the last box are rejected.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdlength)});
        // Clearing the old boxes lets initStyle be called again with a new length without leaving
        // stale views behind.
        ll_boxes.removeAllViews();
        textViews = new TextView[pwdlength];
        // Converts the width from dp to pixels with a floor of 1, so a small value such as 0.3dp
        // still gives a visible line.
        int lineWidth = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, splilinewidth, getResources().getDisplayMetrics()));
        for (int i = 0; i < pwdlength; i++) {
            // A divider goes before every box except the first, so n boxes get n-1 lines.
            if (i > 0) {
                View line = new View(getContext());
                line.setBackgroundColor(ContextCompat.getColor(getContext(), splilinecolor));
                ll_boxes.addView(line, new LinearLayout.LayoutParams(lineWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ContextCompat.getColor(getContext(), pwdcolor));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, pwdsize);
            // Zero width with weight 1 splits the row's remaining width, after the dividers,
            // equally among the boxes.
            ll_boxes.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            textViews[i] = textView;
        }
    }

    /**
     * 输满 pwdlength 位时回调
     */
    public void setOnTextFinishListener(OnTextFinishListener onTextFinishListener) {
        this.onTextFinishListener = onTextFinishListener;
    }

    public String getPwdText() {
        return editText.getText().toString();
    }

    /**
     * 清空已输入的密码
     */
    public void clearText() {
        // Setting empty text runs the TextWatcher, which blanks every box.
        editText.setText("");
    }

    public interface OnTextFinishListener {
        void onFinish(String str);
    }
}
