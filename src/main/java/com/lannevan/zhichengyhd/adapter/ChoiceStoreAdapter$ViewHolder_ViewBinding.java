/*
 * Binds the distance, name and address texts of a store choice row to its holder, and releases
 * them in unbind.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class ChoiceStoreAdapter$ViewHolder_ViewBinding<T extends ChoiceStoreAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChoiceStoreAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups fail with an error naming the field when the id is missing or the view is not a
    // TextView.
    target.tv_choice_store_juli = Utils.findRequiredViewAsType(source, R.id.tv_choice_store_juli, "field 'tv_choice_store_juli'", TextView.class);
    target.tv_choice_store_name = Utils.findRequiredViewAsType(source, R.id.tv_choice_store_name, "field 'tv_choice_store_name'", TextView.class);
    target.tv_choice_store_address = Utils.findRequiredViewAsType(source, R.id.tv_choice_store_address, "field 'tv_choice_store_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once unbound, target is null and any further unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_choice_store_juli = null;
    target.tv_choice_store_name = null;
    target.tv_choice_store_address = null;

    // Dropping the holder reference both frees it and marks this binding as spent.
    this.target = null;
  }
}
