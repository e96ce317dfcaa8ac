/*
 * Wires the image, name, points and item container views of a points-mall row into its
 * IntegralAdapter.ViewHolder, and clears them again. The constructor looks up each field by its
 * resource id and fails if one is missing. unbind nulls the same four fields and then drops the
 * target, so each binding is released once.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class IntegralAdapter$ViewHolder_ViewBinding<T extends IntegralAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IntegralAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.integer_img = Utils.findRequiredViewAsType(source, R.id.integer_img, "field 'integer_img'", ImageView.class);
    target.integer_name = Utils.findRequiredViewAsType(source, R.id.integer_name, "field 'integer_name'", TextView.class);
    target.integer_count = Utils.findRequiredViewAsType(source, R.id.integer_count, "field 'integer_count'", TextView.class);
    target.lin_item = Utils.findRequiredViewAsType(source, R.id.lin_item, "field 'lin_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.integer_img = null;
    target.integer_name = null;
    target.integer_count = null;
    target.lin_item = null;

    // With the target dropped, this binding keeps no reference to the holder or its views.
    this.target = null;
  }
}
