/*
 * Butter Knife binding for BindPhoneUI. The constructor finds the two input fields and the SMS
 * button in the source view, stores them in the target's fields and attaches debouncing click
 * listeners. The SMS button calls sendSms and the confirm view calls confirmChange. unbind clears
 * those fields and listeners and drops the target, so a second call throws IllegalStateException.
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

public class BindPhoneUI_ViewBinding<T extends BindPhoneUI> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the SMS button's listener.
   */
  private View view2131231692;

  /**
   * Kept only so unbind can detach the confirm view's listener.
   */
  private View view2131231746;

  @UiThread
  public BindPhoneUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_forget_pwd_phone = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_phone, "field 'et_forget_pwd_phone'", EditText.class);
    target.et_forget_pwd_code = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_code, "field 'et_forget_pwd_code'", EditText.class);
    // One lookup serves both the field and the click handler; castView then checks the view is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_register_send_sms, "field 'tv_register_send_sms' and method 'sendSms'");
    target.tv_register_send_sms = Utils.castView(view, R.id.tv_register_send_sms, "field 'tv_register_send_sms'", TextView.class);
    view2131231692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSms();
      }
    });
    // The confirm view is looked up only for its click and is not stored on the target.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'confirmChange'");
    view2131231746 = view;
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
    // A cleared target means unbind already ran, and calling it twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_forget_pwd_phone = null;
    target.et_forget_pwd_code = null;
    target.tv_register_send_sms = null;

    view2131231692.setOnClickListener(null);
    view2131231692 = null;
    view2131231746.setOnClickListener(null);
    view2131231746 = null;

    this.target = null;
  }
}
