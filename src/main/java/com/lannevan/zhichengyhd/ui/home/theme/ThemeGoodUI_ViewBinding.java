// Generated code from Butter Knife. Do not modify!
package com.lannevan.zhichengyhd.ui.home.theme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lannevan.zhichengyhd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ThemeGoodUI.rv_online_share, typed as a plain RecyclerView, and clears it in unbind.
 */
public class ThemeGoodUI_ViewBinding implements Unbinder {
  private ThemeGoodUI target;

  @UiThread
  public ThemeGoodUI_ViewBinding(ThemeGoodUI target) {
    // Searches from the decor view of the target's window when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThemeGoodUI_ViewBinding(ThemeGoodUI target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id rv_online_share is missing or its
    // view is not a RecyclerView.
    target.rv_online_share = Utils.findRequiredViewAsType(source, R.id.rv_online_share, "field 'rv_online_share'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeGoodUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Target was cleared first, so a later unbind fails the null check.
    target.rv_online_share = null;
  }
}
