/*
 * Binds a product row's image, text and button views to the holder's fields by id, and clears them
 * all in unbind. A missing id or a mismatched view class makes the constructor throw. The field
 * types declared in the holder must match what each lookup asks for. Calling unbind a second time
 * throws instead of repeating the clearing.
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

public class CategoryGoodAdapter$ViewHolder_ViewBinding<T extends CategoryGoodAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CategoryGoodAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_category_icon = Utils.findRequiredViewAsType(source, R.id.iv_category_icon, "field 'iv_category_icon'", ImageView.class);
    target.tv_category_name = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tv_category_name'", TextView.class);
    target.tv_category_price = Utils.findRequiredViewAsType(source, R.id.tv_category_price, "field 'tv_category_price'", TextView.class);
    target.tv_limit_buy_discount = Utils.findRequiredViewAsType(source, R.id.tv_limit_buy_discount, "field 'tv_limit_buy_discount'", TextView.class);
    // The add button is an ImageView. Its click handler is attached later in prepareData, not
    // here.
    target.iv_limit_buy_add = Utils.findRequiredViewAsType(source, R.id.iv_limit_buy_add, "field 'iv_limit_buy_add'", ImageView.class);
    target.tv_kccount = Utils.findRequiredViewAsType(source, R.id.tv_kccount, "field 'tv_kccount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_category_icon = null;
    target.tv_category_name = null;
    target.tv_category_price = null;
    target.tv_limit_buy_discount = null;
    target.iv_limit_buy_add = null;
    target.tv_kccount = null;

    this.target = null;
  }
}
