/*
 * Builds one PopupWindow per instance in the constructor and keeps it for the instance's life, so
 * show and dismiss can be called again and again on the same window. The hook initLayout runs
 * inside this super constructor, before the subclass's own field initializers, so it must not rely
 * on fields the subclass sets itself.
 */
package com.lannevan.zhichengyhd.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹框工具类的基类：把 layoutId 的布局放进一个全屏宽、高度随内容的 PopupWindow，
 * 构造时调用子类的 initLayout 找控件、设监听。
 * showAtLocation() 显示在屏幕底部，showAsDropDown(v) 显示在 v 的下方；点弹框外面会关闭。
 */
public abstract class CommentPopUtils {

    /**
     * 构造时传入的 View，showAtLocation 用它找到所在的窗口
     */
    private View view;
    /**
     * Created once in the constructor; every show and dismiss call acts on this same window.
     */
    private PopupWindow popupWindow;
    /**
     * 子类把布局里按钮的点击转给它
     */
    protected View.OnClickListener onClickListener;

    /**
     * @param view     弹框依附的 View（在哪个界面弹出）
     * @param context  上下文
     * @param layoutId 弹框布局
     */
    public CommentPopUtils(View view, Context context, int layoutId) {
        this.view = view;
        // Inflated with a null parent, so the root's own layout width and height are not applied;
        // the window's MATCH_PARENT and WRAP_CONTENT sizes decide instead.
        View popView = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus plus outside touch, together with the background set below, let a tap outside the
        // window or the back key close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 弹框里有输入框时（如支付密码），键盘弹出后弹框上移，不被挡住
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Runs last so every window setting is already in place; onClickListener is still null
        // here because setOnClickListener can only be called after construction.
        initLayout(popView, context);
    }

    /**
     * 找到布局里的控件并设置监听
     */
    public abstract void initLayout(View view, Context context);

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * 在屏幕底部弹出
     */
    public void showAtLocation() {
        // Uses the window of the view given to the constructor, so that view must already be
        // attached to a window when this is called.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 在 anchor 下方弹出
     */
    public void showAsDropDown(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
