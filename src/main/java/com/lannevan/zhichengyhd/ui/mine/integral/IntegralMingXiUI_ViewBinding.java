// Generated code from Butter Knife. Do not modify!
package com.lannevan.zhichengyhd.ui.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lannevan.zhichengyhd.R;
import com.risenb.expand.xrecyclerview.XRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds IntegralMingXiUI.rv_integral_mx and clears it on unbind.
 */
public class IntegralMingXiUI_ViewBinding implements Unbinder {
  private IntegralMingXiUI target;

  @UiThread
  public IntegralMingXiUI_ViewBinding(IntegralMingXiUI target) {
    // Without a source view, the decor view of the target's window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralMingXiUI_ViewBinding(IntegralMingXiUI target, View source) {
    this.target = target;

    // The field is filled from the view with id rv_message. The layout must contain an
    // XRecyclerView under that id, or this throws IllegalStateException.
    target.rv_integral_mx = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rv_integral_mx'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralMingXiUI target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_integral_mx = null;
  }
}
