/*
 * Connects MineSettingUI to its inflated layout: the constructor looks up three TextViews into the
 * target's fields and attaches a click listener to eight views. Each listener forwards the clicked
 * view to target.onclick, which switches on its id. Every clickable view is kept in its own field
 * so unbind can detach that listener and drop the reference. unbind clears the target's fields and
 * then target itself, so a second call throws IllegalStateException.
 */
package com.lannevan.zhichengyhd.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class MineSettingUI_ViewBinding<T extends MineSettingUI> implements Unbinder {
  protected T target;

  /**
   * Each View field here holds one clickable view only so that unbind can remove its listener.
   */
  private View view2131231712;

  private View view2131231075;

  private View view2131231109;

  private View view2131231096;

  private View view2131231069;

  private View view2131231091;

  private View view2131231087;

  private View view2131231110;

  @UiThread
  public MineSettingUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type; the string names the field in that error.
    target.tv_cleansize = Utils.findRequiredViewAsType(source, R.id.tv_cleansize, "field 'tv_cleansize'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_currversion = Utils.findRequiredViewAsType(source, R.id.tv_currversion, "field 'tv_currversion'", TextView.class);
    // The view local is reused for each clickable view and is copied into its field before the
    // listener is set.
    view = Utils.findRequiredView(source, R.id.tv_setting_eixtlogin, "method 'onclick'");
    view2131231712 = view;
    // DebouncingOnClickListener lets a quick double tap run onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view itself is passed on so that onclick can branch on its id.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_clean, "method 'onclick'");
    view2131231075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_updatepwd, "method 'onclick'");
    view2131231109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_paypwd, "method 'onclick'");
    view2131231096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_aboutus, "method 'onclick'");
    view2131231069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_msg, "method 'onclick'");
    view2131231091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_help, "method 'onclick'");
    view2131231087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_version, "method 'onclick'");
    view2131231110 = view;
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
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding on to the views.
    target.tv_cleansize = null;
    target.tv_version = null;
    target.tv_currversion = null;

    // Each listener is removed before its field is nulled, so the view no longer refers back to
    // the target.
    view2131231712.setOnClickListener(null);
    view2131231712 = null;
    view2131231075.setOnClickListener(null);
    view2131231075 = null;
    view2131231109.setOnClickListener(null);
    view2131231109 = null;
    view2131231096.setOnClickListener(null);
    view2131231096 = null;
    view2131231069.setOnClickListener(null);
    view2131231069 = null;
    view2131231091.setOnClickListener(null);
    view2131231091 = null;
    view2131231087.setOnClickListener(null);
    view2131231087 = null;
    view2131231110.setOnClickListener(null);
    view2131231110 = null;

    // Cleared last; this null is what the check at the top of unbind looks for.
    this.target = null;
  }
}
