/*
 * Loads the invoice list and deletes single invoices, reporting both to InvoiceNoteFace. Each call
 * shows the progress dialog, and a failure shows the server message before closing it.
 */
package com.lannevan.zhichengyhd.ui.shopcar.confirm;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.BillBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class InvoiceNoteP extends PresenterBase {
    private InvoiceNoteP presenter;
    private InvoiceNoteFace face;

    public InvoiceNoteP(InvoiceNoteFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * Only the list response has any effect; the face receives the BillBean list as delivered. The
     * String and single-bean overloads are empty.
     */
    public void getinvoicelist() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getinvoicelist(new HttpBack<BillBean>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(BillBean data) {

            }

            @Override
            public void onSuccess(ArrayList<BillBean> data) {
                dismissProgressDialog();
                face.setBill(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Deletes the invoice with this id and reports success through deleteSuccess on a String
     * response. The list is not reloaded here, so any refresh is left to the face.
     */
    public void delInvoice(String id) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().delInvoice(id, new HttpBack<Object>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.deleteSuccess();
            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onSuccess(ArrayList<Object> data) {

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }
        });
    }

    public interface InvoiceNoteFace {
        void setBill(ArrayList<BillBean> data);

        void deleteSuccess();
    }
}
