/*
 * Serves the points-exchange order confirmation. It loads the default address and the arrival-time
 * text, fetches freight, submits the exchange order and checks the payment password. Two
 * constructors fill either face or freightFace and leave the other null. getfreight reports
 * through freightFace, and every other method reports through face, so an instance supports only
 * the calls that match its constructor. Each request opens a progress dialog and closes it in the
 * callback it uses. Failures show the server's error text. addpointgoodorder reads every order
 * field from face when it is called.
 */
package com.lannevan.zhichengyhd.ui.mine.integral;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.Addressbean;
import com.lannevan.zhichengyhd.beans.FreightBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

/***
 * 积分兑换确认订单
 */
public class IntegralConfirmOrderP extends PresenterBase {

    /**
     * Set only by the first constructor and used by the address, time, order and password calls.
     */
    private IntegralConfirmOrderFace face;
    /**
     * Set only by the second constructor and used only by getfreight.
     */
    private FreightFace freightFace;

    public IntegralConfirmOrderP(IntegralConfirmOrderFace integralConfirmOrderFace, FragmentActivity activity) {
        this.face = integralConfirmOrderFace;
        setActivity(activity);
    }

    public IntegralConfirmOrderP(FreightFace freightFace, FragmentActivity activity) {
        this.freightFace = freightFace;
        setActivity(activity);
    }

    /**
     * 获取默认地址
     */
    public void selectAddrByUserId() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_selectAddrByUserId(new HttpBack<Addressbean>() {
            @Override
            public void onSuccess(ArrayList<Addressbean> result) {
                dismissProgressDialog();
                // -1 means no default address was found. The loop does not stop at the first
                // match, so the last default wins. For example, flags [0,1,1] give index 2, and an
                // empty list keeps -1 and calls noAddress.
                int indexof = -1;
                for (int i = 0; i < result.size(); i++) {
                    if (result.get(i).getIsdefault() == 1) {
                        indexof = i;
                    }
                }
                if (indexof == -1) {
                    face.noAddress();
                } else {
                    face.setAddress(result.get(indexof));
                }
            }

            @Override
            public void onSuccess(Addressbean result) {

            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure(int status, String error) {
                dismissProgressDialog();
                makeText(error);
            }
        });
    }

    /**
     * 预计到货时间字符串
     */
    public void getarriveConfigSet() {
        showProgressDialog();
        // The arrival time comes back as a plain string, so only the String success callback does
        // anything.
        NetworkUtils.getNetworkUtils().getarriveConfigSet(new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                face.setTime(result);
            }

            @Override
            public void onFailure(int status, String error) {
                dismissProgressDialog();
                makeText(error);
            }
        });
    }

    /**
     * 获取运费信息
     * @param skuprice
     * @param shopid
     * @param weight
     * @param province
     * @param city
     */
    public void getfreight(String skuprice,String shopid,String weight,String province,String city){
        showProgressDialog();
        // All five values are passed as strings in this order. Only the single-bean success
        // reaches freightFace; the other two success forms just close the dialog.
        NetworkUtils.getNetworkUtils().getfreight(skuprice, shopid, weight, province, city, new HttpBack<FreightBean>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<FreightBean> result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(FreightBean result) {
                dismissProgressDialog();
                freightFace.setFreight(result);
            }

            @Override
            public void onFailure(int status, String error) {
                dismissProgressDialog();
                makeText(error);
            }
        });
    }

    /**
     * 商品立即兑换
     */

    public void addpointgoodorder() {
        showProgressDialog();

        // Each field is read from face at this moment, so the screen must have quantity, id,
        // points, address, remark, delivery type and times filled in before calling.
        NetworkUtils.getNetworkUtils().addpointgoodorder(face.getGid(),
                face.getGcount(),
                face.getPotions(),
                face.getReceiveaddrid(),
                face.getRamark(),
                face.getDisptype(),
                face.getZttime(),
                face.getArrivetime(),
                new HttpBack<Object>() {
                    @Override
                    public void onSuccess(ArrayList<Object> result) {

                    }

                    @Override
                    public void onSuccess(Object result) {

                    }

                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                        // getDisptype is read again when the response arrives, so it gives the
                        // value at that time.
                        face.addSuccess(face.getDisptype(),result);
                    }

                    @Override
                    public void onFailure(int status, String error) {
                        dismissProgressDialog();
                        makeText(error);
                    }
                });

    }


    /**
     * 验证支付密码
     */
    public void checkpaypass(String paypass) {
        showProgressDialog();
        // Only the String success callback counts as a valid password; the other two success forms
        // are ignored.
        NetworkUtils.getNetworkUtils().checkpaypass(paypass, new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onSuccess(String result) {
               dismissProgressDialog();
                face.pwdSuccess();
            }

            @Override
            public void onFailure(int status, String error) {
                makeText(error);
                // The screen is told about the failure as well as shown the error text, so it can
                // react to a wrong password.
                face.pwdFail();
                dismissProgressDialog();
            }
        });

    }


    /**
     * The confirm-order screen implements this. Its getters supply the order fields as strings for
     * addpointgoodorder, and its callbacks receive the results of the other requests.
     */
    public interface IntegralConfirmOrderFace {
        /**
         * 获取数量
         *
         * @return
         */
        String getGcount();

        /**
         * 获取id
         *
         * @return
         */
        String getGid();

        /**
         * 积分
         * @return
         */
        String getPotions();

        /**
         * 获取收货地址
         */
        String getReceiveaddrid();

        /**
         * 获取备注
         * @return
         */
        String getRamark();

        /**
         * 获取配送方式
         * @return
         */
        String getDisptype();

        /**
         * 自提时间
         * @return
         */
        String getZttime();

        /**
         * 快递到货时间
         * @return
         */

        String getArrivetime();

        /***
         * 获取总积分
         * @return
         */
        String getTotalPrice();

        /***
         * 兑换成功
         *
         * @param integerMsg
         */

        void addSuccess(String type,String integerMsg);

        /***
         * 没有地址区设置地址界面
         */
        void noAddress();

        /***
         * 拿到默认地址
         *
         * @param addressbean
         */
        void setAddress(Addressbean addressbean);

        /**
         * Receives the raw string returned by getarriveConfigSet.
         */
        void setTime(String result);

        void setFreight(FreightBean result);

        /***
         * 验证支付密码成功
         */
        void pwdSuccess();

        /**
         * 验证支付密码错误
         */
        void pwdFail();

    }

    /**
     * The single callback for screens that only need freight through getfreight.
     */
    public interface FreightFace{
        /**
         * 运费处理
         * @param result
         */
        void setFreight(FreightBean result);
    }
}
