/*
 * Binds CategorySecondUI to its layout with Butter Knife. The constructor looks up five views by
 * id, stores them in the target's fields, and attaches debouncing click listeners that call
 * titleClick, toSearch and rightClick. It keeps the three clicked views so unbind can detach their
 * listeners, then clears every field and the target. A second unbind call throws.
 */
package com.lannevan.zhichengyhd.ui.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.views.banner.MZBannerView;

public class CategorySecondUI_ViewBinding<T extends CategorySecondUI> implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These three fields keep the views that got click listeners, so unbind can remove the listeners
   * later.
   */
  private View view2131231457;

  private View view2131231044;

  private View view2131231165;

  @UiThread
  public CategorySecondUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent from the layout or
    // the view has another type.
    target.rv_category_title = Utils.findRequiredViewAsType(source, R.id.rv_category_title, "field 'rv_category_title'", RecyclerView.class);
    target.mz_category_topp = Utils.findRequiredViewAsType(source, R.id.mz_category_top, "field 'mz_category_topp'", MZBannerView.class);
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", XRecyclerView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    target.iv_home_title_unread = Utils.findRequiredViewAsType(source, R.id.iv_home_title_unread, "field 'iv_home_title_unread'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title, "method 'titleClick'");
    view2131231457 = view;
    // The debouncing listener ignores a click that arrives right after another bound click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.titleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_2, "method 'toSearch'");
    view2131231044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'rightClick'");
    view2131231165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only rightClick receives the clicked view.
        target.rightClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_category_title = null;
    target.mz_category_topp = null;
    target.rv_category = null;
    target.ll_view = null;
    target.iv_home_title_unread = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the activity.
    view2131231457.setOnClickListener(null);
    view2131231457 = null;
    view2131231044.setOnClickListener(null);
    view2131231044 = null;
    view2131231165.setOnClickListener(null);
    view2131231165 = null;

    this.target = null;
  }
}
