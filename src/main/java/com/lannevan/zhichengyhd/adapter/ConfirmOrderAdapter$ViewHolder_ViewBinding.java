/*
 * Wires each view field of a ConfirmOrderAdapter.ViewHolder to its view in the order card layout,
 * and clears those fields again. The constructor resolves nine views by id under source: the
 * nested goods RecyclerView, several text labels and two LinearLayout sections. A missing id or a
 * wrong type throws at once. unbind nulls all nine fields and then the target, so a second call
 * throws.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class ConfirmOrderAdapter$ViewHolder_ViewBinding<T extends ConfirmOrderAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being bound. It becomes null once unbind has run.
   */
  protected T target;

  @UiThread
  public ConfirmOrderAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup checks both that the view exists and that it has the named class. The quoted
    // field name appears in the exception if either check fails.
    target.mrv_confirm_orders_good = Utils.findRequiredViewAsType(source, R.id.mrv_confirm_orders_good, "field 'mrv_confirm_orders_good'", RecyclerView.class);
    target.tv_item_confirm_order_shop = Utils.findRequiredViewAsType(source, R.id.tv_item_confirm_order_shop, "field 'tv_item_confirm_order_shop'", TextView.class);
    target.tv_item_confirm_order_price = Utils.findRequiredViewAsType(source, R.id.tv_item_confirm_order_price, "field 'tv_item_confirm_order_price'", TextView.class);
    target.tv_item_confirm_order_money = Utils.findRequiredViewAsType(source, R.id.tv_item_confirm_order_money, "field 'tv_item_confirm_order_money'", TextView.class);
    // ll_item_confirm_order_coupons and ll_item_confirm_order_couponsss are separate ids bound to
    // separate fields. The first takes coupon taps and the second is shown or hidden by isNew.
    target.ll_item_confirm_order_coupons = Utils.findRequiredViewAsType(source, R.id.ll_item_confirm_order_coupons, "field 'll_item_confirm_order_coupons'", LinearLayout.class);
    target.tv_confirm_order_coupon = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_coupon, "field 'tv_confirm_order_coupon'", TextView.class);
    target.tv_item_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_item_goods_price, "field 'tv_item_goods_price'", TextView.class);
    target.tv_item_mj_price = Utils.findRequiredViewAsType(source, R.id.tv_item_mj_price, "field 'tv_item_mj_price'", TextView.class);
    target.ll_item_confirm_order_couponsss = Utils.findRequiredViewAsType(source, R.id.ll_item_confirm_order_couponsss, "field 'll_item_confirm_order_couponsss'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, after the fields have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mrv_confirm_orders_good = null;
    target.tv_item_confirm_order_shop = null;
    target.tv_item_confirm_order_price = null;
    target.tv_item_confirm_order_money = null;
    target.ll_item_confirm_order_coupons = null;
    target.tv_confirm_order_coupon = null;
    target.tv_item_goods_price = null;
    target.tv_item_mj_price = null;
    target.ll_item_confirm_order_couponsss = null;

    // Drops the reference so the holder's views can be collected.
    this.target = null;
  }
}
