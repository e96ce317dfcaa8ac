// Stand-in for the com.risenb.expand library, written for this project from its callers.
package com.risenb.expand.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 请求中的等待框。
 */
public class AppProgressDialog {
    private ProgressDialog dialog;

    public void show(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中…");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void setProgress(String text) {
        if (dialog != null) {
            dialog.setMessage(text);
        }
    }
}
