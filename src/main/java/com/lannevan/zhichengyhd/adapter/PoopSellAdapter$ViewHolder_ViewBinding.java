/*
 * Looks up the share list and cover image of a sale theme row by id in the row's root view, and
 * nulls both again on unbind, which succeeds only once before throwing.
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

public class PoopSellAdapter$ViewHolder_ViewBinding<T extends PoopSellAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PoopSellAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_online_share = Utils.findRequiredViewAsType(source, R.id.rv_online_share, "field 'rv_online_share'", RecyclerView.class);
    target.iv_poop_sell_cover = Utils.findRequiredViewAsType(source, R.id.iv_poop_sell_cover, "field 'iv_poop_sell_cover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_online_share = null;
    target.iv_poop_sell_cover = null;

    this.target = null;
  }
}
