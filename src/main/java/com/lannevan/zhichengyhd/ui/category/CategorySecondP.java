/*
 * Runs the category screen's network requests and hands the results to the view through
 * CategorySecondFace. Each request method reads its parameters from the face at call time. Each
 * one except getCount opens a progress dialog first, and on failure shows the server message.
 * HttpBack has three onSuccess overloads, and each request fills in only the one that matches its
 * response shape. The view decides what to load next, for example after setResult, while this
 * class only carries each call's data to and from the server.
 */
package com.lannevan.zhichengyhd.ui.category;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.BannerBean;
import com.lannevan.zhichengyhd.beans.CategoryBean;
import com.lannevan.zhichengyhd.beans.GoodBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class CategorySecondP extends PresenterBase {

    /**
     * The view that supplies request parameters and receives every result; all callbacks write
     * back through it.
     */
    private CategorySecondFace face;
    private CategorySecondP presenter;

    public CategorySecondP(CategorySecondFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 商品分类
     */
    public void classList() {
        showProgressDialog();
        // The category number from getNum is sent, and the returned list goes to setResult, which
        // in the view starts the goods and banner loads for the first tab.
        NetworkUtils.getNetworkUtils().classList(face.getNum(), new HttpBack<CategoryBean>() {
            @Override
            public void onSuccess(ArrayList<CategoryBean> list) {
                dismissProgressDialog();
                face.setResult(list);
            }

            @Override
            public void onSuccess(CategoryBean bean) {

            }

            @Override
            public void onSuccess(String success) {

            }

            @Override
            public void onFailure(int failure, String message) {
                makeText(message);
                dismissProgressDialog();

            }
        });

    }

    /**
     * 商品分类
     */
    public void classFirstList() {
        showProgressDialog();
        // Same endpoint as classList but with an empty string instead of face.getNum(), and the
        // result goes to setPop for the drop-down menu rather than to the tab list.
        NetworkUtils.getNetworkUtils().classList("", new HttpBack<CategoryBean>() {
            @Override
            public void onSuccess(ArrayList<CategoryBean> list) {
                dismissProgressDialog();
                face.setPop(list);
            }

            @Override
            public void onSuccess(CategoryBean bean) {

            }

            @Override
            public void onSuccess(String success) {

            }

            @Override
            public void onFailure(int failure, String message) {
                makeText(message);
                dismissProgressDialog();

            }
        });

    }

    /**
     * 分类商品列表
     */
    public void shopskulist(String classId) {
        showProgressDialog();
        // Captured before the request so the callback routes the response by the page it asked
        // for, even if the view's pager moves on meanwhile: pager 1 gives setGoods, which replaces
        // the list, and pager 3 gives addGoods, which appends.
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().shopskulist(face.getShopId(), classId, String.valueOf(pager), face.getSize(), new HttpBack<GoodBean>() {
            @Override
            public void onSuccess(ArrayList<GoodBean> list) {
                dismissProgressDialog();
                if (pager == 1)
                    face.setGoods(list);
                else
                    face.addGoods(list);

            }

            @Override
            public void onSuccess(GoodBean bean) {

            }

            @Override
            public void onSuccess(String success) {

            }

            @Override
            public void onFailure(int failure, String message) {
                makeText(message);
                dismissProgressDialog();
                // Lets the view roll back its page counter and stop its refresh and load-more
                // indicators.
                face.loadFail();

            }
        });

    }

    /**
     * 获取banner广告信息
     */
    public void queryadvert() {
        showProgressDialog();
        // Page mark, shop id and class id are all read now, so the view must have set its classId
        // before calling this.
        NetworkUtils.getNetworkUtils().queryadverttype(face.getPagemark(), face.getShopId(), face.getClassId(), new HttpBack<BannerBean>() {
            @Override
            public void onSuccess(ArrayList<BannerBean> list) {
                dismissProgressDialog();
                face.setBanner(list);

            }


            @Override
            public void onSuccess(BannerBean bean) {

            }

            @Override
            public void onSuccess(String success) {

            }

            @Override
            public void onFailure(int failure, String message) {
                makeText(message);
                dismissProgressDialog();
            }
        });
    }

    public void getCount() {
        // No progress dialog is opened here; the count arrives through the String overload and is
        // passed as-is to setShopCount, while a failure only shows the message.
        NetworkUtils.getNetworkUtils().getCount(new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList<Object> list) {

            }

            @Override
            public void onSuccess(Object bean) {

            }

            @Override
            public void onSuccess(String success) {
                dismissProgressDialog();
                face.setShopCount(success);
            }

            @Override
            public void onFailure(int failure, String message) {
                makeText(message);
            }
        });
    }

    /**
     * Contract the view fulfils: getters supply request parameters, setters receive results.
     */
    public interface CategorySecondFace {

        void setResult(ArrayList<CategoryBean> list);

        void setBanner(ArrayList<BannerBean> list);

        void setPop(ArrayList<CategoryBean> list);

        String getNum();

        /**
         * One-based page of goods; 1 means the response replaces the list instead of extending it.
         */
        int getPager();

        void setGoods(ArrayList<GoodBean> list);

        void addGoods(ArrayList<GoodBean> list);

        String getShopId();

        String getClassId();

        String getPagemark();

        String getSize();

        void setShopCount(String success);

        void loadFail();
    }
}
