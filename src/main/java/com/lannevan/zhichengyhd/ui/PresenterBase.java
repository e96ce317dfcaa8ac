package com.lannevan.zhichengyhd.ui;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.risenb.expand.utils.AppProgressDialog;
import com.lannevan.zhichengyhd.MyApplication;

/**
 * Base for presenters. Call setActivity first, because toasts, the progress dialog and the
 * subclasses' navigation use the stored activity.
 */
public class PresenterBase {
    protected FragmentActivity activity;
    protected MyApplication application;

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
        application = (MyApplication) activity.getApplication();
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    /**
     * Posting through the main-thread handler lets network callbacks on any thread show the toast.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    protected void makeText(final String content) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                Toast.makeText(getActivity(), content, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private AppProgressDialog progressDialog;

    /**
     * A dialog that is still showing is kept, so a second request started before the first one
     * ends (as PayP and OrderAfterReturnP do) shares it, and one dismiss closes it.
     */
    public synchronized void showProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = new AppProgressDialog();
        progressDialog.show(activity);
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismissDialog();
        }
    }
}
