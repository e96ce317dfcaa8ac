/*
 * Wires the holder of CouponGQAdapter to four text views. The constructor finds each view by id
 * and assigns it to the holder's field, and unbind nulls the fields and the stored holder.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class CouponGQAdapter$ViewHolder_ViewBinding<T extends CouponGQAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CouponGQAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view is not a TextView; the quoted text names
    // the field in that error.
    target.tv_coupon_money = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tv_coupon_money'", TextView.class);
    target.tv_coupon_fullreductionvalue = Utils.findRequiredViewAsType(source, R.id.tv_coupon_fullreductionvalue, "field 'tv_coupon_fullreductionvalue'", TextView.class);
    target.tv_item_coupon_name = Utils.findRequiredViewAsType(source, R.id.tv_item_coupon_name, "field 'tv_item_coupon_name'", TextView.class);
    target.tv_item_coupon_time = Utils.findRequiredViewAsType(source, R.id.tv_item_coupon_time, "field 'tv_item_coupon_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_coupon_money = null;
    target.tv_coupon_fullreductionvalue = null;
    target.tv_item_coupon_name = null;
    target.tv_item_coupon_time = null;

    this.target = null;
  }
}
