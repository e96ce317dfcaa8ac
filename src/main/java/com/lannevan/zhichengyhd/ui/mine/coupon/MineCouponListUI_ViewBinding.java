/*
 * Binds MineCouponListUI to its views, given the root view source. It fills the list and input
 * fields by id and routes clicks on the three buttons to onexchange. unbind undoes all of this,
 * and calling it twice throws.
 */
package com.lannevan.zhichengyhd.ui.mine.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.lannevan.zhichengyhd.R;

public class MineCouponListUI_ViewBinding<T extends MineCouponListUI> implements Unbinder {
  /**
   * Screen whose fields were filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Each clicked view is kept so unbind can remove its listener.
   */
  private View view2131231540;

  private View view2131231749;

  private View view2131231637;

  @UiThread
  public MineCouponListUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view has another type, naming the field in
    // the message.
    target.rv_couponlist = Utils.findRequiredViewAsType(source, R.id.rv_couponlist, "field 'rv_couponlist'", XRecyclerView.class);
    target.et_coupon_no = Utils.findRequiredViewAsType(source, R.id.et_coupon_no, "field 'et_coupon_no'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onexchange'");
    view2131231540 = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap does
    // not start two redemptions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onexchange(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_takeCoupon, "method 'onexchange'");
    view2131231749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onexchange(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look, "method 'onexchange'");
    view2131231637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onexchange(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of clearing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_couponlist = null;
    target.et_coupon_no = null;

    // Removing the listeners stops their anonymous classes from keeping a reference to target.
    view2131231540.setOnClickListener(null);
    view2131231540 = null;
    view2131231749.setOnClickListener(null);
    view2131231749 = null;
    view2131231637.setOnClickListener(null);
    view2131231637 = null;

    this.target = null;
  }
}
