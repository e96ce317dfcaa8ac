/*
 * Wires LoginUI's layout to its view fields and click handlers. The constructor finds each
 * required view in the source view and fills the target's fields. For each of the seven clickable
 * views it stores the view and sets a DebouncingOnClickListener that calls the matching LoginUI
 * method: register, SMS login, forgotten password, password login and the three third-party icons.
 * unbind reverses all of this: it nulls the target's fields, detaches every listener and clears
 * the target, so a second call throws.
 */
package com.lannevan.zhichengyhd.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class LoginUI_ViewBinding<T extends LoginUI> implements Unbinder {
  /**
   * Becomes null after unbind, and that null is what makes a repeated unbind fail.
   */
  protected T target;

  /**
   * Each view field below keeps a clicked view only so that unbind can remove its listener.
   */
  private View view2131231636;

  private View view2131231632;

  private View view2131231165;

  private View view2131231633;

  private View view2131231033;

  private View view2131231032;

  private View view2131231031;

  @UiThread
  public LoginUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both edit texts are required; a missing id or a different view type makes binding fail.
    target.et_login_phone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'et_login_phone'", EditText.class);
    target.et_login_pwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'et_login_pwd'", EditText.class);
    // tv_login_sms and tv_login_forget are both fields and click targets. Each is looked up once,
    // cast for the field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_login_sms, "field 'tv_login_sms' and method 'getLoginSms'");
    target.tv_login_sms = Utils.castView(view, R.id.tv_login_sms, "field 'tv_login_sms'", TextView.class);
    view2131231636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getLoginSms();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget, "field 'tv_login_forget' and method 'getForgetPwd'");
    target.tv_login_forget = Utils.castView(view, R.id.tv_login_forget, "field 'tv_login_forget'", TextView.class);
    view2131231632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getForgetPwd();
      }
    });
    // Views bound only for clicks are never cast or stored on the target.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'getRegister'");
    view2131231165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_login, "method 'getLogin'");
    view2131231633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_weixin, "method 'getwxLogin'");
    view2131231033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getwxLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_qq, "method 'getqqLogin'");
    view2131231032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getqqLogin();
      }
    });
    // The Alipay icon gets a listener like the other two third-party icons.
    view = Utils.findRequiredView(source, R.id.iv_login_alipay, "method 'getalipayLogin'");
    view2131231031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getalipayLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_login_phone = null;
    target.et_login_pwd = null;
    target.tv_login_sms = null;
    target.tv_login_forget = null;

    // Listeners are removed before the references are dropped, so the views no longer call into a
    // released screen.
    view2131231636.setOnClickListener(null);
    view2131231636 = null;
    view2131231632.setOnClickListener(null);
    view2131231632 = null;
    view2131231165.setOnClickListener(null);
    view2131231165 = null;
    view2131231633.setOnClickListener(null);
    view2131231633 = null;
    view2131231033.setOnClickListener(null);
    view2131231033 = null;
    view2131231032.setOnClickListener(null);
    view2131231032 = null;
    view2131231031.setOnClickListener(null);
    view2131231031 = null;

    this.target = null;
  }
}
