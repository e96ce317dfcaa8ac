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
 * Binds TakeCouponListUI.rv_couponlist to an XRecyclerView looked up by the id rv_couponlist, the
 * same id GQCouponListUI_ViewBinding uses, and nulls it in unbind.
 */
public class TakeCouponListUI_ViewBinding implements Unbinder {
  private TakeCouponListUI target;

  @UiThread
  public TakeCouponListUI_ViewBinding(TakeCouponListUI target) {
    // With no source given, the search root is the decor view of the target's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeCouponListUI_ViewBinding(TakeCouponListUI target, View source) {
    this.target = target;

    target.rv_couponlist = Utils.findRequiredViewAsType(source, R.id.rv_couponlist, "field 'rv_couponlist'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeCouponListUI target = this.target;
    // Guards against a second unbind, which finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the binder holds no reference to the target or its list.
    target.rv_couponlist = null;
  }
}
