/*
 * Connects AboutUsUI to its inflated layout: it fills tv_version and attaches a click listener to
 * five views. Each listener forwards the clicked view to onclick, which switches on its id. The
 * views are kept in fields so unbind can detach the listeners and drop the references, and unbind
 * may run only once.
 */
package com.lannevan.zhichengyhd.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class AboutUsUI_ViewBinding<T extends AboutUsUI> implements Unbinder {
  protected T target;

  /**
   * These view fields are held only so that unbind can remove their listeners.
   */
  private View rlShareView;

  private View rlServcieView;

  private View rlJsView;

  private View tvFwxyView;

  private View tvYszcView;

  @UiThread
  public AboutUsUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is missing or has another type, the lookup raises an exception that quotes the
    // description string.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'onclick'");
    rlShareView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_servcie, "method 'onclick'");
    rlServcieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_js, "method 'onclick'");
    rlJsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fwxy, "method 'onclick'");
    tvFwxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yszc, "method 'onclick'");
    tvYszcView = view;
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
    // A second unbind fails here because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_version = null;

    // Removing the listeners releases the anonymous listener objects, which hold the target
    // activity.
    rlShareView.setOnClickListener(null);
    rlShareView = null;
    rlServcieView.setOnClickListener(null);
    rlServcieView = null;
    rlJsView.setOnClickListener(null);
    rlJsView = null;
    tvFwxyView.setOnClickListener(null);
    tvFwxyView = null;
    tvYszcView.setOnClickListener(null);
    tvYszcView = null;

    this.target = null;
  }
}
