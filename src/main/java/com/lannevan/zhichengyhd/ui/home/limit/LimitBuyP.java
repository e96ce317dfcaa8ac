/*
 * Presenter for the limited-time purchase screen. It fetches theme lists and a count through
 * NetworkUtils and hands the results back through the LimitBuyFace callbacks. getXPActivity takes
 * the shop id and type from the face, shows a progress dialog and passes the list form of the
 * reply to setResult. getCount passes the string form of its reply to setShopCount. Each call uses
 * one success variant, and the other success variants are left empty.
 */
package com.lannevan.zhichengyhd.ui.home.limit;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.GoodThemeBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class LimitBuyP extends PresenterBase {
    private LimitBuyFace face;
    private LimitBuyP presenter;

    public interface LimitBuyFace {
        void setResult(ArrayList<GoodThemeBean> arrayList);

        void setShopCount(String shopCount);

        String getShopId();

        String getType();
    }

    public LimitBuyP(LimitBuyFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * The progress dialog is closed on both the list-success path and the failure path; on failure
     * the error toast is shown first.
     */
    public void getXPActivity() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getXPActivity(face.getShopId(),face.getType(),new HttpBack<GoodThemeBean>() {
            @Override
            public void onSuccess(ArrayList<GoodThemeBean> list) {
                dismissProgressDialog();
                face.setResult(list);

            }

            @Override
            public void onSuccess(String string) {

            }

            @Override
            public void onSuccess(GoodThemeBean fragmentBean) {

            }

            @Override
            public void onFailure(int code, String error) {
                makeText(error);
                dismissProgressDialog();
            }
        });
    }


    /**
     * No dialog is shown here, yet the string-success path still dismisses one before updating the
     * count.
     */
    public void getCount() {
        NetworkUtils.getNetworkUtils().getCount(new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList<Object> list) {

            }

            @Override
            public void onSuccess(Object obj) {

            }

            @Override
            public void onSuccess(String count) {
                dismissProgressDialog();
                face.setShopCount(count);
            }

            @Override
            public void onFailure(int code, String error) {
                makeText(error);
            }


        });
    }
}
