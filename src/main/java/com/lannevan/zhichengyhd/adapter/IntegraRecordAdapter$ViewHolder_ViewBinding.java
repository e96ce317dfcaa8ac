/*
 * Wires the sixteen views of a points-order row into its IntegraRecordAdapter.ViewHolder and
 * clears them again. The constructor looks up each field by its resource id in the row view.
 * unbind nulls the same fields in the same order and then drops the target, so each binding is
 * released once. Adding a view to the holder needs a matching lookup here and a matching null in
 * unbind.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class IntegraRecordAdapter$ViewHolder_ViewBinding<T extends IntegraRecordAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IntegraRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks the id or holds a view of another class,
    // binding fails with a message naming the field.
    target.tv_order_shopname = Utils.findRequiredViewAsType(source, R.id.tv_order_shopname, "field 'tv_order_shopname'", TextView.class);
    target.tv_deliverymode = Utils.findRequiredViewAsType(source, R.id.tv_deliverymode, "field 'tv_deliverymode'", TextView.class);
    target.tv_orderstatus = Utils.findRequiredViewAsType(source, R.id.tv_orderstatus, "field 'tv_orderstatus'", TextView.class);
    target.order_img = Utils.findRequiredViewAsType(source, R.id.order_img, "field 'order_img'", ImageView.class);
    target.tv_ordername = Utils.findRequiredViewAsType(source, R.id.tv_ordername, "field 'tv_ordername'", TextView.class);
    target.tv_order_des = Utils.findRequiredViewAsType(source, R.id.tv_order_des, "field 'tv_order_des'", TextView.class);
    target.tv_orderprice = Utils.findRequiredViewAsType(source, R.id.tv_orderprice, "field 'tv_orderprice'", TextView.class);
    target.tv_order_count = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_orderallprice = Utils.findRequiredViewAsType(source, R.id.tv_orderallprice, "field 'tv_orderallprice'", TextView.class);
    target.lin_orderitem = Utils.findRequiredViewAsType(source, R.id.lin_orderitem, "field 'lin_orderitem'", LinearLayout.class);
    target.lin_item = Utils.findRequiredViewAsType(source, R.id.lin_item, "field 'lin_item'", LinearLayout.class);
    target.btn_suregoods = Utils.findRequiredViewAsType(source, R.id.btn_suregoods, "field 'btn_suregoods'", TextView.class);
    target.btn_evalutes = Utils.findRequiredViewAsType(source, R.id.btn_evalutes, "field 'btn_evalutes'", TextView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    // The field named btn_code is found through R.id.tv_code, so the field name and the layout id
    // differ here.
    target.btn_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'btn_code'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_order_shopname = null;
    target.tv_deliverymode = null;
    target.tv_orderstatus = null;
    target.order_img = null;
    target.tv_ordername = null;
    target.tv_order_des = null;
    target.tv_orderprice = null;
    target.tv_order_count = null;
    target.tv_order_time = null;
    target.tv_orderallprice = null;
    target.lin_orderitem = null;
    target.lin_item = null;
    target.btn_suregoods = null;
    target.btn_evalutes = null;
    target.btn_delete = null;
    target.btn_code = null;

    // Dropping the target lets the holder be collected and marks the binding as used up.
    this.target = null;
  }
}
