/*
 * Butter Knife binding for MyAddressUI. The constructor finds the address list and the add button
 * in the given view and assigns or wires them, and unbind clears them again. The button's view is
 * kept in a field so unbind can detach its click listener.
 */
package com.lannevan.zhichengyhd.ui.mine.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class MyAddressUI_ViewBinding<T extends MyAddressUI> implements Unbinder {
  protected T target;

  private View view2131558707;

  @UiThread
  public MyAddressUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rv_address = Utils.findRequiredViewAsType(source, R.id.address_lv, "field 'rv_address'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.address_btn, "method 'onclick'");
    view2131558707 = view;
    // Butter Knife's DebouncingOnClickListener drops repeat clicks that arrive before the previous
    // one is handled, then forwards the click to onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_address = null;

    view2131558707.setOnClickListener(null);
    view2131558707 = null;

    this.target = null;
  }
}
