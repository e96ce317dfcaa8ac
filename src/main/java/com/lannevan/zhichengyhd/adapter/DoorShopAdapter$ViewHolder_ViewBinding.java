/*
 * Wires a shop row holder to its name and address views. The constructor finds both by id and
 * stores them into the holder, and unbind nulls them and the held target, throwing if called a
 * second time.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class DoorShopAdapter$ViewHolder_ViewBinding<T extends DoorShopAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DoorShopAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView fails here, with the field named in the error.
    target.tv_shopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tv_shopname'", TextView.class);
    target.tv_shopaddress = Utils.findRequiredViewAsType(source, R.id.tv_shopaddress, "field 'tv_shopaddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_shopname = null;
    target.tv_shopaddress = null;

    this.target = null;
  }
}
