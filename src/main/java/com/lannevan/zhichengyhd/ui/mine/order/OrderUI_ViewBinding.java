/*
 * Binds an OrderUI layout's five tab text views, its indicater view and its ViewPager onto the
 * target's fields, and sends clicks on any tab to the target's onClick. The constructor finds each
 * view in source, casts it and stores it on the target. It also keeps its own reference to each
 * tab so that unbind can remove that tab's click listener later. Call unbind only once after the
 * constructor; a second call throws because target is already null.
 */
package com.lannevan.zhichengyhd.ui.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class OrderUI_ViewBinding<T extends OrderUI> implements Unbinder {
  /**
   * Set in the constructor and set to null at the end of unbind, so a null value means the
   * bindings are already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener from the tab0 view; the next four fields do the
   * same for tab1 to tab4.
   */
  private View view2131231441;

  private View view2131231442;

  private View view2131231443;

  private View view2131231444;

  private View view2131231445;

  @UiThread
  public OrderUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tab0, "field 'tab0' and method 'onClick'");
    target.tab0 = Utils.castView(view, R.id.tab0, "field 'tab0'", TextView.class);
    view2131231441 = view;
    // All five tabs pass the clicked view to the same target.onClick, which can tell them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'onClick'");
    target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", TextView.class);
    view2131231442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'onClick'");
    target.tab2 = Utils.castView(view, R.id.tab2, "field 'tab2'", TextView.class);
    view2131231443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3, "field 'tab3' and method 'onClick'");
    target.tab3 = Utils.castView(view, R.id.tab3, "field 'tab3'", TextView.class);
    view2131231444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab4, "field 'tab4' and method 'onClick'");
    target.tab4 = Utils.castView(view, R.id.tab4, "field 'tab4'", TextView.class);
    view2131231445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // indicater is stored as a plain View with no cast, while viewPager must be a ViewPager or the
    // cast throws.
    target.indicater = Utils.findRequiredView(source, R.id.indicater, "field 'indicater'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind before it reaches the view fields, which were set to null by the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab0 = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.tab4 = null;
    target.indicater = null;
    target.viewPager = null;

    // Removing each listener drops the listener's reference to target, so the views no longer hold
    // on to the screen.
    view2131231441.setOnClickListener(null);
    view2131231441 = null;
    view2131231442.setOnClickListener(null);
    view2131231442 = null;
    view2131231443.setOnClickListener(null);
    view2131231443 = null;
    view2131231444.setOnClickListener(null);
    view2131231444 = null;
    view2131231445.setOnClickListener(null);
    view2131231445 = null;

    this.target = null;
  }
}
