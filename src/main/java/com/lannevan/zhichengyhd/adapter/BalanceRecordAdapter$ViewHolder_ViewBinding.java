/*
 * Fills the four text fields of a balance-record row holder by looking up each view by id in the
 * row view, and clears them again on unbind. Each lookup also checks the view's class and throws
 * if the id is missing or the class differs, so the row layout must contain all four ids as
 * TextViews.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class BalanceRecordAdapter$ViewHolder_ViewBinding<T extends BalanceRecordAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BalanceRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_mxtime = Utils.findRequiredViewAsType(source, R.id.tv_mxtime, "field 'tv_mxtime'", TextView.class);
    target.tv_mxpoint = Utils.findRequiredViewAsType(source, R.id.tv_mxpoint, "field 'tv_mxpoint'", TextView.class);
    target.tv_mxtype = Utils.findRequiredViewAsType(source, R.id.tv_mxtype, "field 'tv_mxtype'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target field doubles as the bound flag, so a second unbind finds it null and throws
    // instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_mxtime = null;
    target.tv_mxpoint = null;
    target.tv_mxtype = null;
    target.tv_code = null;

    this.target = null;
  }
}
