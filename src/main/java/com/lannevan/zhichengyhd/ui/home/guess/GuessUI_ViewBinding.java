// Generated code from Butter Knife. Do not modify!
package com.lannevan.zhichengyhd.ui.home.guess;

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
 * Connects GuessUI.xrv_guess to the XRecyclerView with id xrv_guess and undoes that link in
 * unbind.
 */
public class GuessUI_ViewBinding implements Unbinder {
  private GuessUI target;

  @UiThread
  public GuessUI_ViewBinding(GuessUI target) {
    // Falls back to the decor view of the target's window when no root view is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuessUI_ViewBinding(GuessUI target, View source) {
    this.target = target;

    // A missing or wrongly typed view raises IllegalStateException here.
    target.xrv_guess = Utils.findRequiredViewAsType(source, R.id.xrv_guess, "field 'xrv_guess'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessUI target = this.target;
    // Guards against double unbinding, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_guess = null;
  }
}
