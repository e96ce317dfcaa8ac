/*
 * Presenter for three independent actions on one order: cancel, confirm receipt and delete. Each
 * method shows a progress dialog and sends its request with the given order id. On success it
 * dismisses the dialog and calls the matching face method. On failure it shows the server message
 * and dismisses the dialog, with no face callback, so the screen is left as it was. For every
 * request here only the String overload of onSuccess acts; the single-object and list overloads
 * are left empty. The methods keep no state between calls beyond the face and activity set in the
 * constructor.
 */
package com.lannevan.zhichengyhd.ui.mine.order;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class OrderDoP extends PresenterBase {
    private OrderDoP presenter;
    private OrderDoFace face;// UI界面，用于接收、获得数据


    public OrderDoP(OrderDoFace face, FragmentActivity activity) {
        // setActivity supplies the activity that the inherited showProgressDialog and makeText
        // use.
        this.face = face;
        setActivity(activity);
    }

    /**
     * 取消订单
     * @param orderid
     */
    public void getcancelorder(String orderid,String status,String reason){
        // orderid, status and reason go to the request unchanged.
        showProgressDialog();
        // Cancelling also sends the caller's status and reason strings along with the order id.
        NetworkUtils.getNetworkUtils().get_cancelorder(orderid, status, reason, new HttpBack<Object>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                // cancalSuccess is called after the dialog is gone, so the screen may open new UI
                // without it in the way.
                face.cancalSuccess();
            }

            @Override
            public void onFailure(int code, String message) {
                // The face is not told of the failure, so the screen cannot undo any change it
                // made before calling.
                makeText(message);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onSuccess(ArrayList<Object> arrayList) {
            }
        });
    }

    /**
     * 确认收货
     * @param orderid
     */
    public void getcomfirmreceive(String orderid){
        showProgressDialog();
        // Sends only the order id, and success reaches the face through comfirmreceiveSuccess.
        NetworkUtils.getNetworkUtils().get_comfirmreceive(orderid , new HttpBack<Object>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                face.comfirmreceiveSuccess();
            }

            @Override
            public void onFailure(int code, String message) {
                makeText(message);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onSuccess(ArrayList<Object> arrayList) {

            }
        });
    }

    /**
     *  删除订单
     * @param orderid
     */
    public void getdelOrder(String orderid){
        showProgressDialog();
        // Sends only the order id, and success reaches the face through delSuccess.
        NetworkUtils.getNetworkUtils().get_delOrder(orderid,new HttpBack<Object>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                face.delSuccess();
            }

            @Override
            public void onFailure(int code, String message) {
                makeText(message);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onSuccess(ArrayList<Object> arrayList) {

            }
        });
    }



    /**
     * Implemented by the screen; each method is called once for each successful request of its
     * action.
     */
    public interface OrderDoFace {
       void cancalSuccess();
       void comfirmreceiveSuccess();
       void delSuccess();
    }
}
