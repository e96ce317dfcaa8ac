/*
 * Wires the seven view fields of a MineEvaluteAdapter.ViewHolder to children of its item view and
 * later releases them. The constructor looks up each id under source and stores the view on the
 * holder. unbind clears every field and the stored target, so calling unbind a second time fails.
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

public class MineEvaluteAdapter$ViewHolder_ViewBinding<T extends MineEvaluteAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MineEvaluteAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view is not of the named class,
    // and the quoted field name appears in that error message.
    target.ev_img = Utils.findRequiredViewAsType(source, R.id.ev_img, "field 'ev_img'", ImageView.class);
    target.ec_ratingbar = Utils.findRequiredViewAsType(source, R.id.ec_ratingbar, "field 'ec_ratingbar'", RatingBar.class);
    target.ev_content = Utils.findRequiredViewAsType(source, R.id.ev_content, "field 'ev_content'", TextView.class);
    target.ev_code = Utils.findRequiredViewAsType(source, R.id.ev_code, "field 'ev_code'", TextView.class);
    target.rv_time = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rv_time'", TextView.class);
    target.tv_evalute = Utils.findRequiredViewAsType(source, R.id.tv_evalute, "field 'tv_evalute'", TextView.class);
    target.rv_img = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rv_img'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice: target is set to null at the end, so a repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ev_img = null;
    target.ec_ratingbar = null;
    target.ev_content = null;
    target.ev_code = null;
    target.rv_time = null;
    target.tv_evalute = null;
    target.rv_img = null;

    this.target = null;
  }
}
