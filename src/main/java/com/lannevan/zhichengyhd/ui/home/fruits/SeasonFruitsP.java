/*
 * Presenter for the topic goods page. It runs two independent requests, each taking its parameters
 * from SeasonFruitsFace when called. getMoreTopicSku() sends shop id, mark and topic id and passes
 * the goods list to face.setResult(). queryadvert() sends page mark and shop id and passes the
 * banner groups to face.setBanner(). Both show the progress dialog before sending, then dismiss it
 * on list success or on failure, where the error text is shown too.
 */
package com.lannevan.zhichengyhd.ui.home.fruits;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.BannerBean;
import com.lannevan.zhichengyhd.beans.ClassGoodBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class SeasonFruitsP extends PresenterBase {
    private SeasonFruitsFace face;
    private SeasonFruitsP presenter;

    public SeasonFruitsP(SeasonFruitsFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 按专题筛选商品
     */
    public void getMoreTopicSku() {
        showProgressDialog();
        // Mark and topic id come from the screen's intent extras through the face, so either may
        // be null if the launcher omitted them.
        NetworkUtils.getNetworkUtils().getMoreTopicSku(face.getShopId(), face.getMark(), face.getTopicid(), new HttpBack<ClassGoodBean>() {
            @Override
            public void onSuccess(ArrayList<ClassGoodBean> result) {
                dismissProgressDialog();
                face.setResult(result);
            }

            @Override
            public void onSuccess(ClassGoodBean t) {

            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure(int code, String error) {
                // Failure dismisses first and then shows the error, the reverse of queryadvert;
                // either order leaves the dialog closed.
                dismissProgressDialog();
                makeText(error);
            }
        });
    }

    /**
     * 刷新顶部banner
     */
    public void queryadvert() {
        showProgressDialog();
        // Page mark comes first in this call's argument order, before the shop id.
        NetworkUtils.getNetworkUtils().queryadvert(face.getPagemark(), face.getShopId(), new HttpBack<BannerBean>() {
            @Override
            public void onSuccess(ArrayList<BannerBean> result) {
                dismissProgressDialog();
                face.setBanner(result);
            }

            @Override
            public void onSuccess(BannerBean t) {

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
     * Implemented by SeasonFruitsUI. The four getters supply request parameters, and the two
     * setters receive parsed results.
     */
    public interface SeasonFruitsFace {
        String getShopId();

        String getMark();

        String getPagemark();

        String getTopicid();

        void setResult(ArrayList<ClassGoodBean> result);

        void setBanner(ArrayList<BannerBean> banner);
    }
}
