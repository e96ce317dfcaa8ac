/*
 * Presenter for the message list: it fetches paged messages and deletes single messages, reporting
 * each outcome to a screen through MessageFace. The screen owns the page counter and page size,
 * which queryMessages reads when it is called. The screen receives one of four results: a
 * replacing list, an appended list, a removed row position or a load failure. Both requests show a
 * progress dialog and dismiss it in every outcome they handle.
 */
package com.lannevan.zhichengyhd.ui.home.message;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.MessageBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

/**
 * 说明  消息提醒界面
 */

public class MessageP extends PresenterBase {

  private MessageP presenter;

  private MessageP.MessageFace face;

  public MessageP(MessageFace face, FragmentActivity activity) {
    this.face = face;
    setActivity(activity);
  }
  /**
   * 获取消息列表
   *
   * */
  public void queryMessages() {
    showProgressDialog();
    // Read once and kept final so the callback tests the page this request asked for, even if the
    // screen's counter changes before the reply.
    final int pager = face.getPager();
    NetworkUtils.getNetworkUtils().queryMessages(String.valueOf(pager),face.getSize(), new HttpBack<MessageBean>() {
      @Override
      public void onSuccess(ArrayList<MessageBean> list) {
        dismissProgressDialog();
        // Page 1 means a first load or a pull-to-refresh, so the list is replaced; later pages are
        // appended. The page is the one captured when the request was sent.
        if(pager==1){
          face.setResult(list);
        }else {
          face.addResult(list);
        }
      }

      @Override
      public void onSuccess(MessageBean messageBean) {

      }

      @Override
      public void onSuccess(String s) {

      }

      @Override
      public void onFailure(int resultCode, String msg) {
        makeText(msg);
        dismissProgressDialog();
        // Lets the screen undo its page step and stop its refresh or load-more indicator.
        face.loadFail();
      }
    });
  }
  /**
   * 根据消息id删除消息
   *
   * */
  public void deleteMessageById(String MessageId, final int position){
    showProgressDialog();
    // Success arrives through the String overload, and position is carried unchanged to
    // deleteSuccess. A failure only shows the message, so the row stays in place.
    NetworkUtils.getNetworkUtils().deleteMessageById(MessageId, new HttpBack<Object>() {
      @Override
      public void onSuccess(Object s) {

      }

      @Override
      public void onSuccess(String s) {
        face.deleteSuccess(position);
        makeText("删除成功");
        dismissProgressDialog();
      }

      @Override
      public void onSuccess(ArrayList<Object> list) {

      }

      @Override
      public void onFailure(int resultCode, String msg) {
        makeText(msg);
        dismissProgressDialog();
      }
    });
  }


  public interface MessageFace {
    int getPager();
    String getSize();
    void setResult(ArrayList<MessageBean> list);
    void addResult(ArrayList<MessageBean> list);
    void deleteSuccess(int position);
    void loadFail();

  }

}
