/*
 * Loads the user's stores one page at a time and reports the results to a DoorShopFace view.
 * get_doorshop reads the page number and page size from the face, shows a progress dialog and
 * sends the request. On success the callback closes the dialog and uses the page number to either
 * replace or extend the view's list. On failure it shows the message, closes the dialog and calls
 * loadFail so the view can roll back its page counter.
 */
package com.lannevan.zhichengyhd.ui.mine.doorshop;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.DoorShopBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class DoorShopP extends PresenterBase {
    private DoorShopP presenter;
    private DoorShopFace face;

    /**
     * The face receives every result and failure, and the activity is handed to the base presenter
     * through setActivity.
     */
    public DoorShopP(DoorShopFace face,FragmentActivity fragmentActivity){
        this.face = face;
        setActivity(fragmentActivity);
    }

    public void get_doorshop() {
        showProgressDialog();
        // This is a final local because the anonymous callback can only capture final locals. It
        // also means a later change to the view's counter cannot change which branch the reply
        // takes.
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().get_doorshop(pager+"",face.getSize(), new HttpBack<DoorShopBean>() {
            @Override
            public void onSuccess(ArrayList<DoorShopBean> doorShopList) {
                dismissProgressDialog();
                // The page is the one the request was sent with. Page 1 replaces the list and any
                // later page appends.
                if (pager==1) {
                    face.setResult(doorShopList);
                } else {
                    face.addResult(doorShopList);
                }
            }

            @Override
            public void onSuccess(DoorShopBean doorShopBean) {

            }

            @Override
            public void onFailure(int error, String msg) {
                makeText(msg);
                dismissProgressDialog();
                face.loadFail();
            }

            @Override
            public void onSuccess(String result) {

            }
        });
    }

    public interface DoorShopFace{
        String getSize();
        int getPager();
        void setResult(ArrayList<DoorShopBean> doorShopList);
        void addResult(ArrayList<DoorShopBean> doorShopList);
        void loadFail();

    }
}
