/*
 * Binds the six views of a review row to the fields of a ReplayAdapter.ViewHolder and releases
 * them again. The constructor looks up each view by id inside the given source view and stores it
 * on the target. unbind sets those fields and the stored target back to null. Construction is
 * marked for the UI thread, and unbind may succeed only once per binding.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.views.MyRecyclerView;

public class ReplayAdapter$ViewHolder_ViewBinding<T extends ReplayAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReplayAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent from the layout or the view
    // has another type; the quoted field name goes into that error message.
    target.iv_replay_cover = Utils.findRequiredViewAsType(source, R.id.iv_replay_cover, "field 'iv_replay_cover'", ImageView.class);
    target.tv_replay_content = Utils.findRequiredViewAsType(source, R.id.tv_replay_content, "field 'tv_replay_content'", TextView.class);
    target.tv_replay_nick = Utils.findRequiredViewAsType(source, R.id.tv_replay_nick, "field 'tv_replay_nick'", TextView.class);
    target.tv_replay_time = Utils.findRequiredViewAsType(source, R.id.tv_replay_time, "field 'tv_replay_time'", TextView.class);
    target.rb_replay_start = Utils.findRequiredViewAsType(source, R.id.rb_replay_start, "field 'rb_replay_start'", RatingBar.class);
    target.mrv_replay_img = Utils.findRequiredViewAsType(source, R.id.mrv_replay_img, "field 'mrv_replay_img'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of this method, so a second unbind reaches this check and
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_replay_cover = null;
    target.tv_replay_content = null;
    target.tv_replay_nick = null;
    target.tv_replay_time = null;
    target.rb_replay_start = null;
    target.mrv_replay_img = null;

    this.target = null;
  }
}
