// Generated code from Butter Knife. Do not modify!
package com.lannevan.zhichengyhd.ui.home.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lannevan.zhichengyhd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills MessageDetialUI.rv_message_detial with the RecyclerView from the layout on construction
 * and nulls it in unbind. One binding object covers one bind and unbind pair.
 */
public class MessageDetialUI_ViewBinding implements Unbinder {
  private MessageDetialUI target;

  @UiThread
  public MessageDetialUI_ViewBinding(MessageDetialUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetialUI_ViewBinding(MessageDetialUI target, View source) {
    this.target = target;

    // The quoted field description appears only in the IllegalStateException that is thrown when
    // the view is missing or of another type.
    target.rv_message_detial = Utils.findRequiredViewAsType(source, R.id.rv_message_detial, "field 'rv_message_detial'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetialUI target = this.target;
    // Repeated unbinding fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_message_detial = null;
  }
}
