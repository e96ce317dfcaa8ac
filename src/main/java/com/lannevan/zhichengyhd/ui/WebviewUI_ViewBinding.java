/*
 * Binds WebviewUI's WebView field and routes clicks on the iv_right icon to onclick, then undoes
 * both in unbind.
 */
package com.lannevan.zhichengyhd.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class WebviewUI_ViewBinding<T extends WebviewUI> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener installed on the iv_right view.
   */
  private View view2131231043;

  @UiThread
  public WebviewUI_ViewBinding(final T target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onclick'");
    view2131231043 = view;
    // DebouncingOnClickListener filters rapid repeat taps, so quick double taps are less likely to
    // open the share popup twice.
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
    // A second unbind fails fast, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webview = null;

    // Removing the listener drops the reference to target that the anonymous listener holds.
    view2131231043.setOnClickListener(null);
    view2131231043 = null;

    this.target = null;
  }
}
