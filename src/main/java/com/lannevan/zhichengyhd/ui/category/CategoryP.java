/*
 * Loads data for the category screen and hands it back through CategoryFace. Each of the three
 * requests shows a progress dialog and calls NetworkUtils with an HttpBack. On a list or string
 * reply it dismisses the dialog and passes the data to face. On failure it shows the message with
 * makeText and dismisses the dialog. queryadvert takes its parameters from face, so the view must
 * be able to answer getPagemark and getShopId when it is called.
 */
package com.lannevan.zhichengyhd.ui.category;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.BannerBean;
import com.lannevan.zhichengyhd.beans.CategoryBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class CategoryP extends PresenterBase {
    private CategoryFace face;
    private CategoryP presenter;
    public CategoryP(CategoryFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void classList(){
        showProgressDialog();
        // Calls classList with an empty first argument; only the list reply is forwarded, to
        // setResult.
        NetworkUtils.getNetworkUtils().classList("",new HttpBack<CategoryBean>() {
            @Override
            public void onSuccess(ArrayList<CategoryBean> list) {
                dismissProgressDialog();
                face.setResult(list);
            }

            @Override
            public void onSuccess(CategoryBean bean) {
                
            }

            @Override
            public void onSuccess(String success) {

            }

            @Override
            public void onFailure(int error, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Implemented by the view that owns this presenter: setResult, setBanner and getmsgcount
     * receive results, while getPagemark and getShopId supply request parameters.
     */
    public interface CategoryFace{
        void setResult(ArrayList<CategoryBean> list);
        String getPagemark();
        void setBanner(ArrayList<BannerBean> list);
        String getShopId();
        void getmsgcount(String success);
    }
    public void queryadvert(){
        showProgressDialog();
        // The page mark and shop id are read from face at call time, so a later call can request
        // banners for a different page or shop.
        NetworkUtils.getNetworkUtils().queryadvert(face.getPagemark(),face.getShopId(),new HttpBack<BannerBean>() {
            @Override
            public void onSuccess(ArrayList<BannerBean> list) {
                dismissProgressDialog();
                face.setBanner(list);
            }

            @Override
            public void onSuccess(BannerBean bean) {

            }

            @Override
            public void onSuccess(String success) {

            }

            @Override
            public void onFailure(int error, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }
        });
    }

    public void getMessageCount() {
        showProgressDialog();
        // The message count arrives as a string and is passed unparsed to getmsgcount; an object
        // reply only closes the dialog.
        NetworkUtils.getNetworkUtils().getMessageCount(new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList<Object> list) {

            }

            @Override
            public void onSuccess(Object object) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String success) {
                dismissProgressDialog();
                face.getmsgcount(success);
            }


            @Override
            public void onFailure(int error, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }
        });
    }
}
