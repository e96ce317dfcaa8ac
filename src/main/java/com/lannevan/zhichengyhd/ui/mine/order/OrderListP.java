/*
 * Presenter for the order list. It loads pages of orders and checks whether a pre-sale order can
 * be paid yet. get_orderlist reads the status, page and size from the face and shows a progress
 * dialog. A reply for page 1 replaces the list through setResult, while any other page is appended
 * through addResult; on failure it shows the message and calls loadFail. checkactivity asks the
 * server whether a pre-sale has started and, if it has, opens PayUI for that order.
 */
package com.lannevan.zhichengyhd.ui.mine.order;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.ArriverBean;
import com.lannevan.zhichengyhd.beans.OrderListBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;
import com.lannevan.zhichengyhd.ui.shopcar.confirm.PayUI;

import java.util.ArrayList;

/**
 * 订单列表P
 *
 */
public class OrderListP extends PresenterBase {

    private OrderListFace face;
    private OrderListP presenter;

    public OrderListP(OrderListFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void get_orderlist() {
        showProgressDialog();
        // Captured once as final so the callback compares against the page that was actually
        // requested, even if the face's page changes before the reply arrives.
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().get_orderlist(face.getStatus(),
                String.valueOf(pager),
                face.getSize(), new HttpBack<OrderListBean>() {
                    @Override
                    public void onSuccess(String string) {

                    }

                    @Override
                    public void onSuccess(OrderListBean orderListBean) {

                    }

                    @Override
                    public void onSuccess(ArrayList<OrderListBean> t) {
                        // Only the list-form onSuccess acts here; the string and single-bean
                        // overloads are empty.
                        dismissProgressDialog();
                        // Exceptions thrown by the face are printed and swallowed, after the
                        // dialog has already been dismissed.
                        try {
                            if (pager == 1) {
                                face.setResult(t);
                            } else {
                                face.addResult(t);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        makeText(msg);
                        dismissProgressDialog();
                        face.loadFail();
                    }
                });
    }

    /**
     * 判断是否开售
     *
     * @param orderNO
     */
    public void checkactivity(String orderNO) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().checkactivity(orderNO, new HttpBack<ArriverBean>() {
            @Override
            public void onSuccess(String string) {

            }

            @Override
            public void onSuccess(ArriverBean arriverBean) {
                dismissProgressDialog();
                int iscode = arriverBean.getIsarrive();
                //0为活动未开始，1为活动已开始
                if (iscode == 0) {
                    makeText("预售商品还没有到开售时间");
                } else {
                    // PayUI receives the delivery mode as a string, the group number as the order
                    // number, goods type 2 and the show flag set to true.
                    Intent intent = new Intent(getActivity(), PayUI.class);
                    intent.putExtra("disptype", arriverBean.getDeliverymode() + "");   //送货方式
                    intent.putExtra("orderNo", arriverBean.getGroupnum());//预约商品的订单号
                    intent.putExtra("goodstype", 2);//商品 类型  预约商品
                    intent.putExtra("show", true);
                    getActivity().startActivity(intent);
                }
            }

            @Override
            public void onSuccess(ArrayList<ArriverBean> t) {

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * getPager decides replace versus append: page 1 replaces, any other page appends.
     */
    public interface OrderListFace {
        public String getStatus();

        public int getPager();

        public String getSize();

        public void setResult(ArrayList<OrderListBean> results);

        public void addResult(ArrayList<OrderListBean> results);

        public void loadFail();
    }
}
