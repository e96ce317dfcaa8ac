/*
 * Binds the single swipe layout field of ShopCarUnsupportGoodAdapter's ViewHolder and later clears
 * it. unbind can run once; a second call throws.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.views.SwipeLayout;

public class ShopCarUnsupportGoodAdapter$ViewHolder_ViewBinding<T extends ShopCarUnsupportGoodAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopCarUnsupportGoodAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at once if the row has no sl_good view or that view is not a SwipeLayout.
    target.sl_good = Utils.findRequiredViewAsType(source, R.id.sl_good, "field 'sl_good'", SwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sl_good = null;

    this.target = null;
  }
}
