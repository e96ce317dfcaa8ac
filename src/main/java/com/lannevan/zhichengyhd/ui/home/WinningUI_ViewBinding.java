// Generated code from Butter Knife. Do not modify!
package com.lannevan.zhichengyhd.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lannevan.zhichengyhd.R;
import com.risenb.expand.xrecyclerview.XRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds WinningUI.rv_winning to its XRecyclerView on construction and releases it in unbind. The
 * target reference is kept only between those two steps.
 */
public class WinningUI_ViewBinding implements Unbinder {
  private WinningUI target;

  @UiThread
  public WinningUI_ViewBinding(WinningUI target) {
    // Uses the window's decor view as the search root, so the layout must be inflated before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WinningUI_ViewBinding(WinningUI target, View source) {
    this.target = target;

    target.rv_winning = Utils.findRequiredViewAsType(source, R.id.rv_winning, "field 'rv_winning'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinningUI target = this.target;
    // Unbind works only once; a repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_winning = null;
  }
}
