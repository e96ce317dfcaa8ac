/*
 * Looks up each trial-tasting row's views by resource id in the inflated item layout and assigns
 * them to the matching TryEatAdapter.ViewHolder fields, then nulls them all on unbind. All lookups
 * happen in the constructor, so the holder can be filled right after it returns. Unbind can be
 * called only once.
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

public class TryEatAdapter$ViewHolder_ViewBinding<T extends TryEatAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TryEatAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if an id is absent
    // or the view has another class, so layout edits must keep these ids and types.
    target.eat_img = Utils.findRequiredViewAsType(source, R.id.eat_img, "field 'eat_img'", ImageView.class);
    target.eat_shopname = Utils.findRequiredViewAsType(source, R.id.eat_shopname, "field 'eat_shopname'", TextView.class);
    target.eat_name = Utils.findRequiredViewAsType(source, R.id.eat_name, "field 'eat_name'", TextView.class);
    target.eat_endtime = Utils.findRequiredViewAsType(source, R.id.eat_endtime, "field 'eat_endtime'", TextView.class);
    target.tv_shopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tv_shopname'", TextView.class);
    target.eat_status = Utils.findRequiredViewAsType(source, R.id.eat_status, "field 'eat_status'", TextView.class);
    target.eat_pj = Utils.findRequiredViewAsType(source, R.id.eat_pj, "field 'eat_pj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared, so a repeat call fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.eat_img = null;
    target.eat_shopname = null;
    target.eat_name = null;
    target.eat_endtime = null;
    target.tv_shopname = null;
    target.eat_status = null;
    target.eat_pj = null;

    // Releasing the target lets the holder and its views be collected.
    this.target = null;
  }
}
