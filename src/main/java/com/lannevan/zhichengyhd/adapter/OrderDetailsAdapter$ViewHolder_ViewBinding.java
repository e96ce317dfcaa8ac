/*
 * Connects the six view fields of an OrderDetailsAdapter.ViewHolder, including the clickable row
 * container, to the views with matching ids in source, and clears them all on unbind.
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

public class OrderDetailsAdapter$ViewHolder_ViewBinding<T extends OrderDetailsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderDetailsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each call throws when the id is not found under source or the found view is not the named
    // class, and the error quotes the field name.
    target.order_img = Utils.findRequiredViewAsType(source, R.id.order_img, "field 'order_img'", ImageView.class);
    target.tv_ordername = Utils.findRequiredViewAsType(source, R.id.tv_ordername, "field 'tv_ordername'", TextView.class);
    target.tv_order_des = Utils.findRequiredViewAsType(source, R.id.tv_order_des, "field 'tv_order_des'", TextView.class);
    target.tv_orderprice = Utils.findRequiredViewAsType(source, R.id.tv_orderprice, "field 'tv_orderprice'", TextView.class);
    target.tv_order_count = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
    target.lin_item = Utils.findRequiredViewAsType(source, R.id.lin_item, "field 'lin_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This runs only on a repeated unbind, since the final step below sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.order_img = null;
    target.tv_ordername = null;
    target.tv_order_des = null;
    target.tv_orderprice = null;
    target.tv_order_count = null;
    target.lin_item = null;

    this.target = null;
  }
}
