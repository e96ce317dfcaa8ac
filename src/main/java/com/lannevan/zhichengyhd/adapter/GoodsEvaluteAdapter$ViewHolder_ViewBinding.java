/*
 * Wires the avatar, rating bar, text fields and nested image list of a GoodsEvaluteAdapter row
 * holder to the row's views, and clears them on unbind.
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
import com.lannevan.zhichengyhd.views.RatingBar;

public class GoodsEvaluteAdapter$ViewHolder_ViewBinding<T extends GoodsEvaluteAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsEvaluteAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ev_img = Utils.findRequiredViewAsType(source, R.id.ev_img, "field 'ev_img'", ImageView.class);
    // RatingBar here is the app's own views class, so the view with this id must be that class and
    // not the platform widget.
    target.ec_ratingbar = Utils.findRequiredViewAsType(source, R.id.ec_ratingbar, "field 'ec_ratingbar'", RatingBar.class);
    target.ev_content = Utils.findRequiredViewAsType(source, R.id.ev_content, "field 'ev_content'", TextView.class);
    target.ev_code = Utils.findRequiredViewAsType(source, R.id.ev_code, "field 'ev_code'", TextView.class);
    // rv_time is looked up as a TextView, so the layout's view with that id must be one.
    target.rv_time = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rv_time'", TextView.class);
    target.rv_img = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rv_img'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ev_img = null;
    target.ec_ratingbar = null;
    target.ev_content = null;
    target.ev_code = null;
    target.rv_time = null;
    target.rv_img = null;
  }
}
