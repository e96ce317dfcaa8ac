/*
 * Presenter that fetches the coupons usable for an order. getOrderCoupon sends the face's
 * parameter string through NetworkUtils inside a progress dialog. It then answers setResult with
 * the list, or with null for an empty or failed reply. A single-object reply only closes the
 * dialog and leaves the face unanswered.
 */
package com.lannevan.zhichengyhd.ui.shopcar.confirm;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.CouponBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

/**
 * 当前订单可用的优惠券。参数串（门店、金额、商品明细的 JSON）由 face 的 getParamstr 给出。
 */
public class UseableCouponP extends PresenterBase {
    private UseableCouponFace face;

    public UseableCouponP(UseableCouponFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 列表交给 setResult；没有可用券（data 为空）或请求失败时交给 null，ConfirmOrderUI 见 null
     * 或空列表就不选券，直接去取地址。
     */
    public void getOrderCoupon() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getOrderCoupon(face.getParamstr(), new HttpBack<CouponBean>() {
            @Override
            public void onSuccess(ArrayList<CouponBean> list) {
                dismissProgressDialog();
                // The list is handed over unchecked and may be empty.
                face.setResult(list);
            }

            @Override
            public void onSuccess(CouponBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String success) {
                dismissProgressDialog();
                face.setResult(null);
            }

            @Override
            public void onFailure(int failure, String message) {
                // The server message is shown here before the null result, so the face need not
                // report the failure itself.
                makeText(message);
                dismissProgressDialog();
                face.setResult(null);
            }
        });
    }

    public interface UseableCouponFace {
        String getParamstr();

        void setResult(ArrayList<CouponBean> result);
    }
}
