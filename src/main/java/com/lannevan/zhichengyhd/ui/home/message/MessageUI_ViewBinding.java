// Generated code from Butter Knife. Do not modify!
package com.lannevan.zhichengyhd.ui.home.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lannevan.zhichengyhd.R;
import com.risenb.expand.xrecyclerview.XRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Attaches MessageUI.rv_message to its XRecyclerView and detaches it in unbind. The target is held
 * only while bound.
 */
public class MessageUI_ViewBinding implements Unbinder {
  private MessageUI target;

  @UiThread
  public MessageUI_ViewBinding(MessageUI target) {
    // Starts the search from the window decor view, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageUI_ViewBinding(MessageUI target, View source) {
    this.target = target;

    // A missing id or a wrong view class makes this throw IllegalStateException.
    target.rv_message = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rv_message'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageUI target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_message = null;
  }
}
