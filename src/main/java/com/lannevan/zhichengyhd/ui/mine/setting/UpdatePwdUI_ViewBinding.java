/*
 * ButterKnife view binding for UpdatePwdUI. The constructor looks up each annotated view in
 * source, assigns it to the target's fields, and attaches debounced click listeners that call
 * sendSms and confirmChange. unbind reverses this by nulling the fields, detaching the listeners
 * and dropping the target. The two clicked views are kept in fields so their listeners can be
 * removed later.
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

public class UpdatePwdUI_ViewBinding<T extends UpdatePwdUI> implements Unbinder {
  /**
   * Set to null by unbind. A non-null value means the bindings are still active.
   */
  protected T target;

  /**
   * The send-code view, kept so unbind can detach its listener.
   */
  private View view2131231692;

  /**
   * The confirm view, kept only for listener removal because the target has no field for it.
   */
  private View view2131231691;

  @UiThread
  public UpdatePwdUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if a view is missing or has the wrong type, rather than
    // leaving a null field.
    target.et_forget_pwd_phone = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_phone, "field 'et_forget_pwd_phone'", EditText.class);
    target.et_forget_pwd_code = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_code, "field 'et_forget_pwd_code'", EditText.class);
    target.et_forget_pwd_pwd = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_pwd, "field 'et_forget_pwd_pwd'", EditText.class);
    target.et_forget_pwd_pwd2 = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_pwd2, "field 'et_forget_pwd_pwd2'", EditText.class);
    // This view is both a field and a click target, so it is looked up once, then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_register_send_sms, "field 'tv_register_send_sms' and method 'sendSms'");
    target.tv_register_send_sms = Utils.castView(view, R.id.tv_register_send_sms, "field 'tv_register_send_sms'", TextView.class);
    view2131231692 = view;
    // The debouncing listener suppresses rapid repeat taps before the click reaches the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSms();
      }
    });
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
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_forget_pwd_phone = null;
    target.et_forget_pwd_code = null;
    target.et_forget_pwd_pwd = null;
    target.et_forget_pwd_pwd2 = null;
    target.tv_register_send_sms = null;

    // Detaches the listeners so the views no longer hold callbacks into the target.
    view2131231692.setOnClickListener(null);
    view2131231692 = null;
    view2131231691.setOnClickListener(null);
    view2131231691 = null;

    this.target = null;
  }
}
