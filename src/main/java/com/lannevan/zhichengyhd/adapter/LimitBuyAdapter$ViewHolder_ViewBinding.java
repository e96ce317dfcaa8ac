/*
 * Binds the six views of one limit-buy row. The constructor looks up the cover, name, sale price,
 * original price, per-person limit and status views in the root view and stores them into the
 * holder. unbind sets every one of those fields back to null, then drops the holder reference, and
 * it may run only once.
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

public class LimitBuyAdapter$ViewHolder_ViewBinding<T extends LimitBuyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LimitBuyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view has another type; the
    // quoted text names the field in that failure.
    target.iv_limit_buy_cover = Utils.findRequiredViewAsType(source, R.id.iv_limit_buy_cover, "field 'iv_limit_buy_cover'", ImageView.class);
    target.tv_limit_buy_name = Utils.findRequiredViewAsType(source, R.id.tv_limit_buy_name, "field 'tv_limit_buy_name'", TextView.class);
    target.tv_limit_buy_price = Utils.findRequiredViewAsType(source, R.id.tv_limit_buy_price, "field 'tv_limit_buy_price'", TextView.class);
    target.tv_limit_buy_discount = Utils.findRequiredViewAsType(source, R.id.tv_limit_buy_discount, "field 'tv_limit_buy_discount'", TextView.class);
    target.tv_limit_buy_max = Utils.findRequiredViewAsType(source, R.id.tv_limit_buy_max, "field 'tv_limit_buy_max'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_limit_buy_cover = null;
    target.tv_limit_buy_name = null;
    target.tv_limit_buy_price = null;
    target.tv_limit_buy_discount = null;
    target.tv_limit_buy_max = null;
    target.tv_status = null;

    // Dropping the reference last lets the check above catch any later call.
    this.target = null;
  }
}
