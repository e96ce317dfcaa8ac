/*
 * Butter Knife binding for ForgetPwdUI. The constructor looks up four input fields and two
 * TextViews by id in the source view and assigns them to the target. It also attaches debouncing
 * click listeners that forward the register link, SMS button, right title action and confirm
 * button to getRegister, sendSms, getLogin and confirmChange. Every clickable view is kept in a
 * private field so unbind can detach its listener. unbind nulls the target's view fields, removes
 * the four listeners and clears the target. A second unbind throws IllegalStateException.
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

public class ForgetPwdUI_ViewBinding<T extends ForgetPwdUI> implements Unbinder {
  protected T target;

  /**
   * Register link, kept for unbind.
   */
  private View view2131231543;

  /**
   * SMS button, kept for unbind.
   */
  private View view2131231692;

  /**
   * Right title action, kept for unbind; it is not a field of the target.
   */
  private View view2131231165;

  /**
   * Confirm button, kept for unbind; it is not a field of the target.
   */
  private View view2131231691;

  @UiThread
  public ForgetPwdUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_forget_pwd_phone = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_phone, "field 'et_forget_pwd_phone'", EditText.class);
    target.et_forget_pwd_code = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_code, "field 'et_forget_pwd_code'", EditText.class);
    target.et_forget_pwd_pwd = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_pwd, "field 'et_forget_pwd_pwd'", EditText.class);
    target.et_forget_pwd_pwd2 = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_pwd2, "field 'et_forget_pwd_pwd2'", EditText.class);
    // This view is both a target field and a click source, so one lookup serves both and castView
    // checks it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd_register, "field 'tv_forget_pwd_register' and method 'getRegister'");
    target.tv_forget_pwd_register = Utils.castView(view, R.id.tv_forget_pwd_register, "field 'tv_forget_pwd_register'", TextView.class);
    view2131231543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getRegister();
      }
    });
    // Same pattern for the SMS button: stored on the target and wired to sendSms.
    view = Utils.findRequiredView(source, R.id.tv_register_send_sms, "field 'tv_register_send_sms' and method 'sendSms'");
    target.tv_register_send_sms = Utils.castView(view, R.id.tv_register_send_sms, "field 'tv_register_send_sms'", TextView.class);
    view2131231692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSms();
      }
    });
    // ll_right is bound only for its click and is not assigned to the target.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'getLogin'");
    view2131231165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getLogin();
      }
    });
    // The confirm button is likewise bound only for its click, forwarding to confirmChange.
    view = Utils.findRequiredView(source, R.id.tv_register_register, "method 'confirmChange'");
    view2131231691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmChange();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, and a repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_forget_pwd_phone = null;
    target.et_forget_pwd_code = null;
    target.et_forget_pwd_pwd = null;
    target.et_forget_pwd_pwd2 = null;
    target.tv_forget_pwd_register = null;
    target.tv_register_send_sms = null;

    // Listeners are detached before the stored views are dropped, so the views no longer point
    // back at the target.
    view2131231543.setOnClickListener(null);
    view2131231543 = null;
    view2131231692.setOnClickListener(null);
    view2131231692 = null;
    view2131231165.setOnClickListener(null);
    view2131231165 = null;
    view2131231691.setOnClickListener(null);
    view2131231691 = null;

    this.target = null;
  }
}
