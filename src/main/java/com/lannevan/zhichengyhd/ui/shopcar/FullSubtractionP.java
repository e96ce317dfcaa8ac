/*
 * Presenter for a discount activity's goods list. activityGoodsList reads page, size, activity id
 * and shop id from its FullSubtractionFace and calls NetworkUtils. Page 1 goes to setGoods and
 * later pages to addGoods. A progress dialog spans each request. On failure the server message is
 * shown and loadFail is called, so the face can reset its page and list indicators.
 */
package com.lannevan.zhichengyhd.ui.shopcar;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.GoodBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

/**
 * 满减活动商品：按活动 id 分页取本店参加活动的商品。
 */
public class FullSubtractionP extends PresenterBase {
    private FullSubtractionFace face;

    public FullSubtractionP(FullSubtractionFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 活动商品列表。第 1 页替换列表，之后的页追加。
     */
    public void activityGoodsList() {
        showProgressDialog();
        // Captured before the request, so the reply is routed by the page requested, not by
        // whatever page the face holds when the reply returns.
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().activityGoodsList(String.valueOf(pager), face.getSize(), face.getActid(), face.getShopId(), new HttpBack<GoodBean>() {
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
                // A single-object reply only closes the dialog.
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String success) {
                // 没有数据时 data 为空。
                dismissProgressDialog();
                // An empty list is still delivered so the face can end its refresh or load-more
                // state.
                if (pager == 1)
                    face.setGoods(new ArrayList<GoodBean>());
                else
                    face.addGoods(new ArrayList<GoodBean>());
            }

            @Override
            public void onFailure(int failure, String message) {
                makeText(message);
                dismissProgressDialog();
                face.loadFail();
            }
        });
    }

    public interface FullSubtractionFace {
        String getActid();

        String getShopId();

        int getPager();

        String getSize();

        void setGoods(ArrayList<GoodBean> list);

        void addGoods(ArrayList<GoodBean> list);

        void loadFail();
    }
}
