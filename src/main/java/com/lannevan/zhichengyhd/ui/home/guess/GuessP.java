/*
 * Presenter that fetches one page of GoodBean items for a shop through NetworkUtils.getlikeTopic
 * and passes them to a GuessFace view. The view supplies the shop id, page and page size when the
 * request is sent. A page 1 reply replaces the view's list and any later page is appended. On
 * failure the server message is shown and the view is told through loadFail, so it can roll back
 * its page. A progress dialog covers the request and is dismissed in the list and failure
 * callbacks.
 */
package com.lannevan.zhichengyhd.ui.home.guess;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.GoodBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class GuessP extends PresenterBase {

    private GuessFace face;
    private GuessP presenter;

    public GuessP(GuessFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * The page is sent as a string along with the shop id and size. For example, pager 3 sends
     * "3", and its reply is appended through addGuessGood.
     */
    public void getlikeTopic() {
        showProgressDialog();
        // The page is kept from the time of the request, so a refresh or load-more made in between
        // does not change whether this result replaces or appends.
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().getlikeTopic(face.getShopId(), pager + "", face.getSize(), new HttpBack<GoodBean>() {
            @Override
            public void onSuccess(ArrayList<GoodBean> list) {
                dismissProgressDialog();
                if (pager == 1) {
                    face.setGuessGood(list);
                } else {
                    face.addGuessGood(list);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The message is shown and the dialog dismissed before loadFail, so the view's
                // rollback runs after the progress dialog is gone.
                makeText(msg);
                dismissProgressDialog();
                face.loadFail();
            }

            // Only the list reply updates the view. The string and single-bean replies are left
            // empty here.
            @Override
            public void onSuccess(String list) {

            }

            @Override
            public void onSuccess(GoodBean data) {

            }
        });
    }


    public interface GuessFace {
        String getShopId();

        int getPager();

        String getSize();

        void setGuessGood(ArrayList<GoodBean> list);

        void addGuessGood(ArrayList<GoodBean> list);

        void loadFail();
    }
}
