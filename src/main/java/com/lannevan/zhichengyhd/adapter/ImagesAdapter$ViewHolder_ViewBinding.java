/*
 * Copies the image view and the delete button of an item_grid_img cell into an
 * ImagesAdapter.ViewHolder, and clears both again on unbind. It throws an exception naming the
 * field if either id is missing or of another type.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class ImagesAdapter$ViewHolder_ViewBinding<T extends ImagesAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ImagesAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_img = null;
    target.ll_delete = null;

    this.target = null;
  }
}
