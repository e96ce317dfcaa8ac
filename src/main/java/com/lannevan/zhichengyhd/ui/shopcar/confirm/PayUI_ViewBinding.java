// Generated code from Butter Knife. Do not modify!
package com.lannevan.zhichengyhd.ui.shopcar.confirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevan.zhichengyhd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds PayUI's payment views and routes clicks on tv_pay_balancepay and tv_pay to balancePay and
 * toPay.
 */
public class PayUI_ViewBinding implements Unbinder {
  private PayUI target;

  /**
   * The two clicked views are kept so that unbind can detach their listeners.
   */
  private View view2131232191;

  private View view2131232192;

  @UiThread
  public PayUI_ViewBinding(PayUI target) {
    // Searches from the window's decor view, so PayUI's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayUI_ViewBinding(final PayUI target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException, naming the field or method, if the id
    // is absent or the view has the wrong class.
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    target.tv_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
    target.rb_pay_hdfk = Utils.findRequiredViewAsType(source, R.id.rb_pay_hdfk, "field 'rb_pay_hdfk'", RadioButton.class);
    target.vw_pay_hdfk = Utils.findRequiredView(source, R.id.vw_pay_hdfk, "field 'vw_pay_hdfk'");
    view = Utils.findRequiredView(source, R.id.tv_pay_balancepay, "method 'balancePay'");
    view2131232191 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not start a payment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.balancePay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'toPay'");
    view2131232192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayUI target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_pay = null;
    target.tv_pay_money = null;
    target.rb_pay_hdfk = null;
    target.vw_pay_hdfk = null;

    // Removing the listeners drops the anonymous classes that hold target, so these views no
    // longer keep PayUI reachable.
    view2131232191.setOnClickListener(null);
    view2131232191 = null;
    view2131232192.setOnClickListener(null);
    view2131232192 = null;
  }
}
