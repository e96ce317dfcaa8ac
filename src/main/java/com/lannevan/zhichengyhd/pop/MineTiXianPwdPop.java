/*
 * Popup holding a PayPwdEditText for the withdrawal password. A finished entry goes to the
 * listener passed to setListener, the confirm button goes to the inherited onClickListener, and
 * only the close area dismisses the popup. getText and clear let the caller read or reset the
 * entered text while the popup stays open.
 */
package com.lannevan.zhichengyhd.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.views.PayPwdEditText;

/**
 * 提现密码输入框
 */

public class MineTiXianPwdPop extends CommentPopUtils implements View.OnClickListener {
    private LinearLayout ll_close;
    private TextView tv_confirm;
    private PayPwdEditText ppet_pwd;
    /**
     * Must be set before an entry can be completed, since the finish handler below calls it
     * directly.
     */
    private PayPwdEditText.OnTextFinishListener listener;

    public void setListener(PayPwdEditText.OnTextFinishListener listener) {
        this.listener = listener;
    }

    public MineTiXianPwdPop(View view, Context context, int layoutId) {
        super(view, context, layoutId);
    }

    @Override
    public void initLayout(View view, Context context) {
        ll_close = (LinearLayout) view.findViewById(R.id.ll_close);
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        ppet_pwd = (PayPwdEditText) view.findViewById(R.id.ppet_tixian_pwd);
        ppet_pwd.initStyle(R.drawable.sp_gray_border, 6, 0.33f, R.color.graycc, R.color.gray333, 20);

        tv_confirm.setOnClickListener(this);
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ppet_pwd.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {
                listener.onFinish(str);
            }
        });
    }

    public String getText() {
        return ppet_pwd.getPwdText();
    }

    public void clear() {
        ppet_pwd.clearText();
    }

    @Override
    public void onClick(View view) {
        // Unlike the close area, confirm leaves the popup open; the caller decides when to dismiss
        // it.
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

}
