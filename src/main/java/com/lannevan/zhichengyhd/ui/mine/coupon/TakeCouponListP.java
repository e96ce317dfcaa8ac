/*
 * Loads the paged list of coupons that can be taken for a shop, for a screen that implements
 * TakeCouponListFace. The face supplies shop id, page and size, and the answer goes to setResult
 * for page 1 or addResult otherwise. On failure it shows the server message as a toast and calls
 * loadFail so the screen can roll back its page.
 */
package com.lannevan.zhichengyhd.ui.mine.coupon;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.CouponBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class TakeCouponListP extends PresenterBase {

    /**
     * The screen that supplies the request inputs and receives the list.
     */
    private TakeCouponListFace face;
    private TakeCouponListP presenter;

    public TakeCouponListP(TakeCouponListFace face, FragmentActivity activity) {
        this.face = face;
        this.setActivity(activity);
    }

    /**
     * 领取优惠券列表
     */
    public void getCouponList() {
        showProgressDialog();
        // Shop id, page and page size come from the face. The pager is kept for when the
        // response arrives.
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().get_getCouponList(face.getShopid(),String.valueOf(pager), face.getSize(),new HttpBack<CouponBean>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onSuccess(CouponBean bean) {
            }

            @Override
            public void onSuccess(ArrayList<CouponBean> list) {
                dismissProgressDialog();
                // Example: a load-more sent with page 3 appends here even if a refresh has since
                // reset the screen's pager to 1.
                if (pager == 1) {
                    face.setResult(list);
                } else {
                    face.addResult(list);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                makeText(message);
                dismissProgressDialog();
                // Comes after the dialog is hidden, so the screen's rollback runs with no dialog
                // showing.
                face.loadFail();
            }
        });
    }

    /**
     * Inputs are read once per request. Results and failures come back through the three
     * callbacks.
     */
    public interface TakeCouponListFace {
        String getShopid();

        int getPager();

        void setResult(ArrayList<CouponBean> couponBeens);

        void addResult(ArrayList<CouponBean> couponBeens);

        String getSize();

        void loadFail();
    }
}
