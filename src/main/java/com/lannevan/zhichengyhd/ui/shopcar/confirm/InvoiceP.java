/*
 * Presenter that sends a new invoice to the network layer and reports the id returned by the
 * server back to the screen through InvoiceFace. A progress dialog opens before the request, and
 * each of the three callbacks closes it.
 */
package com.lannevan.zhichengyhd.ui.shopcar.confirm;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class InvoiceP extends PresenterBase {
    private InvoiceFace face;

    /**
     * setActivity supplies the activity that PresenterBase uses for its dialog and messages.
     */
    public InvoiceP(InvoiceFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 添加发票
     */
    public void addInvoice(String invoiceType, String titleType, String mobile, String email, String dwmc,
                           String shbh, String dwdh, String dwdz, String khyh, String khzh) {
        showProgressDialog();
        // The ten values pass through in the same order as the parameters; the caller sends
        // invoiceType as text such as "1" or "3".
        NetworkUtils.getNetworkUtils().addInvoice(invoiceType, titleType, mobile, email, dwmc, shbh, dwdh, dwdz,
                khyh, khzh, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String invoiceId) {
                        dismissProgressDialog();
                        face.addInvoiceSuc(invoiceId);
                    }

                    // The list variant only closes the dialog and does not notify face.
                    @Override
                    public void onSuccess(ArrayList<String> list) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the server message goes to makeText and face is not called,
                        // so the screen stays open for another try.
                        dismissProgressDialog();
                        makeText(msg);
                    }
                });
    }

    /**
     * Implemented by InvoiceUI, which closes itself when notified.
     */
    public interface InvoiceFace {
        void addInvoiceSuc(String invoiceId);
    }
}
