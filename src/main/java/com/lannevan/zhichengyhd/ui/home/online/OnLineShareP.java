/*
 * Presenter for the goods list screen. It fetches goods either for the activity zone or for a
 * topic, and separately fetches a count, passing all results back through OnLineShareFace. Both
 * goods requests put up a progress dialog and deliver their list to the same setResult, so the
 * screen cannot tell which request filled it. getCount runs without a dialog and reports through
 * setShopCount.
 */
package com.lannevan.zhichengyhd.ui.home.online;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.GoodThemeBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class OnLineShareP extends PresenterBase {
  private OnLineShareP presenter;

  private OnLineShareP.OnLineShareFace face;

  public OnLineShareP(OnLineShareFace face, FragmentActivity activity) {
    this.face = face;
    setActivity(activity);
  }

  /**
   * 活动专区
   */
  public void getXPActivity() {
    showProgressDialog();
    // Sends the shop id and type. The reply is handled only as a list, and a failure shows the
    // message without notifying the screen.
    NetworkUtils.getNetworkUtils().getXPActivity(face.getShopId(),face.getType(), new HttpBack<GoodThemeBean>() {
      @Override
      public void onSuccess(ArrayList<GoodThemeBean> list) {
        dismissProgressDialog();
        face.setResult(list);
      }

      @Override
      public void onSuccess(GoodThemeBean goodThemeBean) {

      }

      @Override
      public void onSuccess(String s) {

      }

      @Override
      public void onFailure(int resultCode, String msg) {
        dismissProgressDialog();
        makeText(msg);
      }
    });

  }

  /**
   * 爆款推荐2  分享专区
   */
  public void getMoreTopicSku2() {
    showProgressDialog();
    // Differs from getXPActivity only in also sending the topic id from getTopicid.
    NetworkUtils.getNetworkUtils().getMoreTopicSku2(face.getShopId(),face.getType(),face.getTopicid(), new HttpBack<GoodThemeBean>() {
      @Override
      public void onSuccess(ArrayList<GoodThemeBean> list) {
        dismissProgressDialog();
        face.setResult(list);
      }

      @Override
      public void onSuccess(GoodThemeBean goodThemeBean) {

      }

      @Override
      public void onSuccess(String s) {

      }

      @Override
      public void onFailure(int resultCode, String msg) {
        dismissProgressDialog();
        makeText(msg);
      }
    });
  }

  public void  getCount(){
    NetworkUtils.getNetworkUtils().getCount(new HttpBack<Object>() {
      @Override
      public void onSuccess(Object o) {

      }

      // The count arrives as a String and is passed on unparsed. On failure only a message is
      // shown.
      @Override
      public void onSuccess(String count) {
        face.setShopCount(count);
      }

      @Override
      public void onSuccess(ArrayList<Object> list) {

      }

      @Override
      public void onFailure(int resultCode, String msg) {
        makeText(msg);
      }
    });
  }


  public interface OnLineShareFace {
    String getShopId();
    String getType();
    String getTopicid();
    void setResult(ArrayList<GoodThemeBean> list);
    void setShopCount(String count);
  }
}
