/*
 * Connects LimitBuyUI's annotated fields to views found under the given source view and routes
 * clicks on ll_right to rightClick. The constructor performs every lookup and attaches the
 * listener. unbind reverses this and may be called only once, after which the target's view fields
 * are null.
 */
package com.lannevan.zhichengyhd.ui.home.limit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class LimitBuyUI_ViewBinding<T extends LimitBuyUI> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can later detach the ll_right click listener.
   */
  private View view2131231165;

  @UiThread
  public LimitBuyUI_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has the wrong type.
    target.rv_limit_buy = Utils.findRequiredViewAsType(source, R.id.rv_limit_buy, "field 'rv_limit_buy'", RecyclerView.class);
    target.rv_limit_buy_menu = Utils.findRequiredViewAsType(source, R.id.rv_limit_buy_menu, "field 'rv_limit_buy_menu'", RecyclerView.class);
    target.tv_limit_buy_day = Utils.findRequiredViewAsType(source, R.id.tv_limit_buy_day, "field 'tv_limit_buy_day'", TextView.class);
    target.tv_limit_buy_hour = Utils.findRequiredViewAsType(source, R.id.tv_limit_buy_hour, "field 'tv_limit_buy_hour'", TextView.class);
    target.tv_limit_buy_minute = Utils.findRequiredViewAsType(source, R.id.tv_limit_buy_minute, "field 'tv_limit_buy_minute'", TextView.class);
    target.tv_limit_buy_second = Utils.findRequiredViewAsType(source, R.id.tv_limit_buy_second, "field 'tv_limit_buy_second'", TextView.class);
    target.lin_time = Utils.findRequiredViewAsType(source, R.id.lin_time, "field 'lin_time'", LinearLayout.class);
    target.tv_carcount = Utils.findRequiredViewAsType(source, R.id.tv_good_count, "field 'tv_carcount'", TextView.class);
    view2131231165 = Utils.findRequiredView(source, R.id.ll_right, "method 'rightClick'");
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so rapid taps reach rightClick once.
    view2131231165.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_limit_buy = null;
    target.rv_limit_buy_menu = null;
    target.tv_limit_buy_day = null;
    target.tv_limit_buy_hour = null;
    target.tv_limit_buy_minute = null;
    target.tv_limit_buy_second = null;
    target.lin_time = null;
    target.tv_carcount = null;

    // Detaching the listener stops a later click from reaching a screen whose bindings are gone.
    view2131231165.setOnClickListener(null);
    view2131231165 = null;

    this.target = null;
  }
}
