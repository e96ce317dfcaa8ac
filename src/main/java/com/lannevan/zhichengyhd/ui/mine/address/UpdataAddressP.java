/*
 * Sends two per-address actions to the server by id: marking an address as default and deleting
 * it. Each shows a progress dialog and dismisses it on both success and failure. On success it
 * calls the matching UpdataAddressFace callback, and on failure it shows the server's message
 * instead. The caller passes the id in as an argument.
 */
package com.lannevan.zhichengyhd.ui.mine.address;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class UpdataAddressP extends PresenterBase {
    private UpdataAddressFace face;

    public UpdataAddressP(UpdataAddressFace face, FragmentActivity context) {
        this.face = face;
        setActivity(context);

    }

    public interface UpdataAddressFace {
        public String getId();

        public void setupdataSuccess();

        public void setdeleteSuccess();
    }

    public void updateAddrDefault(String id) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_updateAddrDefault(id, new HttpBack<Object>() {
            @Override
            public void onSuccess(String message) {
                dismissProgressDialog();
                // Only the default change shows its own success toast. After a delete, any message
                // is left to setdeleteSuccess.
                makeText("修改成功");
                face.setupdataSuccess();
            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onSuccess(ArrayList<Object> data) {

            }

            @Override
            public void onFailure(int code, String message) {
                // No callback on failure, so the screen stays as it was apart from the toast.
                makeText(message);
                dismissProgressDialog();
            }
        });
    }

    public void deleteAddrDefault(String id) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_deleteaddr(id, new HttpBack<Object>() {
            @Override
            public void onSuccess(String message) {
                dismissProgressDialog();
                face.setdeleteSuccess();
            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onSuccess(ArrayList<Object> data) {

            }

            @Override
            public void onFailure(int code, String message) {
                makeText(message);
                dismissProgressDialog();
            }
        });
    }
}
