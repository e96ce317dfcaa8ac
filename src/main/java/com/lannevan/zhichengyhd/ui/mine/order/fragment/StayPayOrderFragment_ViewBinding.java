// Generated code from Butter Knife. Do not modify!
package com.lannevan.zhichengyhd.ui.mine.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lannevan.zhichengyhd.R;
import com.risenb.expand.xrecyclerview.XRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Assigns the rv_orderlist field of a StayPayOrderFragment and resets it on unbind.
 */
public class StayPayOrderFragment_ViewBinding implements Unbinder {
  private StayPayOrderFragment target;

  /**
   * The root view passed in by the fragment bounds the view lookup.
   */
  @UiThread
  public StayPayOrderFragment_ViewBinding(StayPayOrderFragment target, View source) {
    this.target = target;

    // An absent id or a view of the wrong class stops binding with an IllegalStateException naming
    // the field.
    target.rv_orderlist = Utils.findRequiredViewAsType(source, R.id.rv_orderlist, "field 'rv_orderlist'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StayPayOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the reference to the list view so the fragment no longer holds it once unbound.
    this.target = null;

    target.rv_orderlist = null;
  }
}
