/*
 * Presenter for the order payment screen. Each method makes one NetworkUtils request, most keyed
 * by the order number from PayFace.getGroupnum(), and reports back through the PayFace callbacks.
 * getmoney stores the amount in price, and getalipayconfig later copies it into the Alipay
 * request, so the amount must be fetched before an Alipay payment or "0.00" is sent. Balance
 * payment takes two requests: checkpaypass checks the password and on success calls balancepay,
 * which ends in paySuccess or payFauture. Failures show the server message and dismiss the
 * progress dialog.
 */
package com.lannevan.zhichengyhd.ui.shopcar.confirm;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.AliPayBean;
import com.lannevan.zhichengyhd.beans.WeChatBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class PayP extends PresenterBase {

    private PayFace face;
    private PayP presenter;
    /**
     * Starts at "0.00" and is replaced by each successful getmoney result; getalipayconfig reads
     * it as the amount to charge.
     */
    private String price="0.00";

    public PayP(PayFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 获取支付金钱
     */
    public void getmoney() {
        showProgressDialog();
        // Only onSuccess(String) carries this request's result; the list and object overloads do
        // nothing.
        NetworkUtils.getNetworkUtils().getmoney(face.getGroupnum(), new HttpBack<Object>() {
            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
                face.setMoney(msg);
                // Kept here so getalipayconfig can fill the Alipay bean without another request.
                price=msg;
            }

            @Override
            public void onSuccess(ArrayList<Object> data) {

            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure price keeps its previous value, "0.00" if no fetch has succeeded.
                makeText(msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 校验支付密码，通过后进行余额支付
     */
    public void checkpaypass(String paypwd) {
        showProgressDialog();
        // The success branch leaves the dialog up: balancepay shows it again and dismisses it
        // itself, so the spinner runs across both requests.
        NetworkUtils.getNetworkUtils().checkpaypass(paypwd, new HttpBack<Object>() {
            @Override
            public void onSuccess(String msg) {
                // Chaining here means balance payment only runs after the server accepts the
                // password.
                balancepay();
            }

            @Override
            public void onSuccess(ArrayList<Object> data) {

            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
                // Lets the view reset the password entry so the user can retry.
                face.payFauture();
            }
        });
    }

    /**
     * 余额支付
     */
    public void balancepay() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().balancepay(face.getGroupnum(), "0", new HttpBack<Object>() {
            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
                // Success reports the same order number that was sent.
                face.paySuccess(face.getGroupnum());
            }

            @Override
            public void onSuccess(ArrayList<Object> data) {

            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
                face.payFauture();
            }
        });
    }

    /**
     * 货到付款
     */
    public void putdeliverypay() {
        showProgressDialog();
        // Same flow as balancepay but with no password step; success also ends in paySuccess.
        NetworkUtils.getNetworkUtils().putdeliverypay(face.getGroupnum(), "0", new HttpBack<Object>() {
            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
                face.paySuccess(face.getGroupnum());
            }

            @Override
            public void onSuccess(ArrayList<Object> data) {

            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
                face.payFauture();
            }
        });
    }

    /**
     * 校验选择的时间是否正确
     * @param gettime
     */
    public void checktime(String gettime) {
        showProgressDialog();
        // Success only dismisses the dialog and the view gets no callback; only a rejected time is
        // visible, as the server's message.
        NetworkUtils.getNetworkUtils().checktime(face.getGroupnum(), gettime, new HttpBack<Object>() {
            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<Object> data) {

            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * No progress dialog is shown here, though both outcomes dismiss it. The server's config bean
     * gets body, subject, amount and order number filled in before it goes to the view.
     */
    public void getalipayconfig() {
        NetworkUtils.getNetworkUtils().getalipayconfig(new HttpBack<AliPayBean>() {
            @Override
            public void onSuccess(AliPayBean aliPayBean) {
                dismissProgressDialog();
                aliPayBean.setBody("购买商品");
                // Whatever getmoney last stored, or "0.00" if it has not succeeded yet.
                aliPayBean.setPrice(price);
                aliPayBean.setOutTradeNo(face.getGroupnum());
                aliPayBean.setSubject("购买商品");
                face.pay(aliPayBean);
            }

            @Override
            public void onSuccess(ArrayList<AliPayBean> data) {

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
     * 微信支付
     */
    public void wechatpay() {
        // The server's bean is passed to the view unchanged; the view starts the WeChat payment.
        NetworkUtils.getNetworkUtils().wechatpay(face.getGroupnum(), new HttpBack<WeChatBean>() {
            @Override
            public void onSuccess(WeChatBean wechatPay) {
                dismissProgressDialog();
                face.wxPay(wechatPay);
            }

            @Override
            public void onSuccess(ArrayList<WeChatBean> data) {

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
     * Callbacks the payment view implements. getGroupnum supplies the order number that most
     * requests send.
     */
    public interface PayFace {
        void setMoney(String msg);

        void pay(AliPayBean aliPay);

        void wxPay(WeChatBean wechatPay);

        String getGroupnum();

        void paySuccess(String groupnum);

        void payFauture();
    }
}
