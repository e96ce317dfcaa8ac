/*
 * Fetches the full address list from the network and passes it to the face given at construction.
 * A progress dialog is shown while the request runs. Only the list form of the success callback
 * forwards data.
 */
package com.lannevan.zhichengyhd.ui.mine.address;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.AllAddressBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class WheelAddressP extends PresenterBase {

    private WheelAddressFace face;

    public WheelAddressP(WheelAddressFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public interface WheelAddressFace {
        void setResult(ArrayList<AllAddressBean> list);
    }
    /**
     * Shows the progress dialog before the request is sent; the list-success path and the failure
     * path each dismiss it.
     */
    public void myaddress(){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_alladdress(new HttpBack<AllAddressBean>() {
            @Override
            public void onSuccess(ArrayList<AllAddressBean> list) {
                dismissProgressDialog();
                face.setResult(list);
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the server message is shown and setResult is not called, so the face
                // keeps what it already had.
                makeText(msg);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String string) {

            }

            @Override
            public void onSuccess(AllAddressBean t) {

            }


        });
    }
}
