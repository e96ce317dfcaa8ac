/*
 * Runs the requests behind the search-result screen: the paged product search, a short "guess you
 * like" list and the cart count. checkgoodsName reads the page number from the face once and sends
 * it with the key, shop id and page size. When the reply arrives it goes to setResult or
 * addResult, and a failure goes to loadFail so the view can undo its page change. getlikeTopic
 * always asks for the first page of five items and returns them through setGuessGood. Every
 * request here shows a progress dialog and dismisses it on both the success and failure paths.
 */
package com.lannevan.zhichengyhd.ui.home.search;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.GoodBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class SearchResultP extends PresenterBase {

    private SearchResultFace face;
    private SearchResultP presenter;

    public SearchResultP(SearchResultFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public interface SearchResultFace {

        String getShopId();

        String getSearchKey();

        int getPager();

        String getSize();

        void setGuessGood(ArrayList<GoodBean> list);

        void setShopCount(String s);

        void setResult(ArrayList<GoodBean> list);

        void addResult(ArrayList<GoodBean> list);

        void loadFail();

    }

    //搜索商品

    public void checkgoodsName() {
        showProgressDialog();
        // The page is copied into a final local when the request starts, so a later change to the
        // view's counter does not change where this reply goes.
        final int pager = face.getPager();
        // The page number is sent as a string, and the page size comes from the face.
        NetworkUtils.getNetworkUtils().checkgoodsName(face.getShopId(), face.getSearchKey(), String.valueOf(pager), face.getSize(), new HttpBack<GoodBean>() {
            @Override
            public void onSuccess(ArrayList<GoodBean> list) {
                dismissProgressDialog();
                // The reply is routed by the page it asked for. Page 1 replaces the list and later
                // pages append to it.
                if (pager == 1) face.setResult(list);
                else face.addResult(list);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure reports msg and tells the face. The list keeps its current content.
                makeText(msg);
                dismissProgressDialog();
                face.loadFail();
            }

            @Override
            public void onSuccess(GoodBean bean) {

            }

            @Override
            public void onSuccess(String bean) {

            }

        });
    }

    /**
     * 获取猜你喜欢
     */
    public void getlikeTopic() {
        showProgressDialog();
        // The arguments are page "1" and size "5", so only the first five recommended goods are
        // fetched.
        NetworkUtils.getNetworkUtils().getlikeTopic(face.getShopId(), "1", "5", new HttpBack<GoodBean>() {
            @Override
            public void onSuccess(ArrayList<GoodBean> list) {
                dismissProgressDialog();
                face.setGuessGood(list);
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(GoodBean bean) {

            }

            @Override
            public void onSuccess(String bean) {

            }

        });
    }

    //总购物车

    public void getCount() {
        showProgressDialog();
        // The count arrives in the String success overload, and the Object and list overloads are
        // left empty.
        NetworkUtils.getNetworkUtils().getCount(new HttpBack<Object>() {
            @Override
            public void onSuccess(String count) {
                dismissProgressDialog();
                face.setShopCount(count);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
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
