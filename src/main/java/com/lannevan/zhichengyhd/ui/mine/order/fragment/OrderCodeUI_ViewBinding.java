/*
 * Binds OrderCodeUI's four display views onto its fields and sends clicks on the back button and
 * the details link to its onclick. The constructor looks up and casts the views, and keeps its own
 * reference to the two clickable views. unbind later uses those references to remove the
 * listeners, then clears everything. unbind works once; after that target is null and another call
 * throws.
 */
package com.lannevan.zhichengyhd.ui.mine.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class OrderCodeUI_ViewBinding<T extends OrderCodeUI> implements Unbinder {
  protected T target;

  /**
   * Holds the back-button view so unbind can remove its listener; the next field does the same for
   * the details link.
   */
  private View view2131230984;

  private View view2131231661;

  @UiThread
  public OrderCodeUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or holds a view of another type.
    target.tv_groupcode = Utils.findRequiredViewAsType(source, R.id.tv_groupcode, "field 'tv_groupcode'", TextView.class);
    target.tv_shopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tv_shopname'", TextView.class);
    target.img_code = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'img_code'", ImageView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    // These two views are only clicked, so no field is set on the target for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    view2131230984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_orderdetails, "method 'onclick'");
    view2131231661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of failing on the view fields, which the first call set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_groupcode = null;
    target.tv_shopname = null;
    target.img_code = null;
    target.tv_code = null;

    // Removing the listeners drops their references to target.
    view2131230984.setOnClickListener(null);
    view2131230984 = null;
    view2131231661.setOnClickListener(null);
    view2131231661 = null;

    this.target = null;
  }
}
