/*
 * Attaches MineIntegralShopUI's grid and point-total views to the target and routes taps on three
 * link views to its onclick. Each of the three listeners passes the tapped view through, so
 * onclick can tell the links apart by id. unbind must be called once: it nulls the target's
 * fields, removes the listeners and drops the target. A second call throws.
 */
package com.lannevan.zhichengyhd.ui.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.lannevan.zhichengyhd.R;

public class MineIntegralShopUI_ViewBinding<T extends MineIntegralShopUI> implements Unbinder {
  protected T target;

  /**
   * These three fields keep the link views, which have no field on the target, so unbind can clear
   * their listeners.
   */
  private View view2131231594;

  private View view2131231098;

  private View view2131231100;

  @UiThread
  public MineIntegralShopUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rv_integralshop = Utils.findRequiredViewAsType(source, R.id.rv_integralshop, "field 'rv_integralshop'", XRecyclerView.class);
    target.tv_totalpoints = Utils.findRequiredViewAsType(source, R.id.tv_totalpoints, "field 'tv_totalpoints'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_integralmx, "method 'onclick'");
    view2131231594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; passing it on is what lets onclick's switch choose the screen.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_record, "method 'onclick'");
    view2131231098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_rule, "method 'onclick'");
    view2131231100 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rv_integralshop = null;
    target.tv_totalpoints = null;

    view2131231594.setOnClickListener(null);
    view2131231594 = null;
    view2131231098.setOnClickListener(null);
    view2131231098 = null;
    view2131231100.setOnClickListener(null);
    view2131231100 = null;

    this.target = null;
  }
}
