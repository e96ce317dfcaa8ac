/*
 * Binds the three views of a category pop row to the holder's fields, then clears them again. The
 * constructor looks up each view by id inside the row's source view. unbind nulls those fields and
 * drops the holder, so it must come after the constructor and may run only once.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class CategoryPopAdapter$ViewHolder_ViewBinding<T extends CategoryPopAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CategoryPopAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once with an error naming the field if the id is missing or the view is
    // not of the given class.
    target.rl_category_pop = Utils.findRequiredViewAsType(source, R.id.rl_category_pop, "field 'rl_category_pop'", RelativeLayout.class);
    target.iv_category_pop_select = Utils.findRequiredViewAsType(source, R.id.iv_category_pop_select, "field 'iv_category_pop_select'", ImageView.class);
    target.tv_category_pop_name = Utils.findRequiredViewAsType(source, R.id.tv_category_pop_name, "field 'tv_category_pop_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_category_pop = null;
    target.iv_category_pop_select = null;
    target.tv_category_pop_name = null;

    this.target = null;
  }
}
