/*
 * Presenter for the balance screens that fetches either the current balance or one page of finance
 * records and hands the result to the view interface the caller implements. The constructor
 * narrows the single Face argument into BalanceFace and/or BalanceListFace. getBalance therefore
 * needs a face that implements BalanceFace, and getUserFinance needs one that implements
 * BalanceListFace. Both requests show a progress dialog first and dismiss it in their success and
 * failure callbacks.
 */
package com.lannevan.zhichengyhd.ui.mine;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.BalanceRecordBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;
import java.util.List;

/****
 * 余额
 */
public class BalanceP extends PresenterBase {
    private BalanceP presenter;
    private Face face;

    public interface Face {
    }

    private BalanceFace balanceFace;
    private BalanceListFace balanceListFace;

    /**
     * face is tested against both sub-interfaces, so one view can implement both and use either
     * request; a field stays null when its interface is not implemented.
     */
    public BalanceP(Face face, FragmentActivity actiovity) {
        this.face = face;
        if (face instanceof BalanceFace)
            balanceFace = (BalanceFace) face;
        if (face instanceof BalanceListFace)
            balanceListFace = (BalanceListFace) face;
        setActivity(actiovity);
    }

    public interface BalanceFace extends Face {
        void setBalance(String balance);
    }

    public void getBalance() {
        showProgressDialog();
        // The balance arrives as the raw response string, so only the String overload of onSuccess
        // does any work.
        NetworkUtils.getNetworkUtils().getBalance(new HttpBack<Object>(){
            @Override
            public void onSuccess(String s) {
                balanceFace.setBalance(s);
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onSuccess(ArrayList<Object> list) {
            }
        });
    }

    public interface BalanceListFace extends Face {
        void setBalanceList(List<BalanceRecordBean> balanceList);

        void addBalanceList(List<BalanceRecordBean> balanceList);

        void loadFail();
    }

    /**
     * Page 1 replaces the shown list and any other page appends to it; for example, page 3 calls
     * addBalanceList. Both numbers are sent as decimal strings.
     */
    public void getUserFinance(final int page, int pageSize) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getUserFinance(page + "", pageSize + "", new HttpBack<BalanceRecordBean>() {

            @Override
            public void onSuccess(ArrayList<BalanceRecordBean> data) {
                dismissProgressDialog();
                // An exception thrown by the view while it updates the list is caught and printed,
                // after the dialog has already been dismissed.
                try {
                    if (page == 1)
                        balanceListFace.setBalanceList(data);
                    else
                        balanceListFace.addBalanceList(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
                // loadFail is called after the toast, so the list view is told that the requested
                // page did not arrive.
                balanceListFace.loadFail();
            }

            @Override
            public void onSuccess(BalanceRecordBean bean) {
            }

            @Override
            public void onSuccess(String s) {
            }
        });
    }
}
