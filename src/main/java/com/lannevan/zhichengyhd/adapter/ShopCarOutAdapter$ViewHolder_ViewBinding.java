/*
 * Connects the six view fields of ShopCarOutAdapter's ViewHolder to the views in its row, and
 * detaches them again. The constructor finds each field by its resource id in the source view.
 * unbind sets all of them and target to null, and a second call to unbind throws
 * IllegalStateException.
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
import com.lannevan.zhichengyhd.views.SwipeLayout;

public class ShopCarOutAdapter$ViewHolder_ViewBinding<T extends ShopCarOutAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopCarOutAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row or the view is not of the stated
    // class. The quoted name only labels that error.
    target.iv_shopcar_out_cover = Utils.findRequiredViewAsType(source, R.id.iv_shopcar_out_cover, "field 'iv_shopcar_out_cover'", ImageView.class);
    target.tv_shopcar_out_name = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_out_name, "field 'tv_shopcar_out_name'", TextView.class);
    target.tv_shopcar_out_price = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_out_price, "field 'tv_shopcar_out_price'", TextView.class);
    target.tv_shopcar_out_num = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_out_num, "field 'tv_shopcar_out_num'", TextView.class);
    target.tv_shopcar_out_delete = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_out_delete, "field 'tv_shopcar_out_delete'", TextView.class);
    target.sl_good = Utils.findRequiredViewAsType(source, R.id.sl_good, "field 'sl_good'", SwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_shopcar_out_cover = null;
    target.tv_shopcar_out_name = null;
    target.tv_shopcar_out_price = null;
    target.tv_shopcar_out_num = null;
    target.tv_shopcar_out_delete = null;
    target.sl_good = null;

    // With target cleared, the null check above turns any later unbind into an exception.
    this.target = null;
  }
}
