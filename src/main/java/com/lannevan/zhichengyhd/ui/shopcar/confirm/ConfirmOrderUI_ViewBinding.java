/*
 * Connects the views of an inflated order-confirmation layout to the fields and click handlers of
 * a ConfirmOrderUI, and later disconnects them. The constructor finds each view in source by
 * resource id, casts it to the expected widget type and stores it in a target field. Each
 * clickable view is also kept in a private field and given a DebouncingOnClickListener that
 * forwards to a target method. unbind reverses this: it nulls the target fields, detaches the
 * listeners and drops the target, so a second call throws.
 */
package com.lannevan.zhichengyhd.ui.shopcar.confirm;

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

public class ConfirmOrderUI_ViewBinding<T extends ConfirmOrderUI> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; null means the bindings are gone.
   */
  protected T target;

  /**
   * Each of these view fields holds a clickable view only so that unbind can remove its listener
   * later. The matching target fields are nulled separately.
   */
  private View view2131231129;

  private View view2131231128;

  private View view2131231762;

  private View view2131231176;

  private View view2131231127;

  private View view2131231516;

  @UiThread
  public ConfirmOrderUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mrv_confirm_orders = Utils.findRequiredViewAsType(source, R.id.mrv_confirm_orders, "field 'mrv_confirm_orders'", RecyclerView.class);
    // Views that get both a field and a click handler are looked up untyped first, so the same
    // View can be cast into the field and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.ll_confirm_order_time, "field 'll_confirm_order_time' and method 'reciverTIme'");
    target.ll_confirm_order_time = Utils.castView(view, R.id.ll_confirm_order_time, "field 'll_confirm_order_time'", LinearLayout.class);
    view2131231129 = view;
    // The debouncing listener suppresses rapid repeated clicks before calling reciverTIme.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reciverTIme();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_confirm_order_self, "field 'll_confirm_order_self' and method 'selfTIme'");
    target.ll_confirm_order_self = Utils.castView(view, R.id.ll_confirm_order_self, "field 'll_confirm_order_self'", LinearLayout.class);
    view2131231128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selfTIme();
      }
    });
    target.ll_confirm_order_dispat = Utils.findRequiredViewAsType(source, R.id.ll_confirm_order_dispat, "field 'll_confirm_order_dispat'", LinearLayout.class);
    // castView requires a RelativeLayout here. If the layout changes this id to another widget
    // type, binding fails at construction time.
    view = Utils.findRequiredView(source, R.id.tv_ui_confirm_order_no, "field 'tv_ui_confirm_order_no' and method 'toAddress'");
    target.tv_ui_confirm_order_no = Utils.castView(view, R.id.tv_ui_confirm_order_no, "field 'tv_ui_confirm_order_no'", RelativeLayout.class);
    view2131231762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAddress();
      }
    });
    // Both this view and tv_ui_confirm_order_no invoke toAddress.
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
    target.ll_newys = Utils.findRequiredViewAsType(source, R.id.ll_newys, "field 'll_newys'", LinearLayout.class);
    target.tv_ys_order_time = Utils.findRequiredViewAsType(source, R.id.tv_ys_order_time, "field 'tv_ys_order_time'", TextView.class);
    // Bound only for its click: there is no target field, so unbind just removes its listener.
    view = Utils.findRequiredView(source, R.id.ll_confirm_order_note, "method 'toNote'");
    view2131231127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNote();
      }
    });
    // The confirm button is also click-only; its handler calls target.confirm.
    view = Utils.findRequiredView(source, R.id.tv_confrim_order_confirm, "method 'confirm'");
    view2131231516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call, or any call after the target is cleared, fails here.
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
    target.ll_newys = null;
    target.tv_ys_order_time = null;

    // The anonymous listeners capture target, so removing them ensures the views no longer keep
    // the screen reachable after unbind.
    view2131231129.setOnClickListener(null);
    view2131231129 = null;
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

    // Cleared last, so the null check above guards every later call.
    this.target = null;
  }
}
