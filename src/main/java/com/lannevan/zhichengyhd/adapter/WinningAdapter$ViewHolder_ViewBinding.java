/*
 * Looks up a winner row's name and avatar views by resource id in the inflated item layout and
 * assigns them to WinningAdapter.ViewHolder, then nulls them on unbind. Unbind works once; a
 * second call throws.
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

public class WinningAdapter$ViewHolder_ViewBinding<T extends WinningAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WinningAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is missing
    // or the view is of another class.
    target.tv_winner = Utils.findRequiredViewAsType(source, R.id.tv_winner, "field 'tv_winner'", TextView.class);
    target.iv_winner = Utils.findRequiredViewAsType(source, R.id.iv_winner, "field 'iv_winner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_winner = null;
    target.iv_winner = null;

    // Clearing the target lets the holder be collected after unbinding.
    this.target = null;
  }
}
