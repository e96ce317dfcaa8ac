/*
 * Connects LoginSmsUI's layout to its fields and click methods. The constructor finds each
 * required view in the source view, stores it in the target's field, and attaches a
 * DebouncingOnClickListener that calls the matching method. It also keeps each clicked view so
 * that unbind can detach the listeners and null every reference.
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

public class LoginSmsUI_ViewBinding<T extends LoginSmsUI> implements Unbinder {
  protected T target;

  private View view2131231635;

  private View view2131231636;

  private View view2131231165;

  private View view2131231634;

  @UiThread
  public LoginSmsUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type, so the
    // layout must contain both edit texts.
    target.et_login_phone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'et_login_phone'", EditText.class);
    target.et_login_code = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'et_login_code'", EditText.class);
    // This view is both a field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_login_send_sms, "field 'tv_login_send_sms' and method 'sendSms'");
    target.tv_login_send_sms = Utils.castView(view, R.id.tv_login_send_sms, "field 'tv_login_send_sms'", TextView.class);
    view2131231635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSms();
      }
    });
    // Views bound only for clicks are kept in fields here but never stored on the target.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'getRegister'");
    view2131231165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_pwd, "method 'getLoginPwd'");
    view2131231634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getLoginPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_sms, "method 'loginSms'");
    view2131231636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginSms();
      }
    });
  }

  /**
   * The target is nulled at the end, so a second call throws. The click views are detached before
   * their references are dropped, so they no longer call into a released screen.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_login_phone = null;
    target.et_login_code = null;
    target.tv_login_send_sms = null;

    view2131231635.setOnClickListener(null);
    view2131231635 = null;
    view2131231165.setOnClickListener(null);
    view2131231165 = null;
    view2131231634.setOnClickListener(null);
    view2131231634 = null;
    view2131231636.setOnClickListener(null);
    view2131231636 = null;

    this.target = null;
  }
}
