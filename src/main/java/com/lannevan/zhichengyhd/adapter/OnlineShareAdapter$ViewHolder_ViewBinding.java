/*
 * Attaches the grid RecyclerView and banner ImageView of an OnlineShareAdapter.ViewHolder to the
 * views inside source, and unbind detaches them again.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class OnlineShareAdapter$ViewHolder_ViewBinding<T extends OnlineShareAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OnlineShareAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups throw if the id is absent from source or the view has a different class, and
    // the message names the quoted field.
    target.rv_online_share = Utils.findRequiredViewAsType(source, R.id.rv_online_share, "field 'rv_online_share'", RecyclerView.class);
    target.riv_online_share_banner = Utils.findRequiredViewAsType(source, R.id.riv_online_share_banner, "field 'riv_online_share_banner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call lands here, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_online_share = null;
    target.riv_online_share_banner = null;

    this.target = null;
  }
}
