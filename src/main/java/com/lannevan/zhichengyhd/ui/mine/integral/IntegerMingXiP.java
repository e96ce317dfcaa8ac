/*
 * Loads the points detail list page by page and passes each result to MineIntegerMingXiPFace.
 * get_integermingxi reads the page and size from the view and sends them with the caller's type
 * filter while a progress dialog shows. Page 1 replaces the list and later pages are appended. A
 * failure shows the error and calls loadFail.
 */
package com.lannevan.zhichengyhd.ui.mine.integral;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.IntegerMingXiBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class IntegerMingXiP extends PresenterBase {
    private MineIntegerMingXiPFace face;

    public IntegerMingXiP(MineIntegerMingXiPFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void get_integermingxi(String type) {
        showProgressDialog();
        // The page is captured at send time, so the reply is applied as a replace or an append
        // according to the page that was asked for.
        final int pager = face.getPager();
        // Unlike the size and type, the page is passed as an int.
        NetworkUtils.getNetworkUtils().get_integermingxi(pager, face.getSize(),type, new HttpBack<IntegerMingXiBean>() {
            @Override
            public void onSuccess(ArrayList<IntegerMingXiBean> list) {
                dismissProgressDialog();
                if (pager == 1) {
                    face.setResult(list);
                } else {
                    face.addResult(list);
                }
            }

            @Override
            public void onSuccess(IntegerMingXiBean integerMingXiBean) {

            }

            @Override
            public void onSuccess(String string) {

            }

            @Override
            public void onFailure(int code, String error) {
                makeText(error);
                dismissProgressDialog();
                // Lets the view roll back its page number and stop its loading indicators.
                face.loadFail();
            }
        });
    }

    public interface MineIntegerMingXiPFace {
        public int getPager();

        public String getSize();

        public void setResult(ArrayList<IntegerMingXiBean> list);

        public void addResult(ArrayList<IntegerMingXiBean> list);

        public void loadFail();
    }
}
