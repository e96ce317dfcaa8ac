/*
 * Fetches version information. getUpdateversion shows a progress dialog, requests the data and
 * passes the returned UpdataVersionBean to the view through setUpdataVersionBean. On failure it
 * shows the server message. The dialog is dismissed only by the bean success callback or the
 * failure callback; the list and String success callbacks are empty.
 */
package com.lannevan.zhichengyhd.ui.mine.setting;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.UpdataVersionBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class UpdateVersionP extends PresenterBase {
    private UpdateVersionFace face;

    public UpdateVersionP(UpdateVersionFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * The single view callback, which receives the bean from a successful request.
     */
    public interface UpdateVersionFace {
        void setUpdataVersionBean(UpdataVersionBean updataVersionBean);
    }


    public void getUpdateversion() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getUpdateversion(new HttpBack<UpdataVersionBean>() {
            @Override
            public void onSuccess(ArrayList<UpdataVersionBean> list) {

            }

            @Override
            public void onSuccess(UpdataVersionBean bean) {
                // The dialog is dismissed before the view handles the bean, so any UI the view
                // opens is not covered by it.
                dismissProgressDialog();
                face.setUpdataVersionBean(bean);
            }

            @Override
            public void onSuccess(String message) {

            }

            @Override
            public void onFailure(int code, String message) {
                makeText(message);
                dismissProgressDialog();
            }
        });
    }
}
