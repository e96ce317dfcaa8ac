/*
 * Presenter for the new-user page. It loads the coupon list, and a product list for one shop and
 * mark, each in its own request wrapped by the progress dialog. Parameters come from the
 * NewsShareFace view when a request starts, and both results are handed over whole as lists. A
 * failure shows the message and dismisses the dialog without any view callback.
 */
package com.lannevan.zhichengyhd.ui.home;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.CouponBean;
import com.lannevan.zhichengyhd.beans.GoodBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class NewsShareP extends PresenterBase {

    private NewsShareP presenter;
    private NewsShareFace face;

    public NewsShareP(NewsShareFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 获取优惠券
     */
    public void getxrcoupon() {
        showProgressDialog();
        // Same NetworkUtils coupon call that HomeP makes, delivered here to this view's setCoupon.
        NetworkUtils.getNetworkUtils().getxrcoupon(new HttpBack<CouponBean>() {
            @Override
            public void onSuccess(ArrayList<CouponBean> list) {
                dismissProgressDialog();
                face.setCoupon(list);
            }

            @Override
            public void onSuccess(CouponBean t) {

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String t) {

            }
        });
    }

    public void gettopicsku() {
        showProgressDialog();
        // The shop id and mark are read at call time. The products arrive as a list passed to
        // setResult, and the single-bean and string callbacks do nothing.
        NetworkUtils.getNetworkUtils().gettopicsku(face.getShopId(), face.getMark(), new HttpBack<GoodBean>() {
            @Override
            public void onSuccess(ArrayList<GoodBean> list) {
                dismissProgressDialog();
                face.setResult(list);
            }

            @Override
            public void onSuccess(GoodBean t) {

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String t) {

            }
        });
    }

    public interface NewsShareFace {
        String getShopId();

        void setCoupon(ArrayList<CouponBean> couponBeanArrayList);

        String getMark();

        void setResult(ArrayList<GoodBean> goodBeanArrayList);
    }
}
