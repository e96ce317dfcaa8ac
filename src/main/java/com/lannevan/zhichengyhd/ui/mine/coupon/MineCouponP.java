/*
 * Drives all three coupon requests for the coupon screens through one face interface: the paged
 * coupon list, taking a coupon by number, and redeeming a code. Each call shows a progress dialog
 * and makes the request through NetworkUtils, reading its inputs from the face. It hides the
 * dialog when the answer comes and reports through face callbacks. List answers go to setResult or
 * addResult depending on the page that was sent. Failures of the list call go to loadFail, and
 * failures of the other two go to getFaulture.
 */
package com.lannevan.zhichengyhd.ui.mine.coupon;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.lannevan.zhichengyhd.beans.CouponBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

/**
 * 我的优惠券
 */

public class MineCouponP extends PresenterBase {

    /**
     * The screen that supplies inputs and receives every result.
     */
    private MineCouponFace face;
    private MineCouponP presenter;

    public MineCouponP(MineCouponFace face, FragmentActivity activity) {
        this.face = face;
        this.setActivity(activity);
    }

    /**
     * 优惠券列表
     */
    public void showcoupon() {
        // Every branch of the callback below hides this dialog again.
        showProgressDialog();
        // Copied before the request because the screen's pager can change, for example through
        // another load-more, before the answer arrives.
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().get_showcoupon(face.getType(), String.valueOf(pager), face.getSize(), new HttpBack<CouponBean>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onSuccess(CouponBean bean) {
            }

            @Override
            public void onSuccess(ArrayList<CouponBean> list) {
                dismissProgressDialog();
                // The page is the one the request was sent with. Page 1 replaces the adapter list
                // and any other page appends to it.
                if (pager == 1) {
                    face.setResult(list);
                } else {
                    face.addResult(list);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // The server message is shown as a toast before the screen rolls back its page.
                makeText(message);
                dismissProgressDialog();
                // Lets the screen undo its page increment and stop both refresh and load-more
                // spinners.
                face.loadFail();
            }
        });
    }


    /**
     * 按输入的优惠券号码领取优惠券
     */
    public void takeCoupon() {
        // Empty or null input shows a toast and sends nothing, and no progress dialog is opened.
        if (TextUtils.isEmpty(face.getCoupon())) {
            makeText("优惠券号码不能为空");
            return;
        }

        showProgressDialog();
        // getCoupon is read a second time, so the number sent is the text as it stands at this
        // moment.
        NetworkUtils.getNetworkUtils().takeCoupon(face.getCoupon(), new HttpBack<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                // Only the String form of success is handled. The screen reacts by reloading page
                // 1.
                face.getSuccess();
            }

            @Override
            public void onSuccess(ArrayList<Object> list) {
            }

            @Override
            public void onFailure(int code, String message) {
                // No toast with the server message is shown here. The screen's getFaulture decides
                // what the user sees.
                face.getFaulture();
                dismissProgressDialog();
            }
        });
    }

    /**
     * 兑换优惠券
     */
    public void exchangcoupon() {
        // Same guard as takeCoupon but on getCode. A null code also counts as empty.
        if (TextUtils.isEmpty(face.getCode())) {
            makeText("兑换号不能为空");
            return;
        }
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_exchangeCoupon(face.getCode(), new HttpBack<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                // The screen is told only that it worked. No data from the response is passed on.
                face.getExchangeSuccess();
            }

            @Override
            public void onSuccess(ArrayList<Object> list) {
            }

            @Override
            public void onFailure(int code, String message) {
                // Shares getFaulture with takeCoupon, so the screen cannot tell which request
                // failed.
                face.getFaulture();
                dismissProgressDialog();
            }
        });
    }

    /**
     * Inputs for the requests, read at call time, and callbacks for their outcomes. Screens that
     * don't redeem return empty or null codes.
     */
    public interface MineCouponFace {
        int getPager();

        String getCoupon();

        void setResult(ArrayList<CouponBean> couponBeens);

        void addResult(ArrayList<CouponBean> couponBeens);

        void getSuccess();

        void getFaulture();

        String getSize();

        String getType();

        String getCode();

        void getExchangeSuccess();

        void loadFail();
    }
}
