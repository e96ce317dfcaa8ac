/*
 * Fetches the user's total points and a paged points-shop list, reporting both through
 * MineIntegerFace. get_totalpoints hands the string result to setTotalpoints. get_integerlist
 * sends the view's page, size and shop id, then replaces the list for page 1 or appends it for
 * later pages. Each request shows a progress dialog and dismisses it on string or list success or
 * on failure. The list failure also calls loadFail.
 */
package com.lannevan.zhichengyhd.ui.mine.integral;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.IntegerShopBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class IntegerP extends PresenterBase {
    private MineIntegerFace face;

    public IntegerP(MineIntegerFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void get_totalpoints() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_totalpoints(new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList<Object> list) {

            }

            @Override
            public void onSuccess(String string) {
                // The total arrives as the raw success string and is passed to the view unchanged.
                face.setTotalpoints(string);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(Object t) {

            }

            @Override
            public void onFailure(int code, String error) {
                makeText(error);
                dismissProgressDialog();
            }
        });
    }

    public void get_integerlist() {
        showProgressDialog();
        // Captured when the request is sent, so the reply is treated as a refresh or an append by
        // the page it asked for.
        final int pager = face.getPager();
        // The page goes to the server as a string, together with the view's page size and shop id.
        NetworkUtils.getNetworkUtils().get_integerlist(String.valueOf(pager), face.getSize(), face.getShopid(), new HttpBack<IntegerShopBean>() {
            @Override
            public void onSuccess(ArrayList<IntegerShopBean> list) {
                dismissProgressDialog();
                if (pager == 1) {
                    face.setResult(list);
                } else {
                    face.addResult(list);
                }
            }

            @Override
            public void onSuccess(IntegerShopBean integerShopBean) {

            }

            @Override
            public void onSuccess(String string) {

            }

            @Override
            public void onFailure(int code, String error) {
                makeText(error);
                dismissProgressDialog();
                // Lets the view step its page back and end its loading indicators after a failed
                // list request.
                face.loadFail();
            }
        });
    }

    public interface MineIntegerFace {
        public int getPager();

        public String getSize();

        public void setResult(ArrayList<IntegerShopBean> list);

        public void addResult(ArrayList<IntegerShopBean> list);

        public String getShopid();

        public void setTotalpoints(String totalpoints);

        public void loadFail();
    }
}
