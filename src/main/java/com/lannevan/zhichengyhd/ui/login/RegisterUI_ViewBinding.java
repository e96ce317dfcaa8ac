/*
 * Wires the registration screen's views into a RegisterUI instance and sends clicks on five of
 * them to its handler methods, then undoes all of that in unbind. The constructor looks up each
 * view by id in the source view and assigns it to the matching target field. For each clickable
 * view it also keeps its own reference, so unbind can detach the listener later. unbind may run
 * once after construction; a second call throws because target is nulled at the end of the first.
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

public class RegisterUI_ViewBinding<T extends RegisterUI> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind, so null here marks the bindings as
   * already released.
   */
  protected T target;

  /**
   * Each of the five click views is kept so unbind can remove its listener; the ll_right and
   * register views have no target field, so these are their only references here.
   */
  private View sexClickView;

  private View birthdayClickView;

  private View sendSmsClickView;

  private View llRightClickView;

  private View registerClickView;

  @UiThread
  public RegisterUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view is not an EditText,
    // so a layout that drops one of these ids fails here at bind time; the quoted text only names
    // the binding in that error.
    target.et_register_phone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'et_register_phone'", EditText.class);
    target.et_register_code = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'et_register_code'", EditText.class);
    target.et_register_pwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'et_register_pwd'", EditText.class);
    target.et_register_pwd2 = Utils.findRequiredViewAsType(source, R.id.et_register_pwd2, "field 'et_register_pwd2'", EditText.class);
    target.et_register_recommend = Utils.findRequiredViewAsType(source, R.id.et_register_recommend, "field 'et_register_recommend'", EditText.class);
    target.et_register_name = Utils.findRequiredViewAsType(source, R.id.et_register_name, "field 'et_register_name'", EditText.class);
    // For a view that is both a field and a click target, it is found once, cast to TextView for
    // the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_register_sex, "field 'tv_register_sex' and method 'getSex'");
    target.tv_register_sex = Utils.castView(view, R.id.tv_register_sex, "field 'tv_register_sex'", TextView.class);
    sexClickView = view;
    // DebouncingOnClickListener ignores a second click that arrives in quick succession, so a fast
    // double tap reaches getSex once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getSex();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_birthday, "field 'tv_register_birthday' and method 'showBirthday'");
    target.tv_register_birthday = Utils.castView(view, R.id.tv_register_birthday, "field 'tv_register_birthday'", TextView.class);
    birthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showBirthday();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_send_sms, "field 'tv_register_send_sms' and method 'sendSms'");
    target.tv_register_send_sms = Utils.castView(view, R.id.tv_register_send_sms, "field 'tv_register_send_sms'", TextView.class);
    sendSmsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sendSms();
      }
    });
    // This view only triggers getLogin, so it is found but neither cast nor stored on the target.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'getLogin'");
    llRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_register, "method 'register'");
    registerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.register();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_register_phone = null;
    target.et_register_code = null;
    target.et_register_pwd = null;
    target.et_register_pwd2 = null;
    target.et_register_recommend = null;
    target.et_register_name = null;
    target.tv_register_sex = null;
    target.tv_register_birthday = null;
    target.tv_register_send_sms = null;

    // Listeners are detached before the references are dropped, since each anonymous listener
    // captures target and would otherwise keep it reachable from its view.
    sexClickView.setOnClickListener(null);
    sexClickView = null;
    birthdayClickView.setOnClickListener(null);
    birthdayClickView = null;
    sendSmsClickView.setOnClickListener(null);
    sendSmsClickView = null;
    llRightClickView.setOnClickListener(null);
    llRightClickView = null;
    registerClickView.setOnClickListener(null);
    registerClickView = null;

    this.target = null;
  }
}
