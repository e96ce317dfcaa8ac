/*
 * Fetches a topic's goods list and the cart count over the network and passes the results back to
 * a PoopSellFace view. getMoreTopicSku reads the shop id, mark and topic id from the face when it
 * is called and shows a progress dialog. The list reply goes to setResult, and a failure shows its
 * message. getCount shows no dialog and passes the count string to setShopCount. For each request
 * only one success overload is acted on, and the others are left empty.
 */
package com.lannevan.zhichengyhd.ui.home.poop;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.GoodThemeBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class PoopSellP extends PresenterBase {

    /**
     * The view this presenter reads request parameters from and writes results to; it is set once
     * in the constructor.
     */
    private PoopSellFace face;
    private PoopSellP presenter;

    /**
     * The activity goes to the base class, whose showProgressDialog, dismissProgressDialog and
     * makeText these requests call.
     */
    public PoopSellP(PoopSellFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public interface PoopSellFace {

        String getShopId();

        String getMark();

        //主题id
        String getTopicid();

        void setResult(ArrayList<GoodThemeBean> list);

        void setShopCount(String s);

    }

    public void getMoreTopicSku() {
        showProgressDialog();
        // The face getters are read now, so the request uses the view's values at the moment of
        // the call.
        NetworkUtils.getNetworkUtils().getMoreTopicSku2(face.getShopId(), face.getMark(), face.getTopicid(), new HttpBack<GoodThemeBean>() {
            @Override
            public void onSuccess(ArrayList<GoodThemeBean> list) {
                dismissProgressDialog();
                face.setResult(list);
            }


            @Override
            public void onFailure(int code, String msg) {
                // The dialog is also dismissed on failure, so it does not stay open after an
                // error.
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onSuccess(GoodThemeBean bean) {

            }

            @Override
            public void onSuccess(String bean) {

            }
        });
    }

    public void getCount() {

        // No progress dialog is shown here, so the badge refresh from onResume or an event does
        // not block the screen.
        NetworkUtils.getNetworkUtils().getCount( new HttpBack<Object>() {
            @Override
            public void onSuccess(String  count) {
                face.setShopCount(count);
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
            }

            @Override
            public void onSuccess(Object bean) {

            }

            @Override
            public void onSuccess(ArrayList<Object> list) {

            }
        });

    }




}
