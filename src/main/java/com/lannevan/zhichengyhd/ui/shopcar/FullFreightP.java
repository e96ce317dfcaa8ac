/*
 * Presenter for the free-shipping filler screen. It reads page, size and shop id from its
 * FullFreightFace, makes two requests through NetworkUtils and pushes the results back to the
 * face. alllist shows a progress dialog and routes each page to setGoods or addGoods. getCartList
 * runs without a dialog and, on either success path, hands setCart a ShopCartBean. Both requests
 * show the server message on failure, but only alllist also calls loadFail so the face can undo
 * its page step.
 */
package com.lannevan.zhichengyhd.ui.shopcar;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.GoodBean;
import com.lannevan.zhichengyhd.beans.ShopCartBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

/**
 * 凑单包邮：本店全部商品（分页）和购物车（用来算还差多少包邮）。
 */
public class FullFreightP extends PresenterBase {
    private FullFreightFace face;

    public FullFreightP(FullFreightFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 本店商品列表。第 1 页替换列表，之后的页追加。
     */
    public void alllist() {
        showProgressDialog();
        // The page is captured before the request, so the reply is routed by the page actually
        // requested even if the face's counter changes meanwhile.
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().alllist(String.valueOf(pager), face.getSize(), face.getShopId(), new HttpBack<GoodBean>() {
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
                // A single-object reply only closes the dialog and leaves the list unchanged.
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String success) {
                // 没有数据时 data 为空。
                dismissProgressDialog();
                // Sending an empty list still lets the face end its refresh or load-more state.
                if (pager == 1)
                    face.setGoods(new ArrayList<GoodBean>());
                else
                    face.addGoods(new ArrayList<GoodBean>());
            }

            @Override
            public void onFailure(int failure, String message) {
                makeText(message);
                dismissProgressDialog();
                // The dialog is dismissed either way; loadFail lets the face roll back its page
                // and stop the list's loading indicators.
                face.loadFail();
            }
        });
    }

    /**
     * 购物车；为空时交给 setCart 一个空的 ShopCartBean。
     */
    public void getCartList() {
        // Runs without a progress dialog, so it never dismisses the one that alllist shows.
        NetworkUtils.getNetworkUtils().getCartList(face.getShopId(), new HttpBack<ShopCartBean>() {
            @Override
            public void onSuccess(ShopCartBean data) {
                face.setCart(data);
            }

            @Override
            public void onSuccess(String data) {
                // 购物车为空时 data 为空。
                face.setCart(new ShopCartBean());
            }

            @Override
            public void onSuccess(ArrayList<ShopCartBean> data) {
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure setCart is not called, so the face keeps its last cart state.
                makeText(msg);
            }
        });
    }

    public interface FullFreightFace {
        String getShopId();

        int getPager();

        String getSize();

        void setGoods(ArrayList<GoodBean> list);

        void addGoods(ArrayList<GoodBean> list);

        void setCart(ShopCartBean cart);

        void loadFail();
    }
}
