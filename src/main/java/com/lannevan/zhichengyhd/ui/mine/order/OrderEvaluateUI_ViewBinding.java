/*
 * Connects OrderEvaluateUI's annotated fields to the views with matching ids inside the source
 * view, and routes taps on tv_more and tv_submit to the target's onclick. The constructor does
 * every lookup up front; ButterKnife's required-view lookups throw if a view is missing or has the
 * wrong type. unbind reverses this by clearing every field, detaching both click listeners and
 * dropping the target, so a second call throws.
 */
package com.lannevan.zhichengyhd.ui.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.views.MyRecyclerView;
import com.lannevan.zhichengyhd.views.RatingBar;

public class OrderEvaluateUI_ViewBinding<T extends OrderEvaluateUI> implements Unbinder {
  protected T target;

  /**
   * Holds the submit view so that unbind can remove its listener.
   */
  private View view2131231744;

  /**
   * Holds the tv_more view so that unbind can remove its listener.
   */
  private View view2131231648;

  @UiThread
  public OrderEvaluateUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rv_evalutelist = Utils.findRequiredViewAsType(source, R.id.rv_evalutelist, "field 'rv_evalutelist'", MyRecyclerView.class);
    target.iv_clerkimgurl = Utils.findRequiredViewAsType(source, R.id.iv_clerkimgurl, "field 'iv_clerkimgurl'", ImageView.class);
    target.tv_cherkname = Utils.findRequiredViewAsType(source, R.id.tv_cherkname, "field 'tv_cherkname'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.et_cherkcontent = Utils.findRequiredViewAsType(source, R.id.et_cherkcontent, "field 'et_cherkcontent'", EditText.class);
    target.iv_shop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'iv_shop'", ImageView.class);
    target.tv_shopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tv_shopname'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.rb_shopscore = Utils.findRequiredViewAsType(source, R.id.rb_shopscore, "field 'rb_shopscore'", RatingBar.class);
    target.et_shopcontent = Utils.findRequiredViewAsType(source, R.id.et_shopcontent, "field 'et_shopcontent'", EditText.class);
    // Looked up once as a plain View and then cast, so the field and the click listener share the
    // same view object.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onclick'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    view2131231648 = view;
    // The debouncing listener collapses rapid repeated taps into a single onclick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.ck_evalute = Utils.findRequiredViewAsType(source, R.id.ck_evalute, "field 'ck_evalute'", CheckBox.class);
    target.lin_clerk = Utils.findRequiredViewAsType(source, R.id.lin_clerk, "field 'lin_clerk'", LinearLayout.class);
    target.rb_cherkscore = Utils.findRequiredViewAsType(source, R.id.rb_cherkscore, "field 'rb_cherkscore'", RatingBar.class);
    // tv_submit has no field on the target; it only receives a click listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onclick'");
    view2131231744 = view;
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
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_evalutelist = null;
    target.iv_clerkimgurl = null;
    target.tv_cherkname = null;
    target.tv_date = null;
    target.tv_time = null;
    target.et_cherkcontent = null;
    target.iv_shop = null;
    target.tv_shopname = null;
    target.tv_address = null;
    target.rb_shopscore = null;
    target.et_shopcontent = null;
    target.tv_more = null;
    target.ck_evalute = null;
    target.lin_clerk = null;
    target.rb_cherkscore = null;

    // Detaching the listeners means the views no longer hold a reference to the target.
    view2131231648.setOnClickListener(null);
    view2131231648 = null;
    view2131231744.setOnClickListener(null);
    view2131231744 = null;

    this.target = null;
  }
}
