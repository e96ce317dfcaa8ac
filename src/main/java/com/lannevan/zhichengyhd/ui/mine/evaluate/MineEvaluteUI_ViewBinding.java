/*
 * Binds MineEvaluteUI's list and count label from its layout and clears them again. The
 * constructor looks up each view by id and fails at once if one is missing or of the wrong type.
 * unbind nulls both fields and the stored target.
 */
package com.lannevan.zhichengyhd.ui.mine.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.lannevan.zhichengyhd.R;

public class MineEvaluteUI_ViewBinding<T extends MineEvaluteUI> implements Unbinder {
  protected T target;

  @UiThread
  public MineEvaluteUI_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_evalute = Utils.findRequiredViewAsType(source, R.id.rv_evalute, "field 'rv_evalute'", XRecyclerView.class);
    target.tv_evalute_count = Utils.findRequiredViewAsType(source, R.id.tv_evalute_count, "field 'tv_evalute_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_evalute = null;
    target.tv_evalute_count = null;

    this.target = null;
  }
}
