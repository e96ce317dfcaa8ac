/*
 * Binds the eight views of a shopping-cart shop row to a ShopCarAdapter.ViewHolder. These are the
 * two nested lists, the shop checkbox and name, the container of the second goods list, and the
 * full-reduction promotion text, link and banner. The constructor looks up each view by id in the
 * source view. unbind nulls every field and the target, and it can succeed only once.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class ShopCarAdapter$ViewHolder_ViewBinding<T extends ShopCarAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopCarAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from item_shopcar or the view has a different type,
    // so the layout must define all eight ids.
    target.mrv_item_shopcar_good = Utils.findRequiredViewAsType(source, R.id.mrv_item_shopcar_good, "field 'mrv_item_shopcar_good'", RecyclerView.class);
    target.mrv_item_shopcar_out = Utils.findRequiredViewAsType(source, R.id.mrv_item_shopcar_out, "field 'mrv_item_shopcar_out'", RecyclerView.class);
    target.cb_shopcar_sl = Utils.findRequiredViewAsType(source, R.id.cb_shopcar_sl, "field 'cb_shopcar_sl'", CheckBox.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    // The container holding the spuscdno list. It is bound separately from the list itself so that
    // the adapter can hide the whole section.
    target.ll_item_shopcar_out = Utils.findRequiredViewAsType(source, R.id.ll_item_shopcar_out, "field 'll_item_shopcar_out'", LinearLayout.class);
    target.tv_shopcar_full = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_full, "field 'tv_shopcar_full'", TextView.class);
    target.tv_shopcar_full_to = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_full_to, "field 'tv_shopcar_full_to'", TextView.class);
    // The full-reduction banner, which the adapter shows or hides as a whole.
    target.ll_shopcar_full = Utils.findRequiredViewAsType(source, R.id.ll_shopcar_full, "field 'll_shopcar_full'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only the first unbind passes this check, because the target is set to null further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mrv_item_shopcar_good = null;
    target.mrv_item_shopcar_out = null;
    target.cb_shopcar_sl = null;
    target.tv_shop_name = null;
    target.ll_item_shopcar_out = null;
    target.tv_shopcar_full = null;
    target.tv_shopcar_full_to = null;
    target.ll_shopcar_full = null;

    this.target = null;
  }
}
