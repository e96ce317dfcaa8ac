/*
 * Fetches the details of one points order. get_OrderIntegraldetails shows a progress dialog and
 * requests the order whose id the face returns. On success it dismisses the dialog and hands the
 * single details object to setResult. On failure it shows the error text and dismisses the dialog
 * without calling the face.
 */
package com.lannevan.zhichengyhd.ui.mine.integral;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.OrderIntegralDetails;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class OrderIntegralDetailsP extends PresenterBase {
    private OrderIntegralDetailsP presenter;
    private OrderDetailsFace face;

    public OrderIntegralDetailsP(OrderDetailsFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 获取积分订单详情
     */

    public void get_OrderIntegraldetails() {
        showProgressDialog();
        // The order id is read from the face at call time, so calling again after the id changes
        // fetches the new order.
        NetworkUtils.getNetworkUtils().get_orderintegraldetails(face.getPtorderid(), new HttpBack<OrderIntegralDetails>() {
            @Override
            public void onSuccess(OrderIntegralDetails orderDetails) {
                dismissProgressDialog();
                face.setResult(orderDetails);
            }

            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onSuccess(ArrayList<OrderIntegralDetails> array) {

            }

            @Override
            public void onFailure(int code, String error) {
                makeText(error);
                dismissProgressDialog();
            }
        });
    }

    public interface OrderDetailsFace {
        String getPtorderid();

        void setResult(OrderIntegralDetails orderDetails);
    }
}
