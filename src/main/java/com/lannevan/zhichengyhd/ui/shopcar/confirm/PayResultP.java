/*
 * Presenter for the payment result screen. getorderpoint shows the progress dialog, asks the
 * server for the points and QR code of the order number given by PayResultFace.getGroupnum(), and
 * passes the returned PaySuccessBean to setResult. On failure it shows the server message, and
 * setResult is not called.
 */
package com.lannevan.zhichengyhd.ui.shopcar.confirm;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.PaySuccessBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class PayResultP extends PresenterBase {private PayResultP presenter;
    private PayResultFace face;

    public PayResultP(PayResultFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 获取订单积分及二维码
     */
    public void getorderpoint() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getorderpoint(face.getGroupnum(), new HttpBack<PaySuccessBean>() {
            @Override
            public void onSuccess(PaySuccessBean  paySuccessBean) {
                dismissProgressDialog();
                // Only the single-bean overload delivers data; the list and string overloads are
                // left empty.
                face.setResult(paySuccessBean);
            }

            @Override
            public void onSuccess(ArrayList<PaySuccessBean> data) {

            }

            @Override
            public void onSuccess(String msg) {

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * getGroupnum must return the order number before getorderpoint runs, since it is read when
     * the request starts.
     */
    public interface PayResultFace {
        void setResult(PaySuccessBean   paySuccessBean);

        String getGroupnum();
    }
}
