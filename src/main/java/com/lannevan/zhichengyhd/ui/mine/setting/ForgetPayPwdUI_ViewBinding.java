/*
 * Links ForgetPayPwdUI to its layout: it fills the four input fields and the send-code label, then
 * wires two clicks. The label calls sendSms and the confirm view calls confirmChange. Both clicked
 * views are kept so unbind can remove their listeners, clear the fields and drop the target. After
 * that, a second unbind throws.
 */
package com.lannevan.zhichengyhd.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class ForgetPayPwdUI_ViewBinding<T extends ForgetPayPwdUI> implements Unbinder {
  protected T target;

  private View tvRegisterSendSmsView;

  private View tvRegisterRegisterView;

  @UiThread
  public ForgetPayPwdUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception that quotes the description if the id is absent or has
    // another type.
    target.et_forget_pwd_phone = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_phone, "field 'et_forget_pwd_phone'", EditText.class);
    target.et_forget_pwd_code = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_code, "field 'et_forget_pwd_code'", EditText.class);
    target.et_forget_pwd_pwd = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_pwd, "field 'et_forget_pwd_pwd'", EditText.class);
    target.et_forget_pwd_pwd2 = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_pwd2, "field 'et_forget_pwd_pwd2'", EditText.class);
    // The send label is both a field and a click source, so it is found once, cast for the field
    // and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_register_send_sms, "field 'tv_register_send_sms' and method 'sendSms'");
    target.tv_register_send_sms = Utils.castView(view, R.id.tv_register_send_sms, "field 'tv_register_send_sms'", TextView.class);
    tvRegisterSendSmsView = view;
    // Debouncing ignores rapid repeat taps, so one press starts one SMS request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSms();
      }
    });
    // The confirm view needs no field, only a listener.
    view = Utils.findRequiredView(source, R.id.tv_register_register, "method 'confirmChange'");
    tvRegisterRegisterView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_forget_pwd_phone = null;
    target.et_forget_pwd_code = null;
    target.et_forget_pwd_pwd = null;
    target.et_forget_pwd_pwd2 = null;
    target.tv_register_send_sms = null;

    // The listeners are cleared before the references, so no click reaches the activity after
    // unbinding.
    tvRegisterSendSmsView.setOnClickListener(null);
    tvRegisterSendSmsView = null;
    tvRegisterRegisterView.setOnClickListener(null);
    tvRegisterRegisterView = null;

    this.target = null;
  }
}
