/*
 * Presenter that loads one clerk's details and a paged list of that clerk's comments, then hands
 * the replies to a screen through OrderCherkInfoFace. Each request shows a progress dialog first
 * and dismisses it in the success or failure callback. The clerk id, page number and page size are
 * all read from the face when the request starts. A list reply for page 1 replaces the screen's
 * list and any later page is appended, while a failed list request calls loadFail so the screen
 * can end its loading state.
 */
package com.lannevan.zhichengyhd.ui.mine.order;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.ClerkInfoBean;
import com.lannevan.zhichengyhd.beans.ClerkInfoListBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class OrderCherkInfoP extends PresenterBase {
  private OrderCherkInfoP presenter;
  private OrderCherkInfoFace face;// UI界面，用于接收、获得数据

  /**
   * 初始化实体
   *
   * @param face
   *          UI界面，用于接收、获得数据
   */
  public OrderCherkInfoP(OrderCherkInfoFace face,FragmentActivity context) {
    // setActivity supplies the activity that the inherited showProgressDialog and makeText use.
    this.face = face;
    setActivity(context);
  }

  /**
   * 获取数据
   */
  public void getclerkCommentPage() {
    showProgressDialog();
    // The page number is read from the face when the request starts and kept for its reply;
    // page 1 replaces the list, any other page appends to it.
    final int pager = face.getPager();
    // The clerk id and page size pass through as strings, and only the page number is converted
    // here.
    NetworkUtils.getNetworkUtils().getclerkCommentPage(face.getCherkId(), String.valueOf(pager),
        face.getSize(), new HttpBack<ClerkInfoListBean>() {
          @Override
          public void onSuccess(ArrayList<ClerkInfoListBean> arrayList) {
            // For this request only the list-shaped onSuccess acts; the single-object and string
            // overloads below are left empty.
            dismissProgressDialog();
            if(pager==1)
              face.setResult(arrayList);
            else
              face.addResult(arrayList);
          }

          @Override
          public void onFailure(int code, String message) {
            // The server message is shown before the face is told of the failure.
            makeText(message);
            dismissProgressDialog();
            face.loadFail();
          }

          @Override
          public void onSuccess(ClerkInfoListBean result) {

          }

          @Override
          public void onSuccess(String result) {
          }
        });
  }

  public void getclerkinfo(){
    showProgressDialog();
    // The clerk details come back through the single-object overload, and on failure only a
    // message is shown, with no face callback.
    NetworkUtils.getNetworkUtils().getclerkinfo(face.getCherkId(), new HttpBack<ClerkInfoBean>() {
      @Override
      public void onSuccess(ArrayList<ClerkInfoBean> arrayList) {
      }

      @Override
      public void onSuccess(ClerkInfoBean result) {
        dismissProgressDialog();
        face.setCherkInfo(result);
      }

      @Override
      public void onSuccess(String result) {

      }

      @Override
      public void onFailure(int code, String message) {
        makeText(message);
        dismissProgressDialog();
      }
    });
  }

  /**
   * Implemented by the screen; getPager is read once for each list request.
   */
  public interface OrderCherkInfoFace {
    String getCherkId();
    void setCherkInfo(ClerkInfoBean result);
    int getPager();
    String getSize();
    void setResult(ArrayList<ClerkInfoListBean> arrayList);
    void addResult(ArrayList<ClerkInfoListBean> arrayList);
    void loadFail();
  }
}
