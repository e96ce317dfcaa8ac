/*
 * Presenter for the favourites screen. It loads favourites a page at a time and deletes them by
 * id, reporting back through CollectionFace. getcollection reads the page and size from the face
 * when it is called. A page-1 reply replaces the list and any later page is appended. A load
 * failure shows the message and calls loadFail so the screen can roll back its page. Each request
 * shows a progress dialog that its success or failure path dismisses.
 */
package com.lannevan.zhichengyhd.ui.mine.collection;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.CollectionBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

/**
 * 我的收藏
 */
public class CollectionListP extends PresenterBase {

    private CollectionFace face;
    private CollectionListP presenter;

    public CollectionListP(CollectionFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public interface CollectionFace {
        //页数，每页数量
        int getPager();

        String getSize();

        void setResult(ArrayList<CollectionBean> list);

        void addResult(ArrayList<CollectionBean> list);
        void delSuccess();

        void loadFail();
    }

    public void getcollection() {
        showProgressDialog();
        // The page is copied into a final local. The callback then chooses replace or append by
        // the page that was actually requested, even if the face's page changes before the reply
        // arrives.
        final int pager = face.getPager();
        // The page is sent as a string, so page 2 becomes "2".
        NetworkUtils.getNetworkUtils().get_collect(pager+"", face.getSize(), new HttpBack<CollectionBean>() {
            @Override
            public void onSuccess(ArrayList<CollectionBean> list) {
                dismissProgressDialog();
                if (pager == 1) {
                    face.setResult(list);
                } else {
                    face.addResult(list);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
                face.loadFail();

            }

            @Override
            public void onSuccess(String string) {

            }

            @Override
            public void onSuccess(CollectionBean t) {

            }
        });
    }
    public void getdelcollection(String collectionid) {
        showProgressDialog();
        // Delete success arrives through the String callback. The list and single-object callbacks
        // are left empty.
        NetworkUtils.getNetworkUtils().get_delcollection(collectionid, new HttpBack<Object>() {

            @Override
            public void onSuccess(ArrayList<Object> list) {

            }

            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
                face.delSuccess();
            }

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(int code, String msg) {
                // On delete failure only the message is shown. Neither delSuccess nor loadFail is
                // called.
                makeText(msg);
                dismissProgressDialog();

            }

        });
    }
}
