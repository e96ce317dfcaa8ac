/*
 * Looks up each coupon row's views by resource id in the inflated item layout and stores them into
 * the matching TakeCouponAdapter.ViewHolder fields, then clears those fields again on unbind. The
 * constructor does all lookups at once, so the holder's fields are usable as soon as it returns.
 * Unbind may run only once per binding, because it also drops the stored target.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class TakeCouponAdapter$ViewHolder_ViewBinding<T extends TakeCouponAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TakeCouponAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is missing
    // from source or the view is not of the given class, so the item layout must keep these ids
    // and widget types.
    target.tv_coupon_money = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tv_coupon_money'", TextView.class);
    target.tv_coupon_fullreductionvalue = Utils.findRequiredViewAsType(source, R.id.tv_coupon_fullreductionvalue, "field 'tv_coupon_fullreductionvalue'", TextView.class);
    target.tv_item_coupon_name = Utils.findRequiredViewAsType(source, R.id.tv_item_coupon_name, "field 'tv_item_coupon_name'", TextView.class);
    target.tv_item_coupon_time = Utils.findRequiredViewAsType(source, R.id.tv_item_coupon_time, "field 'tv_item_coupon_time'", TextView.class);
    target.rl_take = Utils.findRequiredViewAsType(source, R.id.rl_take, "field 'rl_take'", RelativeLayout.class);
    target.tv_take = Utils.findRequiredViewAsType(source, R.id.tv_take, "field 'tv_take'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_coupon_money = null;
    target.tv_coupon_fullreductionvalue = null;
    target.tv_item_coupon_name = null;
    target.tv_item_coupon_time = null;
    target.rl_take = null;
    target.tv_take = null;

    // Dropping the target lets the holder be collected even if this binding object is still
    // referenced.
    this.target = null;
  }
}
