/*
 * Presenter for the free-tasting page; it drives two requests through NetworkUtils and reports
 * back through FreeEatFace. getScActivity() reads the shop id from the face, and on a list
 * response hands the beans to face.setResult(). signUp() sends an activity id and goods id, and on
 * a string response opens EnrollSuccessUI from the held activity. Each call shows the progress
 * dialog first. Only the handled success callback or onFailure dismisses it, and onFailure also
 * shows the error text.
 */
package com.lannevan.zhichengyhd.ui.home.free;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.FreeEatBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class FreeEatP extends PresenterBase {
    private FreeEatFace face;
    private FreeEatP presenter;

    public FreeEatP(FreeEatFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 促销活动 - 免费试吃列表
     */
    public void getScActivity() {
        showProgressDialog();
        // The shop id is read from the face at call time, so the value current when the request
        // starts is the one sent.
        NetworkUtils.getNetworkUtils().getScActivity(face.getShopId(), new HttpBack<FreeEatBean>() {
            @Override
            public void onSuccess(ArrayList<FreeEatBean> result) {
                dismissProgressDialog();
                face.setResult(result);
            }

            @Override
            public void onSuccess(FreeEatBean t) {

            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure(int code, String error) {
                makeText(error);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 免费试吃报名
     */
    public void signUp(String activityid,String agoodid) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().signUp(activityid,agoodid, new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object t) {

            }

            // For sign-up, the string-shaped success is the only one acted on; the list and object
            // overloads do nothing.
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                Intent intent = new Intent(getActivity(), EnrollSuccessUI.class);
                getActivity().startActivity(intent);
            }

            @Override
            public void onFailure(int code, String error) {
                makeText(error);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Implemented by the screen. getShopId supplies the request parameter, and setResult receives
     * the parsed list.
     */
    public interface FreeEatFace {
        String getShopId();

        void setResult(ArrayList<FreeEatBean> result);
    }
}
