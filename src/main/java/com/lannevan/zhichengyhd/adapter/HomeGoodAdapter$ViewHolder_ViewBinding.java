/*
 * Connects the nine view fields of a HomeGoodAdapter.ViewHolder to the children of an item view,
 * and later releases them. The constructor looks up each id in source, casts the view to the
 * field's type (ImageView, TextView or LinearLayout), and stores it on the target. unbind nulls
 * the same nine fields and then the target, so the object can be unbound only once.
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

/**
 * 新品上架
 *
 */

@SuppressWarnings("unchecked")
public class HomeGoodAdapter$ViewHolder_ViewBinding<T extends HomeGoodAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeGoodAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup here fails if source lacks the id, so the inflated item layout must contain all
    // nine views.
    target.iv_home_good_cover = Utils.findRequiredViewAsType(source, R.id.iv_home_good_cover, "field 'iv_home_good_cover'", ImageView.class);
    target.tv_home_good_name = Utils.findRequiredViewAsType(source, R.id.tv_home_good_name, "field 'tv_home_good_name'", TextView.class);
    target.tv_home_good_price = Utils.findRequiredViewAsType(source, R.id.tv_home_good_price, "field 'tv_home_good_price'", TextView.class);
    target.tv_home_good_money = Utils.findRequiredViewAsType(source, R.id.tv_home_good_money, "field 'tv_home_good_money'", TextView.class);
    target.iv_home_good_add = Utils.findRequiredViewAsType(source, R.id.iv_home_good_add, "field 'iv_home_good_add'", ImageView.class);
    target.tv_home_good_end = Utils.findRequiredViewAsType(source, R.id.tv_home_good_end, "field 'tv_home_good_end'", TextView.class);
    target.ll_home_good = Utils.findRequiredViewAsType(source, R.id.ll_home_good, "field 'll_home_good'", LinearLayout.class);
    target.tv_good_price_name = Utils.findRequiredViewAsType(source, R.id.tv_good_price_name, "field 'tv_good_price_name'", TextView.class);
    target.tv_good_money_name = Utils.findRequiredViewAsType(source, R.id.tv_good_money_name, "field 'tv_good_money_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared; calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_home_good_cover = null;
    target.tv_home_good_name = null;
    target.tv_home_good_price = null;
    target.tv_home_good_money = null;
    target.iv_home_good_add = null;
    target.tv_home_good_end = null;
    target.ll_home_good = null;
    target.tv_good_price_name = null;
    target.tv_good_money_name = null;

    // The target is dropped last so that the null check above catches a second unbind.
    this.target = null;
  }
}
