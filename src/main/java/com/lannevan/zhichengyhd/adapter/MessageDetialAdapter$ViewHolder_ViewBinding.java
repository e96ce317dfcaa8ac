/*
 * Binds the content, title and time text views of one message detail item into a holder. The
 * constructor looks each one up by id in the root view and stores it, and unbind nulls the three
 * fields and the holder reference.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class MessageDetialAdapter$ViewHolder_ViewBinding<T extends MessageDetialAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MessageDetialAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not a TextView; the
    // quoted text names the field in that failure.
    target.tv_message_detial_content = Utils.findRequiredViewAsType(source, R.id.tv_message_detial_content, "field 'tv_message_detial_content'", TextView.class);
    target.tv_message_detial_title = Utils.findRequiredViewAsType(source, R.id.tv_message_detial_title, "field 'tv_message_detial_title'", TextView.class);
    target.tv_message_detial_time = Utils.findRequiredViewAsType(source, R.id.tv_message_detial_time, "field 'tv_message_detial_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_message_detial_content = null;
    target.tv_message_detial_title = null;
    target.tv_message_detial_time = null;

    // Cleared after the fields so the guard above catches later calls.
    this.target = null;
  }
}
