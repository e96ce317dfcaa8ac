/*
 * Fills the eight view fields of a GoodChildAdapter row holder from the row view and empties them
 * again on unbind, which may run only once per binding.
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

public class GoodChildAdapter$ViewHolder_ViewBinding<T extends GoodChildAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoodChildAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each call checks that the id exists in the row and that the view has the stated class, and
    // throws otherwise; the quoted text names the field in that error.
    target.iv_good_child_cover = Utils.findRequiredViewAsType(source, R.id.iv_good_child_cover, "field 'iv_good_child_cover'", ImageView.class);
    target.tv_good_child_name = Utils.findRequiredViewAsType(source, R.id.tv_good_child_name, "field 'tv_good_child_name'", TextView.class);
    target.tv_good_child_price = Utils.findRequiredViewAsType(source, R.id.tv_good_child_price, "field 'tv_good_child_price'", TextView.class);
    target.tv_good_child_money = Utils.findRequiredViewAsType(source, R.id.tv_good_child_money, "field 'tv_good_child_money'", TextView.class);
    target.iv_full_add = Utils.findRequiredViewAsType(source, R.id.iv_full_add, "field 'iv_full_add'", ImageView.class);
    target.tv_kccount = Utils.findRequiredViewAsType(source, R.id.tv_kccount, "field 'tv_kccount'", TextView.class);
    target.tv_good_price_name = Utils.findRequiredViewAsType(source, R.id.tv_good_price_name, "field 'tv_good_price_name'", TextView.class);
    target.tv_good_money_name = Utils.findRequiredViewAsType(source, R.id.tv_good_money_name, "field 'tv_good_money_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a repeated unbind fail at once
    // with IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the holder outlive its row without keeping those views
    // alive.
    target.iv_good_child_cover = null;
    target.tv_good_child_name = null;
    target.tv_good_child_price = null;
    target.tv_good_child_money = null;
    target.iv_full_add = null;
    target.tv_kccount = null;
    target.tv_good_price_name = null;
    target.tv_good_money_name = null;
  }
}
