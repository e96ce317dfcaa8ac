/*
 * Wires an OrderDetailsUI's view fields and click handling to the views inside a source layout,
 * and later tears that wiring down. The constructor looks up each required view by id, casts it to
 * the field's declared type and stores it on the target. For clickable views it also installs a
 * debouncing listener that forwards to target.onclick. All twelve clickable views are kept in this
 * object's own fields so unbind can detach their listeners. After one unbind call, neither the
 * target's view fields nor these references hold any view.
 */
package com.lannevan.zhichengyhd.ui.mine.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

/**
 * Generic in T so the same binding serves OrderDetailsUI or any subclass of it; the target field
 * stays set until unbind, and its null value is what marks the bindings as already cleared.
 */
public class OrderDetailsUI_ViewBinding<T extends OrderDetailsUI> implements Unbinder {
  protected T target;

  /**
   * One field per view that received a click listener, holding that view so unbind can set its
   * listener back to null; nine of them are also copied into target fields, while the last three
   * are kept only here.
   */
  private View view2131230994;

  private View view2131231486;

  private View view2131230824;

  private View view2131230818;

  private View view2131230812;

  private View view2131230816;

  private View view2131231502;

  private View view2131230813;

  private View view2131230819;

  private View view2131230992;

  private View view2131231307;

  private View view2131231036;

  @UiThread
  public OrderDetailsUI_ViewBinding(final T target, View source) {
    this.target = target;

    // The single local is reused for each clickable entry: it is found, cast into the target
    // field, stored in its own field and given a listener, before the next lookup overwrites it.
    View view;
    target.tv_detailsnum = Utils.findRequiredViewAsType(source, R.id.tv_detailsnum, "field 'tv_detailsnum'", TextView.class);
    target.tv_detailstatus = Utils.findRequiredViewAsType(source, R.id.tv_detailstatus, "field 'tv_detailstatus'", TextView.class);
    target.tv_detailscode = Utils.findRequiredViewAsType(source, R.id.tv_detailscode, "field 'tv_detailscode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'iv_code' and method 'onclick'");
    target.iv_code = Utils.castView(view, R.id.iv_code, "field 'iv_code'", ImageView.class);
    view2131230994 = view;
    // The anonymous listener captures the constructor's final target, not this.target, which is
    // why unbind has to set each listener to null rather than only clearing the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onclick with the clicked view as argument, so
        // the target has to tell the views apart itself, for instance by the view's id.
        target.onclick(p0);
      }
    });
    target.tv_order_shopname = Utils.findRequiredViewAsType(source, R.id.tv_order_shopname, "field 'tv_order_shopname'", TextView.class);
    target.rv_orderdetails = Utils.findRequiredViewAsType(source, R.id.rv_orderdetails, "field 'rv_orderdetails'", RecyclerView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tv_call' and method 'onclick'");
    target.tv_call = Utils.castView(view, R.id.tv_call, "field 'tv_call'", TextView.class);
    view2131231486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_allprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tv_allprice'", TextView.class);
    target.tv_detailtime = Utils.findRequiredViewAsType(source, R.id.tv_detailtime, "field 'tv_detailtime'", TextView.class);
    target.tv_transportMode = Utils.findRequiredViewAsType(source, R.id.tv_transportMode, "field 'tv_transportMode'", TextView.class);
    target.tv_paytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tv_paytype'", TextView.class);
    target.tv_ordertime = Utils.findRequiredViewAsType(source, R.id.tv_ordertime, "field 'tv_ordertime'", TextView.class);
    target.tv_orderramark = Utils.findRequiredViewAsType(source, R.id.tv_orderramark, "field 'tv_orderramark'", TextView.class);
    target.tv_detailaddress = Utils.findRequiredViewAsType(source, R.id.tv_detailaddress, "field 'tv_detailaddress'", TextView.class);
    target.rl_reson = Utils.findRequiredViewAsType(source, R.id.rl_reson, "field 'rl_reson'", RelativeLayout.class);
    target.tv_orderreson = Utils.findRequiredViewAsType(source, R.id.tv_orderreson, "field 'tv_orderreson'", TextView.class);
    target.tv_refundtime = Utils.findRequiredViewAsType(source, R.id.tv_refundtime, "field 'tv_refundtime'", TextView.class);
    target.details_hair = Utils.findRequiredViewAsType(source, R.id.details_hair, "field 'details_hair'", ImageView.class);
    target.tv_clerkname = Utils.findRequiredViewAsType(source, R.id.tv_clerkname, "field 'tv_clerkname'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_suregoods, "field 'btn_suregoods' and method 'onclick'");
    target.btn_suregoods = Utils.castView(view, R.id.btn_suregoods, "field 'btn_suregoods'", TextView.class);
    view2131230824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_evalutes, "field 'btn_evalutes' and method 'onclick'");
    target.btn_evalutes = Utils.castView(view, R.id.btn_evalutes, "field 'btn_evalutes'", TextView.class);
    view2131230818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_afterreturn, "field 'btn_afterreturn' and method 'onclick'");
    target.btn_afterreturn = Utils.castView(view, R.id.btn_afterreturn, "field 'btn_afterreturn'", TextView.class);
    view2131230812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.rl_refund_time = Utils.findRequiredViewAsType(source, R.id.rl_refund_time, "field 'rl_refund_time'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onclick'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    view2131230816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The field btn_code is bound from the id tv_code rather than a btn_ id, so renaming either
    // the field or the layout id means updating both this lookup and the cast below.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'btn_code' and method 'onclick'");
    target.btn_code = Utils.castView(view, R.id.tv_code, "field 'btn_code'", TextView.class);
    view2131231502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cacanl, "field 'btn_cacanl' and method 'onclick'");
    target.btn_cacanl = Utils.castView(view, R.id.btn_cacanl, "field 'btn_cacanl'", TextView.class);
    view2131230813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gopay, "field 'btn_gopay' and method 'onclick'");
    target.btn_gopay = Utils.castView(view, R.id.btn_gopay, "field 'btn_gopay'", TextView.class);
    view2131230819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    target.lin_address = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'lin_address'", LinearLayout.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_userphone = Utils.findRequiredViewAsType(source, R.id.tv_userphone, "field 'tv_userphone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_invoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tv_invoice'", TextView.class);
    target.rl_code = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rl_code'", RelativeLayout.class);
    target.lin_cherk = Utils.findRequiredViewAsType(source, R.id.lin_cherk, "field 'lin_cherk'", LinearLayout.class);
    target.img_ys = Utils.findRequiredViewAsType(source, R.id.img_ys, "field 'img_ys'", ImageView.class);
    target.ll_selfTime = Utils.findRequiredViewAsType(source, R.id.ll_selfTime, "field 'll_selfTime'", RelativeLayout.class);
    // From here on, views are looked up only to attach onclick; no target field receives them, so
    // the target can reach them only through the view passed to onclick.
    view = Utils.findRequiredView(source, R.id.iv_clerkphone, "method 'onclick'");
    view2131230992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clerk, "method 'onclick'");
    view2131231307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_navigation, "method 'onclick'");
    view2131231036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Clears every reference the constructor set, in order: the target's view fields first, then the
   * listeners and stored click views, and the target itself last.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing; the
    // field is read into a local first so the rest of the method works on that local.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_detailsnum = null;
    target.tv_detailstatus = null;
    target.tv_detailscode = null;
    target.iv_code = null;
    target.tv_order_shopname = null;
    target.rv_orderdetails = null;
    target.tv_freight = null;
    target.tv_discount = null;
    target.tv_call = null;
    target.tv_allprice = null;
    target.tv_detailtime = null;
    target.tv_transportMode = null;
    target.tv_paytype = null;
    target.tv_ordertime = null;
    target.tv_orderramark = null;
    target.tv_detailaddress = null;
    target.rl_reson = null;
    target.tv_orderreson = null;
    target.tv_refundtime = null;
    target.details_hair = null;
    target.tv_clerkname = null;
    target.tv3 = null;
    target.btn_suregoods = null;
    target.btn_evalutes = null;
    target.btn_afterreturn = null;
    target.rl_refund_time = null;
    target.btn_delete = null;
    target.btn_code = null;
    target.btn_cacanl = null;
    target.btn_gopay = null;
    target.rl_address = null;
    target.lin_address = null;
    target.tv_username = null;
    target.tv_userphone = null;
    target.tv_address = null;
    target.tv_invoice = null;
    target.rl_code = null;
    target.lin_cherk = null;
    target.img_ys = null;
    target.ll_selfTime = null;

    // The listener is removed before the reference is dropped because this field is the only
    // handle this object keeps to the view; once it is nulled the listener could no longer be
    // detached.
    view2131230994.setOnClickListener(null);
    view2131230994 = null;
    view2131231486.setOnClickListener(null);
    view2131231486 = null;
    view2131230824.setOnClickListener(null);
    view2131230824 = null;
    view2131230818.setOnClickListener(null);
    view2131230818 = null;
    view2131230812.setOnClickListener(null);
    view2131230812 = null;
    view2131230816.setOnClickListener(null);
    view2131230816 = null;
    view2131231502.setOnClickListener(null);
    view2131231502 = null;
    view2131230813.setOnClickListener(null);
    view2131230813 = null;
    view2131230819.setOnClickListener(null);
    view2131230819 = null;
    view2131230992.setOnClickListener(null);
    view2131230992 = null;
    view2131231307.setOnClickListener(null);
    view2131231307 = null;
    view2131231036.setOnClickListener(null);
    view2131231036 = null;

    // Cleared last, so that the null check above fires on any later call.
    this.target = null;
  }
}
