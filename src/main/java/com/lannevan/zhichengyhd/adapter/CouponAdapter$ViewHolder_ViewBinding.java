/*
 * Wires a coupon row holder to its five text views. The constructor finds each view by id in the
 * row and stores it into the holder's field. unbind sets those fields to null and forgets the
 * holder, so the views are not kept after the row is released.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class CouponAdapter$ViewHolder_ViewBinding<T extends CouponAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CouponAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a wrong view class fails here, and the error names the field.
    target.tv_coupon_money = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tv_coupon_money'", TextView.class);
    target.tv_coupon_fullreductionvalue = Utils.findRequiredViewAsType(source, R.id.tv_coupon_fullreductionvalue, "field 'tv_coupon_fullreductionvalue'", TextView.class);
    target.tv_item_coupon_name = Utils.findRequiredViewAsType(source, R.id.tv_item_coupon_name, "field 'tv_item_coupon_name'", TextView.class);
    target.tv_item_coupon_time = Utils.findRequiredViewAsType(source, R.id.tv_item_coupon_time, "field 'tv_item_coupon_time'", TextView.class);
    target.tv_item_coupon_type = Utils.findRequiredViewAsType(source, R.id.tv_item_coupon_type, "field 'tv_item_coupon_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws IllegalStateException
    // rather than passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_coupon_money = null;
    target.tv_coupon_fullreductionvalue = null;
    target.tv_item_coupon_name = null;
    target.tv_item_coupon_time = null;
    target.tv_item_coupon_type = null;

    this.target = null;
  }
}
