/*
 * Loads one page of product reviews for a view that implements GoodsEvaluteFace and shows a
 * progress dialog while the request runs. get_getprodcmt reads the page, size and id from the face
 * and passes them to the network layer. On success it calls setResult for page 1 and addResult for
 * any other page. On failure it shows the message, closes the dialog and calls loadFail.
 */
package com.lannevan.zhichengyhd.ui.home;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.GoodsEvaluteBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

// 商品评价
public class GoodsEvaluteP extends PresenterBase {
    private GoodsEvaluteFace face;
    private GoodsEvaluteP presenter;
    public GoodsEvaluteP(GoodsEvaluteFace face, FragmentActivity aty) {
        this.face = face;
        setActivity(aty);
    }

    public void get_getprodcmt(){
        showProgressDialog();
        // Captured as a final local so the anonymous callback can read it; the page is sent as a
        // string like the size and id.
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().get_getprodcmt(String.valueOf(pager), face.getSize(), face.getSid(), new HttpBack<GoodsEvaluteBean>() {
            @Override
            public void onSuccess(GoodsEvaluteBean result) {
                dismissProgressDialog();
                // The page sent with the request decides whether the result replaces or appends,
                // even if the pager changes during the request.
                if(pager == 1){
                    face.setResult(result);
                }else{
                    face.addResult(result);
                }
            }
            // The review bean arrives only through the typed overload above, so the string and
            // list overloads are left empty.
            @Override
            public void onSuccess(String result) {
            }
            @Override
            public void onSuccess(ArrayList<GoodsEvaluteBean> results) {
            }
            @Override
            public void onFailure(int error, String msg) {
                makeText(msg);
                dismissProgressDialog();
                face.loadFail();
            }
        });
    }


    /**
     * Implemented by the review screen: getPager should return 1 for a fresh list, since that
     * value alone triggers replacement instead of appending.
     */
    public interface GoodsEvaluteFace {
        int getPager();

        String getSize();

        String getSid();

        void setResult(GoodsEvaluteBean bean);

        void addResult(GoodsEvaluteBean bean);

        void loadFail();
    }
}
