/*
 * Generated view binding for OrderListUI: the constructor finds the order_tab TabLayout and the
 * order_vp ViewPager in source and stores them in the target's fields, failing if either view is
 * absent or of another type, and unbind sets those fields back to null.
 */
package com.lannevan.zhichengyhd.ui.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class OrderListUI_ViewBinding<T extends OrderListUI> implements Unbinder {
  protected T target;

  @UiThread
  public OrderListUI_ViewBinding(T target, View source) {
    this.target = target;

    target.mOrderTab = Utils.findRequiredViewAsType(source, R.id.order_tab, "field 'mOrderTab'", TabLayout.class);
    target.mOrderVp = Utils.findRequiredViewAsType(source, R.id.order_vp, "field 'mOrderVp'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Once unbind has run, target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOrderTab = null;
    target.mOrderVp = null;

    this.target = null;
  }
}
