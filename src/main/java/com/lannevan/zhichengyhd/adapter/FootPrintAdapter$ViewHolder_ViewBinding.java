/*
 * Wires a browse-history row holder to its five views: an image, three text views and a second
 * image. The constructor finds each view by id and assigns it to the holder, and unbind nulls the
 * fields and the target.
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

public class FootPrintAdapter$ViewHolder_ViewBinding<T extends FootPrintAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FootPrintAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails straight away if the id is absent or the view has another class, and the
    // error names the field.
    target.browse_img = Utils.findRequiredViewAsType(source, R.id.browse_img, "field 'browse_img'", ImageView.class);
    target.browse_name = Utils.findRequiredViewAsType(source, R.id.browse_name, "field 'browse_name'", TextView.class);
    target.browse_price = Utils.findRequiredViewAsType(source, R.id.browse_price, "field 'browse_price'", TextView.class);
    target.browse_oldprice = Utils.findRequiredViewAsType(source, R.id.browse_oldprice, "field 'browse_oldprice'", TextView.class);
    target.browse_add = Utils.findRequiredViewAsType(source, R.id.browse_add, "field 'browse_add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.browse_img = null;
    target.browse_name = null;
    target.browse_price = null;
    target.browse_oldprice = null;
    target.browse_add = null;

    this.target = null;
  }
}
