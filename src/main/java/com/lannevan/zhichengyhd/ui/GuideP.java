/*
 * Presenter that requests guide images for a given type and passes a single-object result to its
 * Face callback. The string, list and failure callbacks are left empty, so Face hears only about
 * the single-bean success.
 */
package com.lannevan.zhichengyhd.ui;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.GuideImgBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;

import java.util.ArrayList;

public class GuideP extends PresenterBase {

    private Face face;

    /**
     * Stores the activity through PresenterBase.
     */
    public GuideP(Face face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }



    public interface Face {
        void getGuideImgSuccess(GuideImgBean guideImgBean);
    }

    /**
     * Face is called only from the single-bean success path. It gets no call on failure.
     */
    public void getGuideImg(String type) {
        NetworkUtils.getNetworkUtils().getGuideImg(type, new HttpBack<GuideImgBean>() {
            @Override
            public void onSuccess(String string) {

            }

            @Override
            public void onSuccess(ArrayList<GuideImgBean> list) {

            }

            @Override
            public void onSuccess(GuideImgBean guideImgBean) {
                face.getGuideImgSuccess(guideImgBean);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


}
