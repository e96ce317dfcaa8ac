/*
 * Connects PoopSellUI to its layout. The constructor looks up the RecyclerView and the count
 * TextView by id and assigns them to the screen's fields. It also puts a click listener on the
 * right header view that forwards to rightClick. unbind clears those fields and the listener and
 * drops the target, so it can run only once.
 */
package com.lannevan.zhichengyhd.ui.home.poop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class PoopSellUI_ViewBinding<T extends PoopSellUI> implements Unbinder {
  protected T target;

  /**
   * Keeps the clicked view so unbind can remove its listener.
   */
  private View view2131231165;

  @UiThread
  public PoopSellUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or if the view is of another type.
    target.rv_online_share = Utils.findRequiredViewAsType(source, R.id.rv_online_share, "field 'rv_online_share'", RecyclerView.class);
    target.tv_carcount = Utils.findRequiredViewAsType(source, R.id.tv_good_count, "field 'tv_carcount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'rightClick'");
    view2131231165 = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so rightClick
    // does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_online_share = null;
    target.tv_carcount = null;

    view2131231165.setOnClickListener(null);
    view2131231165 = null;

    this.target = null;
  }
}
