/*
 * Wires the views of a Mine_UserInfoUI to that target and routes its clicks back to it. The
 * constructor looks up eleven display views in the source hierarchy and stores them in the
 * target's fields. It then looks up eleven clickable views, keeps each one in a private field, and
 * attaches a debouncing listener that forwards the clicked view to target.onclick. unbind undoes
 * all of this: it nulls the target's fields, detaches every listener and drops its own references.
 * unbind is meant to run once after construction; a second call throws.
 */
package com.lannevan.zhichengyhd.ui.mine.myinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

/**
 * Generic over T so the same binding also serves subclasses of Mine_UserInfoUI. It writes straight
 * into the target's non-private fields.
 */
public class Mine_UserInfoUI_ViewBinding<T extends Mine_UserInfoUI> implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of these fields holds one clickable view so that unbind can remove the listener it was
   * given. They are set only in the constructor and cleared only in unbind.
   */
  private View view2131231245;

  private View view2131231237;

  private View view2131231239;

  private View view2131231243;

  private View view2131231233;

  private View view2131231241;

  private View view2131231336;

  private View view2131231324;

  private View view2131231165;

  private View view2131231311;

  private View view2131231334;

  @UiThread
  public Mine_UserInfoUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // from source or the view is not of the given class. The layout must therefore contain every
    // one of these ids.
    target.persion_climg = Utils.findRequiredViewAsType(source, R.id.persion_climg, "field 'persion_climg'", ImageView.class);
    target.persion_nametv = Utils.findRequiredViewAsType(source, R.id.persion_nametv, "field 'persion_nametv'", TextView.class);
    target.persion_phonetv = Utils.findRequiredViewAsType(source, R.id.persion_phonetv, "field 'persion_phonetv'", TextView.class);
    target.persion_sextv = Utils.findRequiredViewAsType(source, R.id.persion_sextv, "field 'persion_sextv'", TextView.class);
    target.persion_britv = Utils.findRequiredViewAsType(source, R.id.persion_britv, "field 'persion_britv'", TextView.class);
    // Field and id names differ here: tv_persion_emilo comes from persion_emilo, and below,
    // tv_persion_userName comes from persion_username. Renaming one side does not rename the
    // other.
    target.tv_persion_emilo = Utils.findRequiredViewAsType(source, R.id.persion_emilo, "field 'tv_persion_emilo'", TextView.class);
    target.persion_postiontv = Utils.findRequiredViewAsType(source, R.id.persion_postiontv, "field 'persion_postiontv'", TextView.class);
    target.tv_wxbindstatus = Utils.findRequiredViewAsType(source, R.id.tv_wxbindstatus, "field 'tv_wxbindstatus'", TextView.class);
    target.tv_qqbindstatus = Utils.findRequiredViewAsType(source, R.id.tv_qqbindstatus, "field 'tv_qqbindstatus'", TextView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
    target.tv_persion_userName = Utils.findRequiredViewAsType(source, R.id.persion_username, "field 'tv_persion_userName'", TextView.class);
    // Every clickable view below goes to the same target.onclick, so that method has to tell the
    // views apart by the view it receives. The debouncing listener drops clicks that arrive in
    // quick succession after one it has just dispatched.
    view = Utils.findRequiredView(source, R.id.persion_userimg, "method 'onclick'");
    view2131231245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.persion_name, "method 'onclick'");
    view2131231237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.persion_phone, "method 'onclick'");
    view2131231239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.persion_sex, "method 'onclick'");
    view2131231243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.persion_bir, "method 'onclick'");
    view2131231233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.persion_postion, "method 'onclick'");
    view2131231241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wxbind, "method 'onclick'");
    view2131231336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qqbind, "method 'onclick'");
    view2131231324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // ll_right is not one of the persion_ or rl_ rows, but it shares the same handler.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onclick'");
    view2131231165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_emilo, "method 'onclick'");
    view2131231311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_username, "method 'onclick'");
    view2131231334 = view;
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
    // The local copy plus this check make unbind fail fast when it is called twice, instead of
    // dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.persion_climg = null;
    target.persion_nametv = null;
    target.persion_phonetv = null;
    target.persion_sextv = null;
    target.persion_britv = null;
    target.tv_persion_emilo = null;
    target.persion_postiontv = null;
    target.tv_wxbindstatus = null;
    target.tv_qqbindstatus = null;
    target.img5 = null;
    target.tv_persion_userName = null;

    // Listeners are removed before the field is cleared. The anonymous listeners capture target,
    // so leaving them attached would keep the target reachable from the views.
    view2131231245.setOnClickListener(null);
    view2131231245 = null;
    view2131231237.setOnClickListener(null);
    view2131231237 = null;
    view2131231239.setOnClickListener(null);
    view2131231239 = null;
    view2131231243.setOnClickListener(null);
    view2131231243 = null;
    view2131231233.setOnClickListener(null);
    view2131231233 = null;
    view2131231241.setOnClickListener(null);
    view2131231241 = null;
    view2131231336.setOnClickListener(null);
    view2131231336 = null;
    view2131231324.setOnClickListener(null);
    view2131231324 = null;
    view2131231165.setOnClickListener(null);
    view2131231165 = null;
    view2131231311.setOnClickListener(null);
    view2131231311 = null;
    view2131231334.setOnClickListener(null);
    view2131231334 = null;

    // Cleared last so that the null check above trips on any later unbind.
    this.target = null;
  }
}
