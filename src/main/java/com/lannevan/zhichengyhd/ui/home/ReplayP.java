/*
 * Presenter for a product's review list. getprodcmt requests one page of reviews for a product id,
 * with the page number and size taken from the ReplayFace view. The single ReplayResultBean answer
 * goes to setResult or addResult depending on the page. A failure shows the message and calls
 * loadFail so the view can roll back its page. The view owns the page counter, and this class only
 * reads it.
 */
package com.lannevan.zhichengyhd.ui.home;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.ReplayResultBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class ReplayP extends PresenterBase {

    private ReplayP presenter;
    private ReplayFace face;

    public ReplayP(ReplayFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void getprodcmt() {
        showProgressDialog();
        // Read once, so the callback acts on the page that was requested even if the view's
        // counter moves on in the meantime.
        final int pager = face.getPager();
        // Arguments go as page, size and sid, with the page turned into a string.
        NetworkUtils.getNetworkUtils().getprodcmt(pager + "", face.getSize(), face.getSid(),
                new HttpBack<ReplayResultBean>() {
                    @Override
                    public void onSuccess(ReplayResultBean t) {
                        dismissProgressDialog();
                        // The pager sent with the request decides the handling. Page 1 replaces the
                        // list and resets the header, later pages append. For example, after two
                        // load-mores the pager is 3 and the result goes to addResult.
                        if (pager == 1) {
                            face.setResult(t);
                        } else {
                            face.addResult(t);
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<ReplayResultBean> list) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        makeText(msg);
                        dismissProgressDialog();
                        face.loadFail();
                    }

                    @Override
                    public void onSuccess(String t) {

                    }
                });
    }

    public interface ReplayFace {
        int getPager();

        String getSize();

        String getSid();

        void setResult(ReplayResultBean replayBeanArrayList);

        void addResult(ReplayResultBean replayBeanArrayList);

        void loadFail();
    }
}
