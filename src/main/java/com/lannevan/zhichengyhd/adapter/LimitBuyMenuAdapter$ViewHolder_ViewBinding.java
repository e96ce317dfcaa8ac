/*
 * Binds the time and status text views of one menu item into a holder. The constructor looks both
 * views up by id in the root view, and unbind nulls them and this binding's holder reference.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class LimitBuyMenuAdapter$ViewHolder_ViewBinding<T extends LimitBuyMenuAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LimitBuyMenuAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if either id is missing from the item layout or is not a TextView.
    target.tv_limit_menu_time = Utils.findRequiredViewAsType(source, R.id.tv_limit_menu_time, "field 'tv_limit_menu_time'", TextView.class);
    target.tv_limit_menu_status = Utils.findRequiredViewAsType(source, R.id.tv_limit_menu_status, "field 'tv_limit_menu_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_limit_menu_time = null;
    target.tv_limit_menu_status = null;

    this.target = null;
  }
}
