/*
 * Binds the avatar image and the name, time and content texts of a clerk list row to its holder,
 * and clears them again in unbind.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class CherkListeAdapter$ViewHolder_ViewBinding<T extends CherkListeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CherkListeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if the id is absent from the row
    // or the view has another class.
    target.cherkimg = Utils.findRequiredViewAsType(source, R.id.cherkimg, "field 'cherkimg'", ImageView.class);
    target.clerk_name = Utils.findRequiredViewAsType(source, R.id.clerk_name, "field 'clerk_name'", TextView.class);
    target.clerk_time = Utils.findRequiredViewAsType(source, R.id.clerk_time, "field 'clerk_time'", TextView.class);
    target.clerk_content = Utils.findRequiredViewAsType(source, R.id.clerk_content, "field 'clerk_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works only once: target is nulled at the end, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cherkimg = null;
    target.clerk_name = null;
    target.clerk_time = null;
    target.clerk_content = null;

    this.target = null;
  }
}
