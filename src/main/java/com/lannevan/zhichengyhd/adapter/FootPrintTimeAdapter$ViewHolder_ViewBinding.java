/*
 * Binds the browse-time label and the nested list of a FootPrintTimeAdapter row holder to the
 * row's views, then clears those references on unbind.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class FootPrintTimeAdapter$ViewHolder_ViewBinding<T extends FootPrintTimeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FootPrintTimeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the requested
    // class, so the row layout must contain both views.
    target.browse_time = Utils.findRequiredViewAsType(source, R.id.browse_time, "field 'browse_time'", TextView.class);
    target.rv_time = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rv_time'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.browse_time = null;
    target.rv_time = null;
  }
}
