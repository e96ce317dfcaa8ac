/*
 * Butter Knife binding for SetAddressUI. The constructor finds the four text fields, the default
 * checkbox and the submit button in the given view and assigns them to the screen's fields. It
 * then routes clicks on the submit button and on the region row to onclick, which tells them apart
 * by view id. The required lookups throw while binding if a view is missing or has the wrong type.
 * unbind reverses all of this and can run only once.
 */
package com.lannevan.zhichengyhd.ui.mine.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class SetAddressUI_ViewBinding<T extends SetAddressUI> implements Unbinder {
  protected T target;

  private View view2131558707;

  private View view2131558710;

  @UiThread
  public SetAddressUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_mxaddress = Utils.findRequiredViewAsType(source, R.id.et_mxaddress, "field 'et_mxaddress'", EditText.class);
    target.setaddress_ck = Utils.findRequiredViewAsType(source, R.id.setaddress_ck, "field 'setaddress_ck'", CheckBox.class);
    // The submit button is both a field and a click target, so one lookup serves both, and
    // castView checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.address_btn, "field 'address_btn' and method 'onclick'");
    target.address_btn = Utils.castView(view, R.id.address_btn, "field 'address_btn'", Button.class);
    view2131558707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The region row is only a click target, so it gets no field on the screen.
    view = Utils.findRequiredView(source, R.id.lin_address, "method 'onclick'");
    view2131558710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a second call because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_name = null;
    target.et_phone = null;
    target.et_address = null;
    target.et_mxaddress = null;
    target.setaddress_ck = null;
    target.address_btn = null;

    // Both stored views lose their listeners, so clicks after unbind no longer reach the released
    // screen.
    view2131558707.setOnClickListener(null);
    view2131558707 = null;
    view2131558710.setOnClickListener(null);
    view2131558710 = null;

    this.target = null;
  }
}
