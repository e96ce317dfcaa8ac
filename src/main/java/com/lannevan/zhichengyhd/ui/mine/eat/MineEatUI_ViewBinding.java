/*
 * Connects a MineEatUI to its inflated layout. The constructor finds the six annotated views by
 * id, stores them in the target's fields, and attaches click listeners to lin_Lately and lin_past
 * that forward to the target's onclick. unbind reverses all of this. It may be called at most
 * once, because a second call finds target null and throws.
 */
package com.lannevan.zhichengyhd.ui.mine.eat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.lannevan.zhichengyhd.R;

public class MineEatUI_ViewBinding<T extends MineEatUI> implements Unbinder {
  protected T target;

  /**
   * Holds the lin_Lately view so that unbind can remove its listener. view2131231095 does the same
   * for lin_past.
   */
  private View view2131231068;

  private View view2131231095;

  @UiThread
  public MineEatUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup names its field in the description string, which ButterKnife uses in the error
    // it raises when a required view is missing or has the wrong type.
    target.list_eat = Utils.findRequiredViewAsType(source, R.id.list_eat, "field 'list_eat'", XRecyclerView.class);
    target.tv_Lately = Utils.findRequiredViewAsType(source, R.id.tv_Lately, "field 'tv_Lately'", TextView.class);
    target.tv_past = Utils.findRequiredViewAsType(source, R.id.tv_past, "field 'tv_past'", TextView.class);
    target.rl_Lately = Utils.findRequiredViewAsType(source, R.id.rl_Lately, "field 'rl_Lately'", RelativeLayout.class);
    target.rl_past = Utils.findRequiredViewAsType(source, R.id.rl_past, "field 'rl_past'", RelativeLayout.class);
    target.lin_empty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'lin_empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_Lately, "method 'onclick'");
    view2131231068 = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so a quick
    // double tap on a tab triggers only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_past, "method 'onclick'");
    view2131231095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are set to null so the target no longer holds references to the views after
    // unbinding.
    target.list_eat = null;
    target.tv_Lately = null;
    target.tv_past = null;
    target.rl_Lately = null;
    target.rl_past = null;
    target.lin_empty = null;

    // The listeners are removed as well, because they capture the target and would otherwise keep
    // calling onclick after unbind.
    view2131231068.setOnClickListener(null);
    view2131231068 = null;
    view2131231095.setOnClickListener(null);
    view2131231095 = null;

    // Clearing target last is what makes a second call to unbind hit the IllegalStateException
    // above.
    this.target = null;
  }
}
