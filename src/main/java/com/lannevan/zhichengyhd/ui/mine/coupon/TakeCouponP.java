/*
 * Takes a single coupon by its number for a screen that implements TakeCouponFace. The screen
 * hears only of success, through getSuccess; a failure shows the server message as a toast and
 * nothing else.
 */
package com.lannevan.zhichengyhd.ui.mine.coupon;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

/**
 * 领券中心
 */

public class TakeCouponP extends PresenterBase {

    private TakeCouponFace face;
    private TakeCouponP presenter;

    public TakeCouponP(TakeCouponFace face, FragmentActivity activity) {
        this.face = face;
        this.setActivity(activity);
    }

    /**
     * 领取优惠券
     */
    public void takeCoupon(String couponNo) {
        // Unlike MineCouponP.takeCoupon, no empty check is made here, so couponNo is sent as
        // given.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().takeCoupon(couponNo, new HttpBack<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                // Only the String form of success is treated as success.
                face.getSuccess();
            }

            @Override
            public void onSuccess(ArrayList<Object> list) {
            }

            @Override
            public void onFailure(int code, String message) {
                // The face gets no callback on failure, so the screen cannot react beyond this
                // toast.
                makeText(message.toString());
                dismissProgressDialog();
            }
        });
    }

    /**
     * The one callback, made after a coupon was taken.
     */
    public interface TakeCouponFace {
        void getSuccess();
    }
}
