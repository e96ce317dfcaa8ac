/*
 * Runs the product requests of a screen through its GoodFace: favoriting and unfavoriting, reading
 * the cart count, adding to the cart, signing up for an activity and claiming share points. Each
 * method reads its parameters from the face and sends one request through NetworkUtils. It reacts
 * only in the String success and failure callbacks, and leaves the ArrayList and Object overloads
 * empty. The progress dialog, toasts and activity come from PresenterBase, and the constructor
 * sets the activity before any request can run.
 */
package com.lannevan.zhichengyhd.ui.home;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;
import com.lannevan.zhichengyhd.ui.home.free.EnrollSuccessUI;

import java.util.ArrayList;

public class GoodP extends PresenterBase {
    private GoodP presenter;
    private GoodFace face;

    /**
     * The activity must be set here because the dialog, the toasts and the sign-up navigation all
     * use it.
     */
    public GoodP(GoodFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 商品收藏
     */
    public void collectpro() {
        showProgressDialog();
        // The product id comes from face.getSid(); on success the face's collectSuccess callback
        // runs after the toast.
        NetworkUtils.getNetworkUtils().collectpro(face.getSid(), new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList t) {

            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                makeText("收藏成功");
                face.collectSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onSuccess(Object t) {

            }
        });
    }

    /**
     * 取消商品收藏
     */
    public void recollectpro() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().recollectpro(face.getSid(), new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList t) {

            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                makeText("取消收藏成功");
                face.cancleCollectSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onSuccess(Object t) {

            }
        });
    }

    /**
     * 获取购物车商品数量
     */
    public void getCount() {
        // Unlike the other requests, this one opens no progress dialog, yet it dismisses any
        // dialog showing on success. The count arrives as the raw response string and is passed on
        // unparsed, and a failure only toasts.
        NetworkUtils.getNetworkUtils().getCount(new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList t) {

            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.setShopCount(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
            }

            @Override
            public void onSuccess(Object t) {

            }
        });
    }

    /**
     * 添加购物车
     */
    public void addCart() {
        showProgressDialog();
        // All eight request parameters come from the face, including shop, coordinates and add
        // type, whereas AddCarUtils.addCart fixes the add type and uses the stored shop.
        NetworkUtils.getNetworkUtils().addCart(face.getShopId(), face.getSid(), face.getProcount(), face.getType(), face.getaddtype(),face.getActid(),face.getLongitude(),face.getLatitude(), new HttpBack<Object>() {

            @Override
            public void onSuccess(ArrayList t) {

            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                makeText("添加成功");
                face.addSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onSuccess(Object t) {

            }
        });
    }


    /**
     * 报名
     */
    public void signUp(String activityid, String agoodid) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().signUp(activityid, agoodid, new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList t) {

            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                // The face is notified before EnrollSuccessUI is started from the activity set in
                // the constructor.
                face.signSuccess();
                Intent intent = new Intent(getActivity(),EnrollSuccessUI.class);
                getActivity().startActivity(intent);
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(Object t) {

            }
        });
    }

    /**
     * 领取分享积分
     */
    public void get_sharepoint() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_sharepoint(new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList t) {

            }

            // Success only closes the dialog: the response string is ignored and neither a toast
            // nor a face callback follows.
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(Object t) {

            }
        });
    }


    /**
     * The screen implements this interface: the getters supply request parameters as strings, and
     * the void methods receive each request's success.
     */
    public interface GoodFace {
        void setShopCount(String shopCount);

        void signSuccess();

        void addSuccess();

        void collectSuccess();

        void cancleCollectSuccess();

        public String getShopId();

        public String getSid();

        public String getProcount();

        public String getType();

        public String getActid();

        public String getaddtype();

        public String getLongitude();

        public String getLatitude();

    }


}
