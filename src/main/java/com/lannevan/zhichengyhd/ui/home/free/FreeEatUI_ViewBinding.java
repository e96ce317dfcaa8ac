// Generated code from Butter Knife. Do not modify!
package com.lannevan.zhichengyhd.ui.home.free;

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
 * Holds FreeEatUI between binding and unbinding. The constructor sets rv_free_eat to a plain
 * RecyclerView, and unbind sets it back to null.
 */
public class FreeEatUI_ViewBinding implements Unbinder {
  private FreeEatUI target;

  @UiThread
  public FreeEatUI_ViewBinding(FreeEatUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeEatUI_ViewBinding(FreeEatUI target, View source) {
    this.target = target;

    // Throws IllegalStateException, quoting "field 'rv_free_eat'", when no view with that id
    // exists or the view is not a RecyclerView.
    target.rv_free_eat = Utils.findRequiredViewAsType(source, R.id.rv_free_eat, "field 'rv_free_eat'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeEatUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the field, so any later unbind call hits the check above.
    this.target = null;

    target.rv_free_eat = null;
  }
}
