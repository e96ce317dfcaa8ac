/*
 * Binds the seven views of one message row into a holder. They are the swipe container, the
 * clickable body, the unread dot, and the title, time, content and delete views. The constructor
 * looks each one up by id in the root view. unbind nulls them all and then the holder reference,
 * and it may run only once.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.views.SwipeLayout;

public class MessageAdapter$ViewHolder_ViewBinding<T extends MessageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MessageAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The swipe container must be the project's SwipeLayout type or the lookup throws; the quoted
    // text names the field in that failure.
    target.sl_message_item = Utils.findRequiredViewAsType(source, R.id.sl_message_item, "field 'sl_message_item'", SwipeLayout.class);
    target.ll_message_item = Utils.findRequiredViewAsType(source, R.id.ll_message_item, "field 'll_message_item'", LinearLayout.class);
    target.iv_message_read = Utils.findRequiredViewAsType(source, R.id.iv_message_read, "field 'iv_message_read'", ImageView.class);
    target.tv_message_type = Utils.findRequiredViewAsType(source, R.id.tv_message_type, "field 'tv_message_type'", TextView.class);
    target.tv_message_time = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tv_message_time'", TextView.class);
    target.tv_message_content = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tv_message_content'", TextView.class);
    target.tv_message_delete = Utils.findRequiredViewAsType(source, R.id.tv_message_delete, "field 'tv_message_delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here since the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sl_message_item = null;
    target.ll_message_item = null;
    target.iv_message_read = null;
    target.tv_message_type = null;
    target.tv_message_time = null;
    target.tv_message_content = null;
    target.tv_message_delete = null;

    // Cleared last so the null check above catches repeated calls.
    this.target = null;
  }
}
