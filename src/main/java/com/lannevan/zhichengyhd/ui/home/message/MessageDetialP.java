/*
 * Loads one message's detail from the server for a screen that implements MessageDetialFace. The
 * screen supplies the id through getId, and the result goes back through setResult, with a
 * progress dialog shown while the request runs.
 */
package com.lannevan.zhichengyhd.ui.home.message;

import android.support.v4.app.FragmentActivity;

import com.lannevan.zhichengyhd.beans.MessageDetialBean;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.ui.PresenterBase;

import java.util.ArrayList;

public class MessageDetialP extends PresenterBase {
  private MessageDetialP presenter;

  private MessageDetialP.MessageDetialFace face;

  public MessageDetialP(MessageDetialFace face, FragmentActivity activity) {
    this.face = face;
    setActivity(activity);
  }

  public void queryMessagesById() {
    showProgressDialog();
    // Only the single-object onSuccess is acted on. The list and string overloads are empty, so a
    // detail delivered through either of them would not reach the screen.
    NetworkUtils.getNetworkUtils().queryMessagesById(face.getId(), new HttpBack<MessageDetialBean>() {
      @Override
      public void onSuccess(MessageDetialBean messageDetialBean) {
        // The lone bean is wrapped in a one-element list because setResult takes a list.
        ArrayList<MessageDetialBean> list = new ArrayList<>();
        list.add(messageDetialBean);
        dismissProgressDialog();
        face.setResult(list);
      }

      @Override
      public void onSuccess(ArrayList<MessageDetialBean> list) {

      }

      @Override
      public void onSuccess(String s) {

      }

      @Override
      public void onFailure(int resultCode, String msg) {
        makeText(msg);
        dismissProgressDialog();
      }
    });
  }

  public interface MessageDetialFace {
    String getId();
    void setResult(ArrayList<MessageDetialBean> list);
  }

}
