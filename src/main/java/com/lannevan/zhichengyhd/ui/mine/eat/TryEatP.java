/*
 * Loads one page of the user's trials for a given type and reports it to a TryEatPFace view.
 * mytryeat shows a progress dialog, reads the page and size from the face, and sends the type,
 * page and size to the network layer. On success it closes the dialog and, based on the page,
 * replaces or extends the view's list. On failure it shows the message, closes the dialog and
 * calls loadFail.
 */
package com.lannevan.zhichengyhd.ui.mine.eat;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.TryEatBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class TryEatP extends PresenterBase {
    private TryEatPFace face;

    public TryEatP(TryEatPFace face, FragmentActivity fragmentActivity){
        this.face = face;
        setActivity(fragmentActivity);
    }

    /**
     * The type comes from the caller, not from the face, so the view must pass the tab it is
     * currently showing.
     */
    public void mytryeat(String type) {
        showProgressDialog();
        // Captured once as a final local, so the reply is handled by the page it was requested
        // with, even if the view's counter changes before the reply arrives.
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().get_myTrial(type,pager+"",face.getSize(), new HttpBack<TryEatBean>() {
            @Override
            public void onSuccess(ArrayList<TryEatBean> tryEatList) {
                dismissProgressDialog();
                // The page is the one the request was sent with. Page 1 replaces the list and later
                // pages append.
                if (pager==1){
                    face.setResult(tryEatList);
                }else{
                    face.addResult(tryEatList);
                }

            }

            @Override
            public void onSuccess(TryEatBean tryEatBean) {

            }

            @Override
            public void onFailure(int error, String msg) {
                makeText(msg);
                dismissProgressDialog();
                face.loadFail();
            }

            @Override
            public void onSuccess(String result) {

            }
        });
    }

    public interface TryEatPFace{
        String getSize();
        int getPager();
        void setResult(ArrayList<TryEatBean> tryEatList);
        void addResult(ArrayList<TryEatBean> tryEatList);
        void loadFail();
    }
}
