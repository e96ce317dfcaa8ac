// Generated code from Butter Knife. Do not modify!
package com.lannevan.zhichengyhd.ui.mine.coupon;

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
 * Connects GQCouponListUI.rv_couponlist to the XRecyclerView with id rv_couponlist and releases it
 * in unbind.
 */
public class GQCouponListUI_ViewBinding implements Unbinder {
  private GQCouponListUI target;

  @UiThread
  public GQCouponListUI_ViewBinding(GQCouponListUI target) {
    // Uses the target window's decor view as the root, so binding must come after the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GQCouponListUI_ViewBinding(GQCouponListUI target, View source) {
    this.target = target;

    // Missing or mistyped views throw IllegalStateException citing "field 'rv_couponlist'".
    target.rv_couponlist = Utils.findRequiredViewAsType(source, R.id.rv_couponlist, "field 'rv_couponlist'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GQCouponListUI target = this.target;
    // Throws when unbind is called after the binding has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_couponlist = null;
  }
}
