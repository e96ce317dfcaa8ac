/*
 * Loads the list of intimate-service entries for a screen and hands it back through
 * IntimateServiceFace. The caller builds it with its face and activity, then calls
 * intimateservice; a progress dialog covers the request. When the list callback arrives, the
 * dialog is closed and the list goes to face.setResult; when the request fails, the error text is
 * shown as a message instead.
 */
package com.lannevan.zhichengyhd.ui.mine.intimateservice;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.IntimateServiceBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class IntimateServiceP extends PresenterBase {
    private IntimateServiceFace face;
    private IntimateServiceP presenter;

    public IntimateServiceP(IntimateServiceFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * The dialog is shown before the request starts. The list callback and the failure callback
     * are the two handlers that close it.
     */
    public void intimateservice() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_intimateservice(new HttpBack<IntimateServiceBean>() {
            @Override
            public void onSuccess(IntimateServiceBean entity) {

            }

            @Override
            public void onSuccess(ArrayList<IntimateServiceBean> data) {
                dismissProgressDialog();
                face.setResult(data);

            }

            @Override
            public void onSuccess(String entity) {

            }

            @Override
            public void onFailure(int statusCode, String err) {
                // On failure face.setResult is never called, so whatever the screen already shows
                // stays there. Only the error text is shown.
                makeText(err);
                dismissProgressDialog();
            }
        });
    }

    public interface IntimateServiceFace {
        void setResult(ArrayList<IntimateServiceBean> data);
    }
}
