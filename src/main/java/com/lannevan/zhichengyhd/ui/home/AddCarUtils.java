/*
 * Adds a product to the cart through one lazily created shared instance, taking the shop id and
 * coordinates from Constans.shopBean. Callers set the activity first, because the progress dialog
 * and toasts use it. addCart opens the dialog and sends the request through NetworkUtils. On the
 * String success callback it closes the dialog, toasts, posts refresh events on the default
 * EventBus and calls the registered AddCarFace; a failure closes the dialog and toasts the server
 * message.
 */
package com.lannevan.zhichengyhd.ui.home;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.risenb.expand.utils.AppProgressDialog;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.utils.CategoryEvent;
import com.lannevan.zhichengyhd.utils.Constans;
import com.lannevan.zhichengyhd.utils.DataSynEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AddCarUtils {
    private static AddCarUtils instance;
    private AddCarUtils() {
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards; the handler
     * field is built then, so it posts to the looper of that first calling thread.
     */
    public static AddCarUtils getInstance() {
        if (instance == null) {
            instance = new AddCarUtils();
        }
        return instance;
    }
    protected FragmentActivity activity;

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }
    };

    /**
     * Posting through the handler makes the toast run on the handler's thread, whichever thread
     * calls this.
     */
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
     * Each call closes and replaces the held dialog, so only one dialog is shown at a time.
     */
    public synchronized void showProgressDialog() {
        dismissProgressDialog();
        progressDialog = new AppProgressDialog();
        progressDialog.show(activity);
    }

    /**
     * Ignores a null or already closed dialog, and leaves the field set after closing it.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismissDialog();
        }
    }

    public synchronized AppProgressDialog getProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new AppProgressDialog();
        }
        return progressDialog;
    }

    public synchronized void setProgress(String str) {
        if (progressDialog != null) {
            progressDialog.setProgress(str);
        }
    }
    public void addCart(String sid, String procount, String type, String actid) {
        showProgressDialog();
        // Constans.shopBean must be set before this call, and the add type is fixed at "0".
        NetworkUtils.getNetworkUtils().addCart(Constans.shopBean.getShopid(), sid, procount, type, "0",actid,String.valueOf(Constans.shopBean.getLongitude()),String.valueOf(Constans.shopBean.getLatitude()), new HttpBack<Object>() {

            @Override
            public void onSuccess(ArrayList<Object> t) {

            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                makeText("添加成功");
                // Subscribers get two DataSynEvent posts, keyed "1" and "2", and then a
                // CategoryEvent; the listener runs last, and only if one was set.
                EventBus.getDefault().post(new DataSynEvent("1"));
                EventBus.getDefault().post(new DataSynEvent("2"));
                EventBus.getDefault().post(new CategoryEvent());
                if (face != null) {
                    face.addSuccess2();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onSuccess(Object t) {

            }
        });
    }

    private AddCarFace face;

    public void setFace(AddCarFace face) {
        this.face = face;
    }

    public interface AddCarFace {
        public void addSuccess2();

    }

}
