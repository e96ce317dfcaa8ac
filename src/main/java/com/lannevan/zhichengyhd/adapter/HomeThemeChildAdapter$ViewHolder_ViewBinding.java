/*
 * Copies the five product-card views of an item_home_good layout into a
 * HomeThemeChildAdapter.ViewHolder, and clears them later. Each lookup goes through
 * Utils.findRequiredViewAsType, which finds the view by id and casts it. It throws with the field
 * name in the message if a view is missing or of another type, so the layout must contain all five
 * ids.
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

public class HomeThemeChildAdapter$ViewHolder_ViewBinding<T extends HomeThemeChildAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeThemeChildAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_home_good_cover = Utils.findRequiredViewAsType(source, R.id.iv_home_good_cover, "field 'iv_home_good_cover'", ImageView.class);
    target.tv_home_good_name = Utils.findRequiredViewAsType(source, R.id.tv_home_good_name, "field 'tv_home_good_name'", TextView.class);
    target.tv_home_good_price = Utils.findRequiredViewAsType(source, R.id.tv_home_good_price, "field 'tv_home_good_price'", TextView.class);
    target.iv_home_good_add = Utils.findRequiredViewAsType(source, R.id.iv_home_good_add, "field 'iv_home_good_add'", ImageView.class);
    target.ll_home_good = Utils.findRequiredViewAsType(source, R.id.ll_home_good, "field 'll_home_good'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call sets target to null; nulling the fields drops
    // the holder's references to the card views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_home_good_cover = null;
    target.tv_home_good_name = null;
    target.tv_home_good_price = null;
    target.iv_home_good_add = null;
    target.ll_home_good = null;

    this.target = null;
  }
}
