// Stand-in for the com.risenb.expand library, written for this project from its callers.
package com.risenb.expand.loading;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.risenb.expand.loading.listener.ReloadListener;

/**
 * 盖在内容上的一层提示：加载中、加载失败（点击重试）、暂无数据；成功时隐藏。
 * setShowHead() 让这一层从标题栏下面开始，标题栏保持可见；setCustomHeight(h) 给这一层固定高度。
 * 两者都要在 init 之前设置。
 */
public class LoadingUtils {

    public enum LoadResult {
        LOADING, ERROR, EMPTY, SUCCESS
    }

    private int customHeight;
    private boolean showHead;
    private TextView layer;
    private ReloadListener reloadListener;
    private LoadResult result;

    public void setCustomHeight(int customHeight) {
        this.customHeight = customHeight;
    }

    public void setShowHead() {
        showHead = true;
    }

    public void init(Activity activity, FrameLayout parent) {
        layer = new TextView(activity);
        layer.setGravity(Gravity.CENTER);
        layer.setTextColor(Color.GRAY);
        layer.setBackgroundColor(Color.WHITE);
        layer.setVisibility(View.GONE);
        // 盖住下面的内容，点击只在失败时有用
        layer.setClickable(true);
        layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (result == LoadResult.ERROR && reloadListener != null) {
                    reloadListener.reload();
                }
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                customHeight != 0 ? customHeight : ViewGroup.LayoutParams.MATCH_PARENT);
        if (showHead) {
            TypedArray array = activity.obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
            params.topMargin = array.getDimensionPixelSize(0, 0);
            array.recycle();
        }
        parent.addView(layer, params);
    }

    public void setReloadListener(ReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }

    public void show(LoadResult result) {
        this.result = result;
        switch (result) {
            case LOADING:
                layer.setText("加载中…");
                break;
            case ERROR:
                layer.setText("加载失败，点击重试");
                break;
            case EMPTY:
                layer.setText("暂无数据");
                break;
            default:
                layer.setVisibility(View.GONE);
                return;
        }
        layer.setVisibility(View.VISIBLE);
    }
}
