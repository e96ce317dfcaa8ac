/*
 * Connects SettingPayPwdUI to its layout: the constructor fills the three EditText fields and the
 * old-password row, and wires one view to backpaypwd and another to confirmChange. unbind undoes
 * this by nulling those fields, removing both listeners and clearing target. A second call to
 * unbind throws IllegalStateException.
 */
package com.lannevan.zhichengyhd.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class SettingPayPwdUI_ViewBinding<T extends SettingPayPwdUI> implements Unbinder {
  protected T target;

  /**
   * The two View fields keep the click targets only so that unbind can remove their listeners.
   */
  private View view2131231480;

  private View view2131231691;

  @UiThread
  public SettingPayPwdUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from the layout or the view has another type.
    target.et_forget_pwd_pwd = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_pwd, "field 'et_forget_pwd_pwd'", EditText.class);
    target.et_forget_pwd_pwd2 = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_pwd2, "field 'et_forget_pwd_pwd2'", EditText.class);
    target.et_old_pwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'et_old_pwd'", EditText.class);
    target.lin_old_pwd = Utils.findRequiredViewAsType(source, R.id.lin_old_pwd, "field 'lin_old_pwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_backpaypwd, "method 'backpaypwd'");
    view2131231480 = view;
    // A debounced listener, so a quick double tap runs backpaypwd or confirmChange only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backpaypwd();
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
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_forget_pwd_pwd = null;
    target.et_forget_pwd_pwd2 = null;
    target.et_old_pwd = null;
    target.lin_old_pwd = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the screen.
    view2131231480.setOnClickListener(null);
    view2131231480 = null;
    view2131231691.setOnClickListener(null);
    view2131231691 = null;

    this.target = null;
  }
}
