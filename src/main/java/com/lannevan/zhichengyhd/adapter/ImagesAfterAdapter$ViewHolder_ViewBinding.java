/*
 * Wires the image and delete views of an image-grid row into its ImagesAfterAdapter.ViewHolder,
 * and clears them again. The constructor fills the holder's fields from the row view. unbind nulls
 * those fields and drops the target, so each binding can be cleared only once.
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

public class ImagesAfterAdapter$ViewHolder_ViewBinding<T extends ImagesAfterAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ImagesAfterAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here, not silently, so a double release
    // shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_img = null;
    target.ll_delete = null;

    this.target = null;
  }
}
