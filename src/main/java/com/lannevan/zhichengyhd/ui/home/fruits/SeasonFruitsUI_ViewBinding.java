/*
 * Butter Knife binding for SeasonFruitsUI. The constructor assigns the RecyclerView and banner
 * fields from the inflated layout, and unbind() nulls them and drops the target.
 */
package com.lannevan.zhichengyhd.ui.home.fruits;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.views.banner.MZBannerView;

public class SeasonFruitsUI_ViewBinding<T extends SeasonFruitsUI> implements Unbinder {
  protected T target;

  @UiThread
  public SeasonFruitsUI_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // a layout mismatch fails at bind time.
    target.rv_season_fruits = Utils.findRequiredViewAsType(source, R.id.rv_season_fruits, "field 'rv_season_fruits'", RecyclerView.class);
    target.mz_fruits_top = Utils.findRequiredViewAsType(source, R.id.mz_fruits_top, "field 'mz_fruits_top'", MZBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_season_fruits = null;
    target.mz_fruits_top = null;

    this.target = null;
  }
}
