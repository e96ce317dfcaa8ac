/*
 * Loads the user's browse history one page at a time and clears it, reporting results to the view
 * through FootPrintFace. browseHistory asks the view for the page number and page size, then shows
 * a progress dialog and sends the request. A list for page 1 replaces what the view shows, and a
 * list for any later page is appended. Failures show the error and call loadFail so the view can
 * undo its paging state. get_cleanbrowse calls CleanSuccess only from its string success callback.
 */
package com.lannevan.zhichengyhd.ui.mine.footprint;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.BrowseHistoryBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class FootprintP extends PresenterBase {
    private FootPrintFace face;
    private FootprintP presenter;

    public FootprintP(FootPrintFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    //浏览足迹
    public void browseHistory() {
        showProgressDialog();
        // The page is captured when the request is sent. The response is then routed by the page
        // it asked for, even if the view's pager changes before it returns.
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().getbrowseHistory(String.valueOf(pager), face.getSize(), new HttpBack<BrowseHistoryBean>() {
            @Override
            public void onSuccess(ArrayList<BrowseHistoryBean> list) {
                dismissProgressDialog();
                // A page of 1 (a first load or refresh) replaces the list, and any other page
                // appends to it.
                if (pager== 1) {
                    face.setResult(list);
                } else {
                    face.addResult(list);
                }
            }

            @Override
            public void onSuccess(BrowseHistoryBean t) {

            }

            @Override
            public void onSuccess(String string) {

            }

            @Override
            public void onFailure(int code, String error) {
                // loadFail lets the view step its page back and end any refresh or load-more
                // spinner.
                makeText(error);
                dismissProgressDialog();
                face.loadFail();
            }
        });
    }

    //清空浏览足迹
    public void get_cleanbrowse() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_cleanbrowse(new HttpBack<Object>() {


            @Override
            public void onSuccess(ArrayList<Object> list) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
                // Only this string result tells the view the history was cleared, and the view
                // then reloads page 1.
                face.CleanSuccess();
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

    /**
     * The view side of the contract: it supplies the page and size for each request and receives
     * replaced, appended, cleared or failed results.
     */
    public interface FootPrintFace {
        public int getPager();

        public String getSize();

        public void setResult(ArrayList<BrowseHistoryBean> list);

        public void addResult(ArrayList<BrowseHistoryBean> list);
        void CleanSuccess();

        void loadFail();
    }
}
