/*
 * Wires a clerk-details screen's views into its target object. It looks up five views by resource
 * id and stores them in the target's fields, and it puts one debounced click listener on the phone
 * icon that forwards to target.onclickcall. unbind clears the fields, removes the listener and
 * drops target, so a second call throws.
 */
package com.lannevan.zhichengyhd.ui.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.views.RatingBar;

public class OrderClerkInfoUI_ViewBinding<T extends OrderClerkInfoUI> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener it added.
   */
  private View view2131230992;

  @UiThread
  public OrderClerkInfoUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view has another type, and the quoted text
    // names the field in that error.
    target.cherk_hair = Utils.findRequiredViewAsType(source, R.id.cherk_hair, "field 'cherk_hair'", ImageView.class);
    target.tv_clerkname = Utils.findRequiredViewAsType(source, R.id.tv_clerkname, "field 'tv_clerkname'", TextView.class);
    target.rb_cherk = Utils.findRequiredViewAsType(source, R.id.rb_cherk, "field 'rb_cherk'", RatingBar.class);
    target.tv_cherksize = Utils.findRequiredViewAsType(source, R.id.tv_cherksize, "field 'tv_cherksize'", TextView.class);
    target.rv_clerkcommentlist = Utils.findRequiredViewAsType(source, R.id.rv_clerkcommentlist, "field 'rv_clerkcommentlist'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_clerkphone, "method 'onclickcall'");
    view2131230992 = view;
    // DebouncingOnClickListener drops repeat clicks that come too close together, so a double tap
    // starts one permission request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclickcall(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Must run once, on the UI thread; a second call finds target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cherk_hair = null;
    target.tv_clerkname = null;
    target.rb_cherk = null;
    target.tv_cherksize = null;
    target.rv_clerkcommentlist = null;

    // The listener is removed before the reference is dropped, so the icon can no longer call into
    // target after unbind.
    view2131230992.setOnClickListener(null);
    view2131230992 = null;

    this.target = null;
  }
}
