/*
 * Binds the title text and the nested goods list of a seasonal-fruit category row to a
 * SeasonFruitsAdapter.ViewHolder. unbind clears both fields and the target, and throws if the
 * binding was already cleared.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class SeasonFruitsAdapter$ViewHolder_ViewBinding<T extends SeasonFruitsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SeasonFruitsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws if rv_item_season_fruits is missing from the inflated layout or is not a
    // RecyclerView.
    target.rv_item_season_fruits = Utils.findRequiredViewAsType(source, R.id.rv_item_season_fruits, "field 'rv_item_season_fruits'", RecyclerView.class);
    target.tv_season_fruits_title = Utils.findRequiredViewAsType(source, R.id.tv_season_fruits_title, "field 'tv_season_fruits_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here, because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_item_season_fruits = null;
    target.tv_season_fruits_title = null;

    this.target = null;
  }
}
