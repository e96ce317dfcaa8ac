/*
 * Copies the four theme-row views out of an inflated item_hometheme view into a
 * HomeThemeAdapter.ViewHolder, and nulls them again later. The constructor does every lookup at
 * once: Utils.findRequiredViewAsType finds each view by id and casts it, and throws an exception
 * naming the field if the view is absent or of another type.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class HomeThemeAdapter$ViewHolder_ViewBinding<T extends HomeThemeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeThemeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_theme_img = Utils.findRequiredViewAsType(source, R.id.iv_theme_img, "field 'iv_theme_img'", ImageView.class);
    target.tv_theme_title = Utils.findRequiredViewAsType(source, R.id.tv_theme_title, "field 'tv_theme_title'", TextView.class);
    target.rv_home_theme = Utils.findRequiredViewAsType(source, R.id.rv_home_theme, "field 'rv_home_theme'", RecyclerView.class);
    target.tv_theme_more = Utils.findRequiredViewAsType(source, R.id.tv_theme_more, "field 'tv_theme_more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding can be cleared only once; a second unbind throws because the first one set target
    // to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_theme_img = null;
    target.tv_theme_title = null;
    target.rv_home_theme = null;
    target.tv_theme_more = null;

    this.target = null;
  }
}
