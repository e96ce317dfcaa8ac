/*
 * Attaches the confirm-order screen's views to a target IntegralConfirmOrderUI through
 * ButterKnife's Utils lookups, and detaches them again. The constructor finds each required view
 * inside source and stores it in a field of the target. For five views it also sets a
 * DebouncingOnClickListener that forwards the tap to selfTIme, toAddress (two views), toNote or
 * confirm. Those five views are kept in private fields so unbind can reach them later. Construct
 * once, then unbind once: unbind empties the target's fields and listeners, drops the target, and
 * throws on any later call.
 */
package com.lannevan.zhichengyhd.ui.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class IntegralConfirmOrderUI_ViewBinding<T extends IntegralConfirmOrderUI> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone, which
   * is what the check in unbind tests.
   */
  protected T target;

  /**
   * This and the next four fields hold the views that got click listeners. Two of them, the note
   * row and the confirm button, are stored nowhere else, so without these fields unbind could not
   * remove their listeners.
   */
  private View view2131231128;

  private View view2131231762;

  private View view2131231176;

  private View view2131231127;

  private View view2131231516;

  /**
   * Runs on the UI thread. Each required lookup fails with an exception if source lacks the id,
   * and the quoted description names the field or method in that error.
   */
  @UiThread
  public IntegralConfirmOrderUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mrv_confirm_orders = Utils.findRequiredViewAsType(source, R.id.mrv_confirm_orders, "field 'mrv_confirm_orders'", RecyclerView.class);
    target.ll_confirm_order_time = Utils.findRequiredViewAsType(source, R.id.ll_confirm_order_time, "field 'll_confirm_order_time'", LinearLayout.class);
    // The lookup and the cast are separate here because the same view is needed both as a field
    // and as a click source; castView fails if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_confirm_order_self, "field 'll_confirm_order_self' and method 'selfTIme'");
    target.ll_confirm_order_self = Utils.castView(view, R.id.ll_confirm_order_self, "field 'll_confirm_order_self'", LinearLayout.class);
    view2131231128 = view;
    // The debouncing listener ignores a tap that arrives before the main thread has re-enabled it
    // after the previous one, so a quick double tap calls selfTIme once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selfTIme();
      }
    });
    target.ll_confirm_order_dispat = Utils.findRequiredViewAsType(source, R.id.ll_confirm_order_dispat, "field 'll_confirm_order_dispat'", LinearLayout.class);
    // This text and the layout below both call toAddress, so tapping either one runs the same
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_ui_confirm_order_no, "field 'tv_ui_confirm_order_no' and method 'toAddress'");
    target.tv_ui_confirm_order_no = Utils.castView(view, R.id.tv_ui_confirm_order_no, "field 'tv_ui_confirm_order_no'", TextView.class);
    view2131231762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ui_confirm_order_has, "field 'll_ui_confirm_order_has' and method 'toAddress'");
    target.ll_ui_confirm_order_has = Utils.castView(view, R.id.ll_ui_confirm_order_has, "field 'll_ui_confirm_order_has'", LinearLayout.class);
    view2131231176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAddress();
      }
    });
    target.tv_confirm_order_address = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_address, "field 'tv_confirm_order_address'", TextView.class);
    target.tv_confirm_order_name = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_name, "field 'tv_confirm_order_name'", TextView.class);
    target.tv_confirm_order_total = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_total, "field 'tv_confirm_order_total'", TextView.class);
    target.tv_confirm_order_phone = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_phone, "field 'tv_confirm_order_phone'", TextView.class);
    target.tv_confirm_order_time_reciver = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_time_reciver, "field 'tv_confirm_order_time_reciver'", TextView.class);
    target.tv_confirm_order_bill = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_bill, "field 'tv_confirm_order_bill'", TextView.class);
    target.tv_confirm_order_discount = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_discount, "field 'tv_confirm_order_discount'", TextView.class);
    target.tv_confirm_order_time_self = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_time_self, "field 'tv_confirm_order_time_self'", TextView.class);
    target.tv_confirm_order_shop_address = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_shop_address, "field 'tv_confirm_order_shop_address'", TextView.class);
    target.tv_confirm_order_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_shop_name, "field 'tv_confirm_order_shop_name'", TextView.class);
    target.tv_confirm_order_shop_phone = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_shop_phone, "field 'tv_confirm_order_shop_phone'", TextView.class);
    target.ll_ui_confirm_order_shop = Utils.findRequiredViewAsType(source, R.id.ll_ui_confirm_order_shop, "field 'll_ui_confirm_order_shop'", LinearLayout.class);
    target.rl_confirm_order_address = Utils.findRequiredViewAsType(source, R.id.rl_confirm_order_address, "field 'rl_confirm_order_address'", RelativeLayout.class);
    target.rg_confirm_order = Utils.findRequiredViewAsType(source, R.id.rg_confirm_order, "field 'rg_confirm_order'", RadioGroup.class);
    // The note row is bound only for its click; the target has no field for it, so the description
    // mentions the method alone.
    view = Utils.findRequiredView(source, R.id.ll_confirm_order_note, "method 'toNote'");
    view2131231127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNote();
      }
    });
    // Like the note row, the confirm button exists here only as a click source that forwards to
    // confirm.
    view = Utils.findRequiredView(source, R.id.tv_confrim_order_confirm, "method 'confirm'");
    view2131231516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  /**
   * CallSuper: a subclass that overrides unbind must call this version, or the target's fields and
   * listeners stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mrv_confirm_orders = null;
    target.ll_confirm_order_time = null;
    target.ll_confirm_order_self = null;
    target.ll_confirm_order_dispat = null;
    target.tv_ui_confirm_order_no = null;
    target.ll_ui_confirm_order_has = null;
    target.tv_confirm_order_address = null;
    target.tv_confirm_order_name = null;
    target.tv_confirm_order_total = null;
    target.tv_confirm_order_phone = null;
    target.tv_confirm_order_time_reciver = null;
    target.tv_confirm_order_bill = null;
    target.tv_confirm_order_discount = null;
    target.tv_confirm_order_time_self = null;
    target.tv_confirm_order_shop_address = null;
    target.tv_confirm_order_shop_name = null;
    target.tv_confirm_order_shop_phone = null;
    target.ll_ui_confirm_order_shop = null;
    target.rl_confirm_order_address = null;
    target.rg_confirm_order = null;

    // Each listener is an anonymous class that captures target, so removing it breaks the view's
    // link back to the target before the stored view reference is dropped.
    view2131231128.setOnClickListener(null);
    view2131231128 = null;
    view2131231762.setOnClickListener(null);
    view2131231762 = null;
    view2131231176.setOnClickListener(null);
    view2131231176 = null;
    view2131231127.setOnClickListener(null);
    view2131231127 = null;
    view2131231516.setOnClickListener(null);
    view2131231516 = null;

    this.target = null;
  }
}
