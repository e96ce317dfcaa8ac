/*
 * Backs the order confirmation screen. It loads the default delivery address, the arrival-time
 * configuration and the freight settings, then submits the order, sending results back through
 * ConfirmOrderFace. Each call shows the progress dialog, and on failure it dismisses the dialog
 * and shows the server message. addOrder takes most of its fields from the face, so the screen's
 * selections must be set before it is called.
 */
package com.lannevan.zhichengyhd.ui.shopcar.confirm;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.Addressbean;
import com.lannevan.zhichengyhd.beans.BillBean;
import com.lannevan.zhichengyhd.beans.FullFreightBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class ConfirmOrderP extends PresenterBase{
    private ConfirmOrderP presenter;
    private ConfirmOrderFace face;

    public ConfirmOrderP(ConfirmOrderFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * Only the list response has any effect. For isdefault flags [1, 0, 1] the loop ends with
     * index 2, so the third address is shown. For [0, 0] or an empty list, index stays -1 and
     * noAddress is called, so addresses without a default count as none.
     */
    public void selectAddrByUserId() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_selectAddrByUserId(new HttpBack<Addressbean>() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onSuccess(Addressbean data) {
            }

            @Override
            public void onSuccess(ArrayList<Addressbean> data) {
                dismissProgressDialog();
                // the last address flagged as default wins
                int index = -1;
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getIsdefault() == 1)
                        index = i;
                }
                if (index == -1) {
                    face.noAddress();
                } else {
                    face.setAddress(data.get(index));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    /**
     * Loads the arrival-time configuration. The String response is handed to setTime as it came;
     * the other two success forms only close the dialog.
     */
    public void getarriveConfigSet() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getarriveConfigSet(new HttpBack<Object>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.setTime(data);
            }

            @Override
            public void onSuccess(Object data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<Object> data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    /**
     * Sends the same freight request as the cart presenter. Only the FullFreightBean response
     * reaches the face.
     */
    public void getconfigset() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getconfigset(new HttpBack<FullFreightBean>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(FullFreightBean data) {
                dismissProgressDialog();
                face.setFreight(data);
            }

            @Override
            public void onSuccess(ArrayList<FullFreightBean> data) {
                dismissProgressDialog();

            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }
    /**
     * Apart from orderparams and invoiceId, every order field is read from the face at send time.
     * getTotalPrice is not sent.
     */
    public void addOrder(String orderparams,String invoiceId) {
        showProgressDialog();
            // Arguments are positional and mostly Strings, so their order must match the
            // parameters of NetworkUtils.addOrder exactly. A swap would still compile and would
            // send the wrong values.
            NetworkUtils.getNetworkUtils().addOrder(orderparams, face.getReceiveaddrid(), face.getDisptype(),
                    face.getArrivetime(), face.getTimetype(), face.getInvoicetype(),
                    face.getBillBean(), face.getScids(), face.getOrderType(), invoiceId,new HttpBack<Object>() {
                        @Override
                        public void onSuccess(String data) {
                            dismissProgressDialog();
                            // getDisptype is read again when the response arrives. addSuccess
                            // therefore gets the delivery type current at that moment, together
                            // with the raw String response.
                            face.addSuccess(face.getDisptype(),data);
                        }

                        @Override
                        public void onSuccess(Object data) {

                        }

                        @Override
                        public void onSuccess(ArrayList<Object> data) {

                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            dismissProgressDialog();
                            makeText(msg);
                        }
                    });
    }
    /**
     * Five callbacks receive results. The getters supply order fields, and each is read anew on
     * every addOrder call.
     */
    public interface ConfirmOrderFace {
        void setAddress(Addressbean bean);

        void setTime(String data);

        void setFreight(FullFreightBean freightBean);

        void noAddress();

        void addSuccess(String type, String data);

        String getReceiveaddrid();

        String getDisptype();

        String getArrivetime();

        String getTimetype();

        String getInvoicetype();

        BillBean getBillBean();
        String getScids();

        String getTotalPrice();

        String getOrderType();
    }
}
