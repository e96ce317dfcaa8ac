/*
 * Connects TabUI's two ButterKnife fields to their views and clears them again on unbind.
 */
package com.lannevan.zhichengyhd.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.views.MyViewPager;

public class TabUI_ViewBinding<T extends TabUI> implements Unbinder {
  protected T target;

  @UiThread
  public TabUI_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of the wrong type, naming the field
    // in the message.
    target.vp_tab = Utils.findRequiredViewAsType(source, R.id.mvp_tab, "field 'vp_tab'", MyViewPager.class);
    target.tv_good_count = Utils.findRequiredViewAsType(source, R.id.tv_good_count, "field 'tv_good_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vp_tab = null;
    target.tv_good_count = null;

    this.target = null;
  }
}
