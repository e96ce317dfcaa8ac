/*
 * Binds SignUI's five display views and two click handlers. The constructor looks up each view by
 * id, stores the display views on the target, and attaches debounced listeners that call sign and
 * look. Unbind nulls the fields, removes both listeners and drops the target, so a second call
 * throws.
 */
package com.lannevan.zhichengyhd.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.views.SignCalendarView;

public class SignUI_ViewBinding<T extends SignUI> implements Unbinder {
  protected T target;

  /**
   * Clickable views are held here so that unbind can detach their listeners later.
   */
  private View view2131231054;

  private View view2131231736;

  @UiThread
  public SignUI_ViewBinding(final T target, View source) {
    this.target = target;

    target.scv_sign = Utils.findRequiredViewAsType(source, R.id.scv_sign, "field 'scv_sign'", SignCalendarView.class);
    target.tv_sign_month = Utils.findRequiredViewAsType(source, R.id.tv_sign_month, "field 'tv_sign_month'", TextView.class);
    target.tv_sign_day1 = Utils.findRequiredViewAsType(source, R.id.tv_sign_day1, "field 'tv_sign_day1'", TextView.class);
    target.tv_sign_day2 = Utils.findRequiredViewAsType(source, R.id.tv_sign_day2, "field 'tv_sign_day2'", TextView.class);
    target.tv_sign_points = Utils.findRequiredViewAsType(source, R.id.tv_sign_points, "field 'tv_sign_points'", TextView.class);
    view2131231054 = Utils.findRequiredView(source, R.id.iv_sign, "method 'sign'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another one,
    // so a rapid double tap on the sign image starts one record request rather than two.
    view2131231054.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sign();
      }
    });
    view2131231736 = Utils.findRequiredView(source, R.id.tv_sign_look, "method 'look'");
    view2131231736.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.look();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scv_sign = null;
    target.tv_sign_month = null;
    target.tv_sign_day1 = null;
    target.tv_sign_day2 = null;
    target.tv_sign_points = null;

    // The listeners are cleared before the references are dropped, because each listener holds the
    // target and would keep it reachable from the views.
    view2131231054.setOnClickListener(null);
    view2131231054 = null;
    view2131231736.setOnClickListener(null);
    view2131231736 = null;

    this.target = null;
  }
}
