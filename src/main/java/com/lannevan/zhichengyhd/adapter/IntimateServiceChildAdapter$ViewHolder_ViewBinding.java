/*
 * Binds the views of one service item: the constructor looks up the icon and name views in the
 * given root view and stores them into the holder's fields. unbind clears those fields and this
 * binding's own reference to the holder, and it may run only once.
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

public class IntimateServiceChildAdapter$ViewHolder_ViewBinding<T extends IntimateServiceChildAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IntimateServiceChildAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type; the quoted text
    // names the field in that failure.
    target.iv_service = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'iv_service'", ImageView.class);
    target.tv_servicename = Utils.findRequiredViewAsType(source, R.id.tv_servicename, "field 'tv_servicename'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_service = null;
    target.tv_servicename = null;

    this.target = null;
  }
}
