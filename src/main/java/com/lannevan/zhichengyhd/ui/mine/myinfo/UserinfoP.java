/*
 * Fetches the user's profile data, counts and coupons and hands each result to the screen through
 * MineUserInfoFace. Each public method sends one request through the NetworkUtils singleton and
 * reacts in only one of the three onSuccess overloads of HttpBack, the one matching how that
 * request delivers its result; the other overloads do nothing. Only get_userinfo and getxrcoupon
 * show a progress dialog, and both also dismiss it on failure. On failure, getMessageCount and
 * getxrcoupon show the returned message, while the others leave the face untouched.
 */
package com.lannevan.zhichengyhd.ui.mine.myinfo;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.CouponBean;
import com.lannevan.zhichengyhd.beans.OrderCountBean;
import com.lannevan.zhichengyhd.beans.UserinfoBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class UserinfoP extends PresenterBase {
    private MineUserInfoFace face;

    /**
     * The activity is handed to PresenterBase here, before any request method can show a dialog or
     * a message.
     */
    public UserinfoP(MineUserInfoFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * Implemented by the screen. Each method is fed by exactly one request method below, so
     * getMsgCount is a result callback despite its name.
     */
    public interface MineUserInfoFace {
        void setResult(UserinfoBean data) ;
        void setCount(String count);
        void setTotalpoints(String point);
        void setOrderCount(OrderCountBean orderCount);
        void getMsgCount(String result);
        void setCoupon(ArrayList<CouponBean> coupon);

    }
    public void get_userinfo() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getpersonalinfo(new HttpBack<UserinfoBean>() {
            @Override
            public void onSuccess(UserinfoBean data) {
                // The bean reaches the face before the dialog closes.
                face.setResult(data);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<UserinfoBean> data) {

            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure only closes the dialog. The face gets no callback, so the screen keeps
                // whatever it showed before.
                dismissProgressDialog();
            }

        });

    }

    /**
     * The coupon count arrives as a raw String and is passed on unparsed; failures are ignored and
     * no dialog is shown.
     */
    public void getcouponcount() {
        NetworkUtils.getNetworkUtils().get_couponCount(new HttpBack<Object>() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onSuccess(String data) {
                face.setCount(data);

            }

            @Override
            public void onSuccess(ArrayList<Object> data) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Follows the same pattern as getcouponcount: the points total is forwarded as a String and
     * failures are dropped.
     */
    public void get_totalpoints() {
        NetworkUtils.getNetworkUtils().get_totalpoints(new HttpBack<Object>() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onSuccess(String data) {
                face.setTotalpoints(data);

            }

            @Override
            public void onSuccess(ArrayList<Object> data) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * The order counts come back as one OrderCountBean. No dialog is shown and failures are
     * ignored.
     */
    public void get_ordercount() {
        NetworkUtils.getNetworkUtils().get_ordercount(new HttpBack<OrderCountBean>() {


            @Override
            public void onSuccess(OrderCountBean data) {
                face.setOrderCount(data);
            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<OrderCountBean> data) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
//消息数量
    public void    getMessageCount(){
        NetworkUtils.getNetworkUtils().getMessageCount(new HttpBack<Object>() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onSuccess(String data) {
                face.getMsgCount(data);

            }

            @Override
            public void onSuccess(ArrayList<Object> data) {

            }

            @Override
            public void onFailure(int code, String msg) {
                // Unlike the other count requests, a failure here shows the returned message.
                makeText(msg);

            }
        });
    }

    //获取新人优惠卷

    public void getxrcoupon(){
        // The coupons come back as a list, so only the ArrayList overload passes the result on and
        // closes the dialog.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getxrcoupon(new HttpBack<CouponBean>() {
            @Override
            public void onSuccess(CouponBean data) {

            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<CouponBean> data) {
                // The dialog closes before the face receives the list.
                dismissProgressDialog();
                face.setCoupon(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }
        });
    }


}
