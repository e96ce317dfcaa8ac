/*
 * Binds MineFeedBackUI's three views from its layout and wires the submit view to onclick, then
 * undoes all of it in unbind. Each lookup fails at once if its view is missing or of the wrong
 * type. The submit view is kept in a field so unbind can remove its listener.
 */
package com.lannevan.zhichengyhd.ui.mine.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class MineFeedBackUI_ViewBinding<T extends MineFeedBackUI> implements Unbinder {
  protected T target;

  private View tv_submit;

  @UiThread
  public MineFeedBackUI_ViewBinding(final T target, View source) {
    this.target = target;

    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    target.edt_num = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edt_num'", TextView.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onclick'");
    tv_submit = view;
    // The debouncing listener ignores a click that comes before it re-enables, so rapid taps do
    // not call onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edt_content = null;
    target.edt_num = null;
    target.edt_phone = null;

    // The listener holds the target, so it is removed before the view reference is dropped.
    tv_submit.setOnClickListener(null);
    tv_submit = null;

    this.target = null;
  }
}
