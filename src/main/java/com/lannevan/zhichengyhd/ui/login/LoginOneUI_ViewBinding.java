/*
 * Connects LoginOneUI to its layout. The constructor finds each required view in the source view,
 * assigns the target's view fields and attaches debounced click listeners that call the target's
 * click methods, keeping every clicked view in a field. unbind reverses this by nulling the
 * target's fields, detaching each listener and dropping the target, and it may run only once.
 */
package com.lannevan.zhichengyhd.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class LoginOneUI_ViewBinding<T extends LoginOneUI> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener from this view; the other view fields below serve
   * the same purpose.
   */
  private View view2131231635;

  private View view2131231165;

  private View view2131231632;

  private View view2131231633;

  private View view2131231033;

  private View view2131231032;

  private View view2131231031;

  @UiThread
  public LoginOneUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails during binding if the id is missing from the layout or the view
    // has another type, so a layout mismatch surfaces at once instead of as a later null field.
    target.rg_login = Utils.findRequiredViewAsType(source, R.id.rg_login, "field 'rg_login'", RadioGroup.class);
    target.et_login_phone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'et_login_phone'", EditText.class);
    target.ll_login_sms = Utils.findRequiredViewAsType(source, R.id.ll_login_sms, "field 'll_login_sms'", LinearLayout.class);
    target.et_login_code = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'et_login_code'", EditText.class);
    target.ll_login_pwd = Utils.findRequiredViewAsType(source, R.id.ll_login_pwd, "field 'll_login_pwd'", LinearLayout.class);
    target.et_login_pwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'et_login_pwd'", EditText.class);
    // The send-code view is both a field and a click target, so it is found once, cast for the
    // field and reused for the listener; the description string covers both uses in any failure
    // message.
    view = Utils.findRequiredView(source, R.id.tv_login_send_sms, "field 'tv_login_send_sms' and method 'sendSms'");
    target.tv_login_send_sms = Utils.castView(view, R.id.tv_login_send_sms, "field 'tv_login_send_sms'", TextView.class);
    view2131231635 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap yields a single sendSms call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSms();
      }
    });
    // Views bound only for a click method get no target field; their reference lives solely in
    // this class.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'getRegister'");
    view2131231165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget, "method 'getForgetPwd'");
    view2131231632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getForgetPwd();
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
    // A second unbind call fails here instead of touching views whose references are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rg_login = null;
    target.et_login_phone = null;
    target.ll_login_sms = null;
    target.et_login_code = null;
    target.ll_login_pwd = null;
    target.et_login_pwd = null;
    target.tv_login_send_sms = null;

    // Removing the listeners stops the views from holding callbacks into the target.
    view2131231635.setOnClickListener(null);
    view2131231635 = null;
    view2131231165.setOnClickListener(null);
    view2131231165 = null;
    view2131231632.setOnClickListener(null);
    view2131231632 = null;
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
