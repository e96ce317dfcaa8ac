/*
 * Connects the ten view fields of a cart-item ViewHolder to the views inside its inflated row, and
 * later detaches them. The constructor finds each field by its resource id in the source view and
 * stores the holder in target. unbind then sets every field and target to null, so it can run only
 * once for each binding.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.views.SwipeLayout;

public class ShopCarGoodAdapter$ViewHolder_ViewBinding<T extends ShopCarGoodAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopCarGoodAdapter$ViewHolder_ViewBinding(T target, View source) {
    // The holder is kept so that unbind can clear the same fields later. A non-null target means
    // the binding is still live.
    this.target = target;

    // Each lookup needs the id to exist in source and the view to be of the given class. The
    // quoted field name is only the label used when either check fails. A layout that lacks any of
    // these ids therefore fails here at bind time, not on first use.
    target.sl_good = Utils.findRequiredViewAsType(source, R.id.sl_good, "field 'sl_good'", SwipeLayout.class);
    target.iv_shopcar_good_cover = Utils.findRequiredViewAsType(source, R.id.iv_shopcar_good_cover, "field 'iv_shopcar_good_cover'", ImageView.class);
    target.tv_shopcar_good_name = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_good_name, "field 'tv_shopcar_good_name'", TextView.class);
    target.tv_shopcar_good_price = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_good_price, "field 'tv_shopcar_good_price'", TextView.class);
    target.tv_shopcar_good_num = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_good_num, "field 'tv_shopcar_good_num'", TextView.class);
    target.cb_shopcar_good = Utils.findRequiredViewAsType(source, R.id.cb_shopcar_good, "field 'cb_shopcar_good'", CheckBox.class);
    target.iv_shopcar_good_sub = Utils.findRequiredViewAsType(source, R.id.iv_shopcar_good_sub, "field 'iv_shopcar_good_sub'", ImageView.class);
    target.iv_shopcar_good_add = Utils.findRequiredViewAsType(source, R.id.iv_shopcar_good_add, "field 'iv_shopcar_good_add'", ImageView.class);
    target.tv_shop_cart_good_delete = Utils.findRequiredViewAsType(source, R.id.tv_shop_cart_good_delete, "field 'tv_shop_cart_good_delete'", TextView.class);
    target.tv_stock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tv_stock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sl_good = null;
    target.iv_shopcar_good_cover = null;
    target.tv_shopcar_good_name = null;
    target.tv_shopcar_good_price = null;
    target.tv_shopcar_good_num = null;
    target.cb_shopcar_good = null;
    target.iv_shopcar_good_sub = null;
    target.iv_shopcar_good_add = null;
    target.tv_shop_cart_good_delete = null;
    target.tv_stock = null;

    // Clearing target is what makes any later unbind throw.
    this.target = null;
  }
}
