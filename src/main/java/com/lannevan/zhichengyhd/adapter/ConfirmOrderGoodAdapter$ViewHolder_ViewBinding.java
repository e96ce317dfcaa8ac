/*
 * Wires a confirm-order goods row holder to its four views. The constructor looks each view up by
 * id in the row and stores it into the matching holder field. unbind clears those fields and drops
 * the holder. An instance binds once and may be unbound once.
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

public class ConfirmOrderGoodAdapter$ViewHolder_ViewBinding<T extends ConfirmOrderGoodAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ConfirmOrderGoodAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the row or the view is not of the given
    // class; the quoted text only names the field in that error.
    target.iv_confirm_order_order_cover = Utils.findRequiredViewAsType(source, R.id.iv_confirm_order_order_cover, "field 'iv_confirm_order_order_cover'", ImageView.class);
    target.tv_confrim_order_order_name = Utils.findRequiredViewAsType(source, R.id.tv_confrim_order_order_name, "field 'tv_confrim_order_order_name'", TextView.class);
    target.tv_confrim_order_order_num = Utils.findRequiredViewAsType(source, R.id.tv_confrim_order_order_num, "field 'tv_confrim_order_order_num'", TextView.class);
    target.tv_confrim_order_order_price = Utils.findRequiredViewAsType(source, R.id.tv_confrim_order_order_price, "field 'tv_confrim_order_order_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_confirm_order_order_cover = null;
    target.tv_confrim_order_order_name = null;
    target.tv_confrim_order_order_num = null;
    target.tv_confrim_order_order_price = null;

    this.target = null;
  }
}
