/*
 * Binds SearchUI's annotated fields to views found under a source view and attaches click handlers
 * that call its clear and cancle methods; unbind undoes this. The constructor looks up each
 * required view by id and fails if one is absent or of the wrong type. It also keeps the two
 * clicked views so unbind can detach their listeners. unbind may run only once: it nulls target at
 * the end, so a second call throws.
 */
package com.lannevan.zhichengyhd.ui.home.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.views.MyRecyclerView;

// Generated code from Butter Knife. Do not modify!
public class SearchUI_ViewBinding<T extends SearchUI> implements Unbinder {
  /**
   * Set to null by unbind and checked there to detect bindings that are already cleared.
   */
  protected T target;

  private View view2131231611;

  private View view2131231706;

  @UiThread
  public SearchUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mrv_search_hot = Utils.findRequiredViewAsType(source, R.id.mrv_search_hot, "field 'mrv_search_hot'", MyRecyclerView.class);
    target.mrv_search_store = Utils.findRequiredViewAsType(source, R.id.mrv_search_store, "field 'mrv_search_store'", MyRecyclerView.class);
    target.mrv_search_hostory = Utils.findRequiredViewAsType(source, R.id.mrv_search_hostory, "field 'mrv_search_hostory'", MyRecyclerView.class);
    target.et_search_title = Utils.findRequiredViewAsType(source, R.id.et_search_title, "field 'et_search_title'", EditText.class);
    target.ll_search_store = Utils.findRequiredViewAsType(source, R.id.ll_search_store, "field 'll_search_store'", LinearLayout.class);
    target.ll_search_hostory = Utils.findRequiredViewAsType(source, R.id.ll_search_hostory, "field 'll_search_hostory'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_item_search, "method 'clear'");
    view2131231611 = view;
    // The debouncing listener keeps rapid repeat taps from calling clear twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_title_cancle, "method 'cancle'");
    view2131231706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mrv_search_hot = null;
    target.mrv_search_store = null;
    target.mrv_search_hostory = null;
    target.et_search_title = null;
    target.ll_search_store = null;
    target.ll_search_hostory = null;

    // The listeners are removed so these views stop holding a reference to target after unbind.
    view2131231611.setOnClickListener(null);
    view2131231611 = null;
    view2131231706.setOnClickListener(null);
    view2131231706 = null;

    this.target = null;
  }
}
