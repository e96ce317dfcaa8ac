/*
 * Binds three CategoryFragment fields, a RecyclerView, an MZBannerView and an unread-count
 * TextView, and wires taps on the message and search views to toMessage and toSearch. unbind
 * clears the fields and detaches both listeners, and a second call throws.
 */
package com.lannevan.zhichengyhd.ui.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.views.banner.MZBannerView;

public class CategoryFragment_ViewBinding<T extends CategoryFragment> implements Unbinder {
  protected T target;

  private View view2131231319;

  private View view2131231703;

  @UiThread
  public CategoryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named type, so the layout
    // must contain all three.
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    // The field mz_category_topp is filled from the view whose id is mz_category_top.
    target.mz_category_topp = Utils.findRequiredViewAsType(source, R.id.mz_category_top, "field 'mz_category_topp'", MZBannerView.class);
    target.iv_home_title_unread = Utils.findRequiredViewAsType(source, R.id.iv_home_title_unread, "field 'iv_home_title_unread'", TextView.class);
    View view;
    // The same local view is reused for each clickable view, and the fields keep each one so that
    // unbind can reach it.
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'toMessage'");
    view2131231319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'toSearch'");
    view2131231703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_category = null;
    target.mz_category_topp = null;
    target.iv_home_title_unread = null;

    // Listeners are detached before the references are dropped, so the views stop holding the
    // fragment through the listeners.
    view2131231319.setOnClickListener(null);
    view2131231319 = null;
    view2131231703.setOnClickListener(null);
    view2131231703 = null;

    this.target = null;
  }
}
