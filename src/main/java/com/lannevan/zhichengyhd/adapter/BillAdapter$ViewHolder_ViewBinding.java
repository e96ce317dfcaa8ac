/*
 * Looks up seven views of an invoice row by id and stores them in the holder's fields, then nulls
 * them all on unbind. Each lookup checks the class as well as the id. Changing a view's class in
 * the layout therefore means changing the declared field type in step, or the constructor throws.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.views.SwipeLayout;

public class BillAdapter$ViewHolder_ViewBinding<T extends BillAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BillAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_bill_name = Utils.findRequiredViewAsType(source, R.id.tv_bill_name, "field 'tv_bill_name'", TextView.class);
    target.tv_bill_delete = Utils.findRequiredViewAsType(source, R.id.tv_bill_delete, "field 'tv_bill_delete'", TextView.class);
    target.ll_bill_item = Utils.findRequiredViewAsType(source, R.id.ll_bill_item, "field 'll_bill_item'", LinearLayout.class);
    target.iv_bill_selected = Utils.findRequiredViewAsType(source, R.id.iv_bill_selected, "field 'iv_bill_selected'", ImageView.class);
    // This view must be the custom SwipeLayout in the row layout. The lookup is typed to that
    // class.
    target.ll_bill_open = Utils.findRequiredViewAsType(source, R.id.ll_bill_open, "field 'll_bill_open'", SwipeLayout.class);
    target.ll_bill_close = Utils.findRequiredViewAsType(source, R.id.ll_bill_close, "field 'll_bill_close'", LinearLayout.class);
    target.iv_bill_close = Utils.findRequiredViewAsType(source, R.id.iv_bill_close, "field 'iv_bill_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so unbinding the same instance again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_bill_name = null;
    target.tv_bill_delete = null;
    target.ll_bill_item = null;
    target.iv_bill_selected = null;
    target.ll_bill_open = null;
    target.ll_bill_close = null;
    target.iv_bill_close = null;

    this.target = null;
  }
}
