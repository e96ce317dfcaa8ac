/*
 * Looks up the cover, stock label, name, price and add button of one goods cell by id in the
 * cell's root view, checking each against its widget class, and nulls all five on unbind.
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

public class PoopSellChildAdapter$ViewHolder_ViewBinding<T extends PoopSellChildAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PoopSellChildAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the quoted field text
    // in the message.
    target.iv_item_sell_child_cover = Utils.findRequiredViewAsType(source, R.id.iv_item_sell_child_cover, "field 'iv_item_sell_child_cover'", ImageView.class);
    target.tv_item_sell_child_stock = Utils.findRequiredViewAsType(source, R.id.tv_item_sell_child_stock, "field 'tv_item_sell_child_stock'", TextView.class);
    target.tv_item_sell_child_name = Utils.findRequiredViewAsType(source, R.id.tv_item_sell_child_name, "field 'tv_item_sell_child_name'", TextView.class);
    target.tv_item_sell_child_price = Utils.findRequiredViewAsType(source, R.id.tv_item_sell_child_price, "field 'tv_item_sell_child_price'", TextView.class);
    target.iv_poop_sell_child_add = Utils.findRequiredViewAsType(source, R.id.iv_poop_sell_child_add, "field 'iv_poop_sell_child_add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding is one-shot: after the first call target is null, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_item_sell_child_cover = null;
    target.tv_item_sell_child_stock = null;
    target.tv_item_sell_child_name = null;
    target.tv_item_sell_child_price = null;
    target.iv_poop_sell_child_add = null;

    this.target = null;
  }
}
