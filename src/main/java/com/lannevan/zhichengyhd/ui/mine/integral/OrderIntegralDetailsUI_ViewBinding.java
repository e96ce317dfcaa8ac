/*
 * Connects the order details screen's views to the fields and single click handler of an
 * OrderIntegralDetailsUI. The constructor looks up every view by id in the given source view,
 * stores most of them in the target's fields, and gives twelve of them a click listener that
 * forwards to target.onclick. Those twelve views are also kept in this object so that unbind can
 * later detach their listeners, clear the target's fields and drop the target. The constructor
 * must run once before unbind, and unbind can run only once.
 */
package com.lannevan.zhichengyhd.ui.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class OrderIntegralDetailsUI_ViewBinding<T extends OrderIntegralDetailsUI> implements Unbinder {
  /**
   * The bound screen, kept until unbind; null here means the bindings were already cleared, which
   * unbind uses to reject a second call.
   */
  protected T target;

  /**
   * Each of the twelve View fields holds one view that was given a click listener, kept only so
   * unbind can remove that listener again; this one is iv_code.
   */
  private View view2131230994;

  private View view2131231486;

  private View view2131230812;

  private View view2131230816;

  private View view2131230813;

  private View view2131230819;

  /**
   * From here on, four of the kept views (iv_clerkphone, lin_goods, rl_clerk, iv_navigation) get a
   * listener but have no field on the target, so this class holds their only reference.
   */
  private View view2131230992;

  private View view2131231086;

  private View view2131231307;

  private View view2131230824;

  private View view2131230818;

  private View view2131231036;

  /**
   * Lookups run top to bottom; if any id is missing from source, Utils throws
   * IllegalStateException with the quoted description, and fields bound before that point stay set
   * on the target.
   */
  @UiThread
  public OrderIntegralDetailsUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it in one step, so a view with this id but
    // of another class also fails here rather than later.
    target.tv_detailsnum = Utils.findRequiredViewAsType(source, R.id.tv_detailsnum, "field 'tv_detailsnum'", TextView.class);
    target.tv_detailstatus = Utils.findRequiredViewAsType(source, R.id.tv_detailstatus, "field 'tv_detailstatus'", TextView.class);
    target.tv_detailscode = Utils.findRequiredViewAsType(source, R.id.tv_detailscode, "field 'tv_detailscode'", TextView.class);
    // Views that need both a field and a listener are found once and then cast, so the same
    // instance is stored on the target and given the listener. The description names the field and
    // the method, so a lookup error points to both.
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'iv_code' and method 'onclick'");
    target.iv_code = Utils.castView(view, R.id.iv_code, "field 'iv_code'", ImageView.class);
    view2131230994 = view;
    // ButterKnife's debouncing listener drops a rapid repeat click before calling doClick, so one
    // tap does not run onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every one of the twelve listeners calls the same onclick with the clicked view, so
        // onclick must tell the sources apart itself, for example by v.getId().
        target.onclick(v);
      }
    });
    target.tv_order_shopname = Utils.findRequiredViewAsType(source, R.id.tv_order_shopname, "field 'tv_order_shopname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tv_call' and method 'onclick'");
    target.tv_call = Utils.castView(view, R.id.tv_call, "field 'tv_call'", TextView.class);
    view2131231486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.tv_allprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tv_allprice'", TextView.class);
    target.tv_detailtime = Utils.findRequiredViewAsType(source, R.id.tv_detailtime, "field 'tv_detailtime'", TextView.class);
    target.tv_transportMode = Utils.findRequiredViewAsType(source, R.id.tv_transportMode, "field 'tv_transportMode'", TextView.class);
    target.tv_paytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tv_paytype'", TextView.class);
    target.tv_paytime = Utils.findRequiredViewAsType(source, R.id.tv_paytime, "field 'tv_paytime'", TextView.class);
    target.tv_orderramark = Utils.findRequiredViewAsType(source, R.id.tv_orderramark, "field 'tv_orderramark'", TextView.class);
    target.tv_detailaddress = Utils.findRequiredViewAsType(source, R.id.tv_detailaddress, "field 'tv_detailaddress'", TextView.class);
    target.details_hair = Utils.findRequiredViewAsType(source, R.id.details_hair, "field 'details_hair'", ImageView.class);
    target.tv_clerkname = Utils.findRequiredViewAsType(source, R.id.tv_clerkname, "field 'tv_clerkname'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_suregoods, "field 'btn_suregoods' and method 'onclick'");
    target.btn_suregoods = Utils.castView(view, R.id.btn_suregoods, "field 'btn_suregoods'", TextView.class);
    view2131230824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_evalutes, "field 'btn_evalutes' and method 'onclick'");
    target.btn_evalutes = Utils.castView(view, R.id.btn_evalutes, "field 'btn_evalutes'", TextView.class);
    view2131230818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_afterreturn, "field 'btn_afterreturn' and method 'onclick'");
    target.btn_afterreturn = Utils.castView(view, R.id.btn_afterreturn, "field 'btn_afterreturn'", TextView.class);
    view2131230812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onclick'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    view2131230816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cacanl, "field 'btn_cacanl' and method 'onclick'");
    target.btn_cacanl = Utils.castView(view, R.id.btn_cacanl, "field 'btn_cacanl'", TextView.class);
    view2131230813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gopay, "field 'btn_gopay' and method 'onclick'");
    target.btn_gopay = Utils.castView(view, R.id.btn_gopay, "field 'btn_gopay'", TextView.class);
    view2131230819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    target.lin_address = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'lin_address'", LinearLayout.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_userphone = Utils.findRequiredViewAsType(source, R.id.tv_userphone, "field 'tv_userphone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.rl_code = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rl_code'", RelativeLayout.class);
    target.lin_cherk = Utils.findRequiredViewAsType(source, R.id.lin_cherk, "field 'lin_cherk'", LinearLayout.class);
    target.order_img = Utils.findRequiredViewAsType(source, R.id.order_img, "field 'order_img'", ImageView.class);
    target.tv_ordername = Utils.findRequiredViewAsType(source, R.id.tv_ordername, "field 'tv_ordername'", TextView.class);
    target.tv_order_des = Utils.findRequiredViewAsType(source, R.id.tv_order_des, "field 'tv_order_des'", TextView.class);
    target.tv_orderprice = Utils.findRequiredViewAsType(source, R.id.tv_orderprice, "field 'tv_orderprice'", TextView.class);
    target.tv_order_count = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
    // The description names only the method because this view is needed just for its click and is
    // never stored on the target.
    view = Utils.findRequiredView(source, R.id.iv_clerkphone, "method 'onclick'");
    view2131230992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_goods, "method 'onclick'");
    view2131231086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clerk, "method 'onclick'");
    view2131231307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_navigation, "method 'onclick'");
    view2131231036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  /**
   * Undoes everything the constructor set up. Because target is set to null at the end, a second
   * call finds null and throws instead of touching views that are already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the view fields stops the screen from holding on to its views after unbinding; any
    // code on the target that uses these fields afterwards will see null.
    target.tv_detailsnum = null;
    target.tv_detailstatus = null;
    target.tv_detailscode = null;
    target.iv_code = null;
    target.tv_order_shopname = null;
    target.tv_call = null;
    target.tv_allprice = null;
    target.tv_detailtime = null;
    target.tv_transportMode = null;
    target.tv_paytype = null;
    target.tv_paytime = null;
    target.tv_orderramark = null;
    target.tv_detailaddress = null;
    target.details_hair = null;
    target.tv_clerkname = null;
    target.tv3 = null;
    target.btn_suregoods = null;
    target.btn_evalutes = null;
    target.btn_afterreturn = null;
    target.btn_delete = null;
    target.btn_cacanl = null;
    target.btn_gopay = null;
    target.rl_address = null;
    target.lin_address = null;
    target.tv_username = null;
    target.tv_userphone = null;
    target.tv_address = null;
    target.rl_code = null;
    target.lin_cherk = null;
    target.order_img = null;
    target.tv_ordername = null;
    target.tv_order_des = null;
    target.tv_orderprice = null;
    target.tv_order_count = null;

    // Each anonymous listener captures target, so a view that kept its listener would keep the
    // screen reachable. Removing the listener and then the stored view breaks that link for all
    // twelve views.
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
    view2131230813.setOnClickListener(null);
    view2131230813 = null;
    view2131230819.setOnClickListener(null);
    view2131230819 = null;
    view2131230992.setOnClickListener(null);
    view2131230992 = null;
    view2131231086.setOnClickListener(null);
    view2131231086 = null;
    view2131231307.setOnClickListener(null);
    view2131231307 = null;
    view2131231036.setOnClickListener(null);
    view2131231036 = null;

    // Cleared last, after the view fields are null and the listeners are removed; from now on the
    // null target is what marks this binding as used up.
    this.target = null;
  }
}
