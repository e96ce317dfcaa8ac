/*
 * Binds a category row holder's name text and icon image from the row view by id, and nulls both
 * on unbind. A missing view or a view of another class makes the constructor throw. unbind works
 * once; after that the target is null and a further call throws.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class CategoryAdapter$ViewHolder_ViewBinding<T extends CategoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CategoryAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_category2_name = Utils.findRequiredViewAsType(source, R.id.tv_category2_name, "field 'tv_category2_name'", TextView.class);
    target.iv_category2_icon = Utils.findRequiredViewAsType(source, R.id.iv_category2_icon, "field 'iv_category2_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_category2_name = null;
    target.iv_category2_icon = null;

    this.target = null;
  }
}
