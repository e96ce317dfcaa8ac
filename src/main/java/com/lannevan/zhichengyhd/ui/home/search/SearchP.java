/*
 * Loads the two lists for the search page and passes them to a SearchFace view. gethotpro fetches
 * the hot products for the shop id the face reports. getsearchkeys fetches the search keywords and
 * takes no parameters. Both show a progress dialog and dismiss it on success and on failure. A
 * success hands the list to setShopHot or setKeys, and a failure shows its message.
 */
package com.lannevan.zhichengyhd.ui.home.search;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.KeyBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class SearchP extends PresenterBase {
  private SearchFace face;
  private SearchP presenter;

  public SearchP(SearchFace face, FragmentActivity activity) {
    this.face = face;
    setActivity(activity);
  }


  public interface SearchFace {

    String getShopId();

    void setShopHot(ArrayList<KeyBean> beans);
    void setKeys(ArrayList<KeyBean> beans);

  }

  public void gethotpro() {
    showProgressDialog();
    // The shop id is read from the face when the request starts.
    NetworkUtils.getNetworkUtils().gethotpro(face.getShopId(), new HttpBack<KeyBean>() {
      @Override
      public void onSuccess(ArrayList<KeyBean> list) {
        dismissProgressDialog();
        face.setShopHot(list);
      }

      @Override
      public void onSuccess(KeyBean bean) {

      }

      @Override
      public void onSuccess(String bean) {

      }

      @Override
      public void onFailure(int code, String msg) {
        // The error text is shown before the dialog is dismissed; the list setters are not called
        // on failure.
        makeText(msg);
        dismissProgressDialog();
      }

    });
  }

  public void getsearchkeys() {
    showProgressDialog();
    // This request takes no shop id, so its result does not depend on the view's shop.
    NetworkUtils.getNetworkUtils().getsearchkeys(new HttpBack<KeyBean>() {
      @Override
      public void onSuccess(ArrayList<KeyBean> list) {
        dismissProgressDialog();
        face.setKeys(list);
      }

      @Override
      public void onSuccess(KeyBean bean) {

      }

      @Override
      public void onSuccess(String bean) {

      }

      @Override
      public void onFailure(int code, String msg) {
        makeText(msg);
        dismissProgressDialog();
      }
    });
  }


}
