/*
 * Fetches two coupon-related strings and passes each one, unparsed, to a Face callback. Neither
 * call shows a progress dialog. On failure each call only shows the error message through
 * makeText, and the face is never told.
 */
package com.lannevan.zhichengyhd.ui.home;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class HomeCouponP extends PresenterBase {
    private Face face;
    public HomeCouponP(Face face, FragmentActivity aty) {
        this.face = face;
        setActivity(aty);
    }

    /**
     * The flag is sent unchanged, and the raw response string goes to getCouponFlageSuccess, so
     * the face does all the parsing.
     */
    public void getCouponFlage(String flag){
        NetworkUtils.getNetworkUtils().getCouponFlage(flag,new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                face.getCouponFlageSuccess(result);
            }
            @Override
            public void onSuccess(ArrayList<String> results) {
            }
            @Override
            public void onFailure(int error, String msg) {
                makeText(msg);
            }
        });
    }
    public void  getCouponCover(){
        NetworkUtils.getNetworkUtils().getCouponCover(new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                face.getCouponCoverSuccess(result);
            }
            @Override
            public void onSuccess(ArrayList<String> results) {
            }
            // The face gets no failure callback, so any loading state it keeps stays as it was.
            @Override
            public void onFailure(int error, String msg) {
                makeText(msg);
            }
        });
    }

public interface Face {
    void getCouponFlageSuccess(String result);
    void getCouponCoverSuccess(String result);
}

}
