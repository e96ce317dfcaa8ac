/*
 * Loads one page of the points exchange records. get_integralrecord reads the page and size from
 * the face, shows a progress dialog and asks NetworkUtils for that page. A list result goes to
 * setResult or addResult. A failure shows the error, dismisses the dialog and calls loadFail so
 * the view can roll back its page.
 */
package com.lannevan.zhichengyhd.ui.mine.integral;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.IntegralExchangeListBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class IntegralRecordP extends PresenterBase {
    private IntegralRecordP presenter;
    private IntegralRecordFace face;

    public IntegralRecordP(IntegralRecordFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }
    /**
     * 积分兑换记录列表
     *
     */
    public void get_integralrecord() {
        showProgressDialog();
        // Captured before the call so that a later change to the face's page, such as a refresh
        // while this request is pending, does not change how this result is merged.
        final int pager = face.getPager();
        // The page is sent as text, so page 2 goes out as "2"; the size is already a string.
        NetworkUtils.getNetworkUtils().get_integralrecord(pager + "", face.getSize(), new HttpBack<IntegralExchangeListBean>() {
            @Override
            public void onSuccess(IntegralExchangeListBean integralExchangeListBean) {

            }

            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onSuccess(ArrayList<IntegralExchangeListBean> array) {
                // The page is the one the request was sent with. On page 1 the list is
                // replaced; on any other page the results are appended.
                if (pager == 1) {
                    face.setResult(array);
                } else {
                    face.addResult(array);
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String error) {
                makeText(error);
                dismissProgressDialog();
                face.loadFail();
            }
        });
    }

    /**
     * The exchange-record list.
     */
    public interface IntegralRecordFace {
        int getPager();

        String getSize();

        void setResult(ArrayList<IntegralExchangeListBean> array);

        void addResult(ArrayList<IntegralExchangeListBean> array);

        void loadFail();
    }

}
