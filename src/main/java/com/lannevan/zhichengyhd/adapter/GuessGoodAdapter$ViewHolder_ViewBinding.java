/*
 * Connects each view field of a GuessGoodAdapter.ViewHolder to the matching child of an item view,
 * and later releases them. The constructor looks up six views by id in source and stores each one
 * on the target, cast to its field's type. unbind sets the same six fields back to null and then
 * drops the target, so a holder can be unbound only once.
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

/**
 * 猜你喜欢
 *
 */

@SuppressWarnings("unchecked")
public class GuessGoodAdapter$ViewHolder_ViewBinding<T extends GuessGoodAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GuessGoodAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_guess_cover = Utils.findRequiredViewAsType(source, R.id.iv_guess_cover, "field 'iv_guess_cover'", ImageView.class);
    target.tv_guess_name = Utils.findRequiredViewAsType(source, R.id.tv_guess_name, "field 'tv_guess_name'", TextView.class);
    target.tv_guess_price = Utils.findRequiredViewAsType(source, R.id.tv_guess_price, "field 'tv_guess_price'", TextView.class);
    target.iv_guess_add = Utils.findRequiredViewAsType(source, R.id.iv_guess_add, "field 'iv_guess_add'", ImageView.class);
    target.tv_good_end = Utils.findRequiredViewAsType(source, R.id.tv_good_end, "field 'tv_good_end'", TextView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_guess_cover = null;
    target.tv_guess_name = null;
    target.tv_guess_price = null;
    target.iv_guess_add = null;
    target.tv_good_end = null;
    target.tv_subtitle = null;

    this.target = null;
  }
}
