// Generated code from Butter Knife. Do not modify!
package com.lannevan.zhichengyhd.ui.mine.doorshop;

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
 * Binds DoorShopUI.rv_footprint, an XRecyclerView found by id rv_footprint, and clears it on
 * unbind.
 */
public class DoorShopUI_ViewBinding implements Unbinder {
  private DoorShopUI target;

  @UiThread
  public DoorShopUI_ViewBinding(DoorShopUI target) {
    // Relies on the target's window having its content set, because lookups start from the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorShopUI_ViewBinding(DoorShopUI target, View source) {
    this.target = target;

    // If the id is absent or the view has another class, this throws IllegalStateException.
    target.rv_footprint = Utils.findRequiredViewAsType(source, R.id.rv_footprint, "field 'rv_footprint'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorShopUI target = this.target;
    // Unbind is single-use; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_footprint = null;
  }
}
