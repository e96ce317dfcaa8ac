/*
 * Looks up each view of a FreeEatrAdapter row holder by id and stores it in the matching holder
 * field. unbind drops every reference, so the holder no longer keeps the row's views alive.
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

public class FreeEatrAdapter$ViewHolder_ViewBinding<T extends FreeEatrAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FreeEatrAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, so the row layout must
    // define all six views.
    target.mz_free_eat = Utils.findRequiredViewAsType(source, R.id.mz_free_eat, "field 'mz_free_eat'", ImageView.class);
    target.tv_free_eat_counter = Utils.findRequiredViewAsType(source, R.id.tv_free_eat_counter, "field 'tv_free_eat_counter'", TextView.class);
    target.tv_free_eat_eroll = Utils.findRequiredViewAsType(source, R.id.tv_free_eat_eroll, "field 'tv_free_eat_eroll'", TextView.class);
    target.tv_free_et_name = Utils.findRequiredViewAsType(source, R.id.tv_free_et_name, "field 'tv_free_et_name'", TextView.class);
    target.tv_free_et_name_and_time = Utils.findRequiredViewAsType(source, R.id.tv_free_et_name_and_time, "field 'tv_free_et_name_and_time'", TextView.class);
    target.lin_freeitem = Utils.findRequiredViewAsType(source, R.id.lin_freeitem, "field 'lin_freeitem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second unbind call finds null and throws
    // instead of running twice.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mz_free_eat = null;
    target.tv_free_eat_counter = null;
    target.tv_free_eat_eroll = null;
    target.tv_free_et_name = null;
    target.tv_free_et_name_and_time = null;
    target.lin_freeitem = null;
  }
}
