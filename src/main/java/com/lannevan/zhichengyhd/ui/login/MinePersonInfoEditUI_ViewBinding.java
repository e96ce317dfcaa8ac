/*
 * Binds MinePersonInfoEditUI's content field and routes clicks on the right-hand title area to
 * save through a DebouncingOnClickListener. unbind nulls the field, detaches that listener and
 * clears the target, and it throws if called again.
 */
package com.lannevan.zhichengyhd.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class MinePersonInfoEditUI_ViewBinding<T extends MinePersonInfoEditUI> implements Unbinder {
  protected T target;

  private View view2131231165;

  @UiThread
  public MinePersonInfoEditUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_info_edit_content = Utils.findRequiredViewAsType(source, R.id.et_info_edit_content, "field 'et_info_edit_content'", EditText.class);
    // ll_right is only a click target, so it is kept in a field solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'save'");
    view2131231165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_info_edit_content = null;

    view2131231165.setOnClickListener(null);
    view2131231165 = null;

    this.target = null;
  }
}
