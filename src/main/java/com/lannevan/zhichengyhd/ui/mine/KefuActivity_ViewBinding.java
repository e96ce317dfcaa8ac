// Generated code from Butter Knife. Do not modify!
package com.lannevan.zhichengyhd.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lannevan.zhichengyhd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds two views of KefuActivity, the WebView mWebView and the RelativeLayout backBtn, and clears
 * both in unbind.
 */
public class KefuActivity_ViewBinding implements Unbinder {
  private KefuActivity target;

  @UiThread
  public KefuActivity_ViewBinding(KefuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KefuActivity_ViewBinding(KefuActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    // backBtn is looked up by the id back, not by its field name. Each lookup throws
    // IllegalStateException on its own if the view is missing or mistyped, so a failure here
    // leaves mWebView already set.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back, "field 'backBtn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KefuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unbind may run only once; a second call throws.
    this.target = null;

    target.mWebView = null;
    target.backBtn = null;
  }
}
