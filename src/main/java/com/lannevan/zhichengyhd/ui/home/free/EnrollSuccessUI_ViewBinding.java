/*
 * Butter Knife binding for EnrollSuccessUI. The constructor finds the required button in the
 * inflated layout and hooks its clicks to toLook(). unbind() later removes that listener and drops
 * the view and target references, so it must run once, after binding.
 */
package com.lannevan.zhichengyhd.ui.home.free;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class EnrollSuccessUI_ViewBinding<T extends EnrollSuccessUI> implements Unbinder {
  protected T target;

  private View view2131231537;

  @UiThread
  public EnrollSuccessUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a missing button fails at bind time
    // rather than on click.
    view = Utils.findRequiredView(source, R.id.tv_enroll_success_look, "method 'toLook'");
    view2131231537 = view;
    // The debouncing listener filters rapid repeat taps, so toLook() is not fired twice in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLook();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target marks an earlier unbind, so a second call throws instead of silently
    // continuing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131231537.setOnClickListener(null);
    view2131231537 = null;

    this.target = null;
  }
}
