/*
 * Connects the views of one confirm-order row to the fields of
 * IntegralConfirmOrderAdapter.ViewHolder, and clears them again later. The holder's reflectionView
 * passes itself and its row view to ButterKnife.bind, which builds this object. The constructor
 * fills all seven fields, and unbind sets them back to null. Once unbound the object cannot be
 * used again, because target stays null.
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

public class IntegralConfirmOrderAdapter$ViewHolder_ViewBinding<T extends IntegralConfirmOrderAdapter.ViewHolder> implements Unbinder {
     /**
      * Holder whose fields are filled. It becomes null after unbind, which is how a second unbind
      * is detected.
      */
     protected T target;

     @UiThread
     public IntegralConfirmOrderAdapter$ViewHolder_ViewBinding(T target, View source) {
          this.target = target;

          // Each lookup searches the row for the id and casts the view to the given class. A
          // missing view or a view of the wrong type throws an exception whose message uses the
          // quoted field name.
          target.mrv_confirm_orders_good = Utils.findRequiredViewAsType(source, R.id.mrv_confirm_orders_good, "field 'mrv_confirm_orders_good'", RecyclerView.class);
          target.tv_item_confirm_order_shop = Utils.findRequiredViewAsType(source, R.id.tv_item_confirm_order_shop, "field 'tv_item_confirm_order_shop'", TextView.class);
          target.tv_item_confirm_order_price = Utils.findRequiredViewAsType(source, R.id.tv_item_confirm_order_price, "field 'tv_item_confirm_order_price'", TextView.class);
          target.tv_item_confirm_order_money = Utils.findRequiredViewAsType(source, R.id.tv_item_confirm_order_money, "field 'tv_item_confirm_order_money'", TextView.class);
          target.ll_item_confirm_order_coupons = Utils.findRequiredViewAsType(source, R.id.ll_item_confirm_order_coupons, "field 'll_item_confirm_order_coupons'", LinearLayout.class);
          target.tv_confirm_order_coupon = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_coupon, "field 'tv_confirm_order_coupon'", TextView.class);
          target.ll_item_confirm_order_couponsss = Utils.findRequiredViewAsType(source, R.id.ll_item_confirm_order_couponsss, "field 'll_item_confirm_order_couponsss'", LinearLayout.class);
     }

     @Override
     @CallSuper
     public void unbind() {
          T target = this.target;
          // Calling unbind a second time fails here instead of silently doing nothing.
          if (target == null) throw new IllegalStateException("Bindings already cleared.");

          target.mrv_confirm_orders_good = null;
          target.tv_item_confirm_order_shop = null;
          target.tv_item_confirm_order_price = null;
          target.tv_item_confirm_order_money = null;
          target.ll_item_confirm_order_coupons = null;
          target.tv_confirm_order_coupon = null;
          target.ll_item_confirm_order_couponsss = null;

          this.target = null;
     }
}
