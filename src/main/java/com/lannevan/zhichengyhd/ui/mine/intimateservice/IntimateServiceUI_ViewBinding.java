// Generated code from Butter Knife. Do not modify!
package com.lannevan.zhichengyhd.ui.mine.intimateservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lannevan.zhichengyhd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the rv_service field of an IntimateServiceUI and clears it again in unbind.
 */
public class IntimateServiceUI_ViewBinding implements Unbinder {
  private IntimateServiceUI target;

  @UiThread
  public IntimateServiceUI_ViewBinding(IntimateServiceUI target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntimateServiceUI_ViewBinding(IntimateServiceUI target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field if rv_service is absent or is not a
    // RecyclerView.
    target.rv_service = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rv_service'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntimateServiceUI target = this.target;
    // target also acts as the bound flag, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_service = null;
  }
}
