/*
 * Wires a return-request screen's views into its target object. It looks up six views by resource
 * id from the given source tree and stores them in the target's fields. It then puts debounced
 * click listeners on three more views, and all three forward to the same target.onclick method.
 * unbind undoes both steps, and a second call fails because target is already null.
 */
package com.lannevan.zhichengyhd.ui.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.views.MyRecyclerView;

/**
 * Keeps the target and the three clickable views so unbind can detach exactly the listeners added
 * here.
 */
public class OrderAfterReturnUI_ViewBinding<T extends OrderAfterReturnUI> implements Unbinder {
  protected T target;

  private View view2131231746;

  private View view2131231331;

  private View view2131231325;

  @UiThread
  public OrderAfterReturnUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.goods_status = Utils.findRequiredViewAsType(source, R.id.goods_status, "field 'goods_status'", TextView.class);
    target.tv_returnreason = Utils.findRequiredViewAsType(source, R.id.tv_returnreason, "field 'tv_returnreason'", TextView.class);
    target.tv_ruturnprice = Utils.findRequiredViewAsType(source, R.id.tv_ruturnprice, "field 'tv_ruturnprice'", TextView.class);
    // Field et_explain is bound from id tv_explain, and grid_imgs from rv_imgs, so renaming a
    // field or an id must keep these pairings.
    target.et_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'et_explain'", EditText.class);
    target.grid_imgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'grid_imgs'", MyRecyclerView.class);
    // The clicked view is passed through, so one target handler serves all three views;
    // DebouncingOnClickListener drops repeat clicks that come too close together.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onclick'");
    view2131231746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_status, "method 'onclick'");
    view2131231331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reason, "method 'onclick'");
    view2131231325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Must run once, on the UI thread; the null check rejects a second call.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_code = null;
    target.goods_status = null;
    target.tv_returnreason = null;
    target.tv_ruturnprice = null;
    target.et_explain = null;
    target.grid_imgs = null;

    // Each listener is removed before its reference is dropped, so the views can no longer call
    // into target after unbind.
    view2131231746.setOnClickListener(null);
    view2131231746 = null;
    view2131231331.setOnClickListener(null);
    view2131231331 = null;
    view2131231325.setOnClickListener(null);
    view2131231325 = null;

    // Clearing target last is what makes the check at the top throw on a second call.
    this.target = null;
  }
}
