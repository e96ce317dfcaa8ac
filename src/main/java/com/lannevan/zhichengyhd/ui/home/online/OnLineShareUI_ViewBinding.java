/*
 * Binds OnLineShareUI's two view fields and its right-header click handler to views found in a
 * source View, and clears them again in unbind. The click view is kept in a field so that unbind
 * can detach its listener.
 */
package com.lannevan.zhichengyhd.ui.home.online;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class OnLineShareUI_ViewBinding<T extends OnLineShareUI> implements Unbinder {
  protected T target;

  private View view2131231165;

  @UiThread
  public OnLineShareUI_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout lacks the id or the view has a different type.
    target.rv_online_share = Utils.findRequiredViewAsType(source, R.id.rv_online_share, "field 'rv_online_share'", RecyclerView.class);
    target.tv_good_count = Utils.findRequiredViewAsType(source, R.id.tv_good_count, "field 'tv_good_count'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'rightClick'");
    view2131231165 = view;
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
    // A second unbind throws, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_online_share = null;
    target.tv_good_count = null;

    view2131231165.setOnClickListener(null);
    view2131231165 = null;

    this.target = null;
  }
}
