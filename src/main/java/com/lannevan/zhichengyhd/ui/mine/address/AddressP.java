/*
 * Loads the current user's saved addresses through NetworkUtils while a progress dialog is shown,
 * and hands the list to the AddressFace callback. On failure, the error message is shown instead.
 * The constructor stores the callback and activity before myaddress is used.
 */
package com.lannevan.zhichengyhd.ui.mine.address;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.Addressbean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class AddressP extends PresenterBase {
    private AddressFace face;

    public AddressP(AddressFace face, FragmentActivity activity){
        this.face = face;
        setActivity(activity);
    }

    public void myaddress() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_selectAddrByUserId(new HttpBack<Addressbean>() {
            @Override
            public void onSuccess(String t) {

            }

            @Override
            public void onSuccess(Addressbean t) {

            }

            @Override
            public void onSuccess(ArrayList<Addressbean> list) {
                dismissProgressDialog();
                face.setResult(list);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure shows msg and dismisses the dialog but never calls setResult, so the
                // face sees no update.
                makeText(msg);
                dismissProgressDialog();
            }

        });
    }

    /**
     * Implemented by the screen that displays the addresses; setResult receives the list as
     * NetworkUtils delivers it.
     */
    public interface AddressFace{
        void setResult(ArrayList<Addressbean> list);
    }

}
