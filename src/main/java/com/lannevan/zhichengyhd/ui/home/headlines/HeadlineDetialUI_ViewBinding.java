/*
 * ButterKnife binding for HeadlineDetialUI. The constructor assigns the WebView field from the
 * source view and routes clicks on the right title-bar view to the screen's share method. unbind
 * releases all of this: it clears the field, removes the click listener and drops the target. A
 * second unbind throws IllegalStateException because the target is already null.
 */
package com.lannevan.zhichengyhd.ui.home.headlines;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class HeadlineDetialUI_ViewBinding<T extends HeadlineDetialUI> implements Unbinder {
  protected T target;

  /**
   * The clicked view is kept so unbind can remove its listener later.
   */
  private View view2131231165;

  @UiThread
  public HeadlineDetialUI_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the layout has no such view or it is not a WebView. The
    // quoted text names the field in that error.
    target.wv_headline_detial = Utils.findRequiredViewAsType(source, R.id.wv_headline_detial, "field 'wv_headline_detial'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'share'");
    view2131231165 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous click has
    // been handled, so share is not opened twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wv_headline_detial = null;

    // Removing the listener stops the still-living view from calling share on a released screen.
    view2131231165.setOnClickListener(null);
    view2131231165 = null;

    this.target = null;
  }
}
