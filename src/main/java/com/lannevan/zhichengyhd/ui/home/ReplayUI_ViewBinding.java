/*
 * Fills three view fields of a ReplayUI: the constructor looks up each view by id inside the given
 * source view and stores it on the target, and unbind clears those fields and drops the target.
 * Unbind may run once only, because a second call finds the target null and throws.
 */
package com.lannevan.zhichengyhd.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.lannevan.zhichengyhd.R;

public class ReplayUI_ViewBinding<T extends ReplayUI> implements Unbinder {
  protected T target;

  @UiThread
  public ReplayUI_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is not found in the source or
    // the view is not of the requested type.
    target.xrv_good_replay = Utils.findRequiredViewAsType(source, R.id.xrv_good_replay, "field 'xrv_good_replay'", XRecyclerView.class);
    target.tv_replay_count = Utils.findRequiredViewAsType(source, R.id.tv_replay_count, "field 'tv_replay_count'", TextView.class);
    target.tv_replay_lvl = Utils.findRequiredViewAsType(source, R.id.tv_replay_lvl, "field 'tv_replay_lvl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xrv_good_replay = null;
    target.tv_replay_count = null;
    target.tv_replay_lvl = null;

    this.target = null;
  }
}
