/*
 * Connects SearchResultUI to its layout. The constructor finds the list, the title field, the
 * no-result text and banner, and the count badge by id, and assigns each to the screen's matching
 * field. It also attaches a click listener to the right header view that forwards to rightClick.
 * unbind sets those fields to null, removes the listener and drops the target, so a second call
 * fails.
 */
package com.lannevan.zhichengyhd.ui.home.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.lannevan.zhichengyhd.R;

public class SearchResultUI_ViewBinding<T extends SearchResultUI> implements Unbinder {
  protected T target;

  /**
   * Keeps the right header view so unbind can detach its click listener.
   */
  private View view2131231340;

  @UiThread
  public SearchResultUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout change that removes one of these views fails here and not later.
    target.rv_search_result = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rv_search_result'", XRecyclerView.class);
    target.et_search_result_title = Utils.findRequiredViewAsType(source, R.id.et_search_result_title, "field 'et_search_result_title'", EditText.class);
    target.tv_search_result_no_search = Utils.findRequiredViewAsType(source, R.id.tv_search_result_no_search, "field 'tv_search_result_no_search'", TextView.class);
    target.tv_search_result_num = Utils.findRequiredViewAsType(source, R.id.tv_search_result_num, "field 'tv_search_result_num'", TextView.class);
    target.ll_search_result_no_search = Utils.findRequiredViewAsType(source, R.id.ll_search_result_no_search, "field 'll_search_result_no_search'", LinearLayout.class);
    // The error text names the method rightClick, because this view is bound only for clicks and
    // has no field on the screen.
    view = Utils.findRequiredView(source, R.id.rr_right, "method 'rightClick'");
    view2131231340 = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so the tab
    // switch and finish run once per tap.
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
    // The target is null after a first unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_search_result = null;
    target.et_search_result_title = null;
    target.tv_search_result_no_search = null;
    target.tv_search_result_num = null;
    target.ll_search_result_no_search = null;

    // The listener is removed before the reference is dropped, so the view no longer holds the
    // screen through it.
    view2131231340.setOnClickListener(null);
    view2131231340 = null;

    this.target = null;
  }
}
