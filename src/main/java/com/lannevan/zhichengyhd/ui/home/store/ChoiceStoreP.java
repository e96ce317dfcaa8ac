/*
 * Fetches the shops near a coordinate and hands them to a screen through ChoiceStoreFace.
 * getnearshop reads longitude and latitude from the face each time it is called, so the screen can
 * change them and call again. It shows a progress dialog; the callback then either closes it and
 * passes the list to face.setResult, or shows the error text and closes it.
 */
package com.lannevan.zhichengyhd.ui.home.store;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.ShopBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class ChoiceStoreP extends PresenterBase {

    private ChoiceStoreFace face;
    private ChoiceStoreP presenter;

    public ChoiceStoreP(ChoiceStoreFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 获取最近的门店
     */
    public void getnearshop() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getnearshop(face.getLng(), face.getLat(), new HttpBack<ShopBean>() {
            @Override
            public void onSuccess(ArrayList<ShopBean> list) {
                dismissProgressDialog();
                face.setResult(list);
            }

            @Override
            public void onSuccess(ShopBean shopBean) {
            }

            @Override
            public void onSuccess(String str) {
            }

            @Override
            public void onFailure(int code, String error) {
                makeText(error);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 选择门店face
     */
    public interface ChoiceStoreFace {
        /**
         * 获取纬度
         */
        String getLat();

        /**
         * 获取经度
         */
        String getLng();

        /**
         * 设置结果
         */
        void setResult(ArrayList<ShopBean> list);
    }
}
