/*
 * Wires MinePersonInfoUI to its layout. The constructor finds seven views and stores them in the
 * activity's fields, then attaches click listeners to eight views that call the activity's click
 * methods. Each clickable view is kept in a field so unbind can later remove its listener. unbind
 * clears every field and listener, and the target reference doubles as the marker that the
 * bindings are still active.
 */
package com.lannevan.zhichengyhd.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class MinePersonInfoUI_ViewBinding<T extends MinePersonInfoUI> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null here means unbind has already
   * run.
   */
  protected T target;

  /**
   * Each of these view fields holds one clicked view and is kept only so unbind can detach that
   * view's listener.
   */
  private View view2131231162;

  private View view2131231157;

  private View view2131231163;

  private View view2131231160;

  private View view2131231158;

  private View view2131231161;

  private View view2131231038;

  private View view2131231165;

  @UiThread
  public MinePersonInfoUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from source or the view is not of the given
    // class; the quoted string names what was being bound.
    target.tv_personinfo_sex = Utils.findRequiredViewAsType(source, R.id.tv_personinfo_sex, "field 'tv_personinfo_sex'", TextView.class);
    // The icon is both a bound field and a click target, so it is found once and then cast, not
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.iv_personinfo_icon, "field 'iv_personinfo_icon' and method 'getIcon'");
    target.iv_personinfo_icon = Utils.castView(view, R.id.iv_personinfo_icon, "field 'iv_personinfo_icon'", ImageView.class);
    view2131231038 = view;
    // Debounced listeners drop further clicks until the main thread re-enables them after the
    // first one. A quick double tap therefore opens one picker or edit screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getIcon();
      }
    });
    target.tv_personinfo_nickname = Utils.findRequiredViewAsType(source, R.id.tv_personinfo_nickname, "field 'tv_personinfo_nickname'", TextView.class);
    target.tv_personinfo_email = Utils.findRequiredViewAsType(source, R.id.tv_personinfo_email, "field 'tv_personinfo_email'", TextView.class);
    target.tv_personinfo_profession = Utils.findRequiredViewAsType(source, R.id.tv_personinfo_profession, "field 'tv_personinfo_profession'", TextView.class);
    target.tv_personinfo_birthday = Utils.findRequiredViewAsType(source, R.id.tv_personinfo_birthday, "field 'tv_personinfo_birthday'", TextView.class);
    target.tv_personinfo_username = Utils.findRequiredViewAsType(source, R.id.tv_personinfo_username, "field 'tv_personinfo_username'", TextView.class);
    // The row layouts are only click targets, so each gets a listener but no field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.ll_personinfo_sex, "method 'getSex'");
    view2131231162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getSex();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personinfo_birthday, "method 'showBorth'");
    view2131231157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showBorth();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personinfo_username, "method 'getUsername'");
    view2131231163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getUsername();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personinfo_nickname, "method 'getNickname'");
    view2131231160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getNickname();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personinfo_email, "method 'getEmail'");
    view2131231158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personinfo_profession, "method 'getProfession'");
    view2131231161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getProfession();
      }
    });
    // ll_right is the title bar's right button, which setControlBasis labels 保存.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'save'");
    view2131231165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here instead of failing later on a null view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references to its views.
    target.tv_personinfo_sex = null;
    target.iv_personinfo_icon = null;
    target.tv_personinfo_nickname = null;
    target.tv_personinfo_email = null;
    target.tv_personinfo_profession = null;
    target.tv_personinfo_birthday = null;
    target.tv_personinfo_username = null;

    // Listeners are removed before the references are dropped, because each one captures target
    // and would otherwise keep calling into it.
    view2131231038.setOnClickListener(null);
    view2131231038 = null;
    view2131231162.setOnClickListener(null);
    view2131231162 = null;
    view2131231157.setOnClickListener(null);
    view2131231157 = null;
    view2131231163.setOnClickListener(null);
    view2131231163 = null;
    view2131231160.setOnClickListener(null);
    view2131231160 = null;
    view2131231158.setOnClickListener(null);
    view2131231158 = null;
    view2131231161.setOnClickListener(null);
    view2131231161 = null;
    view2131231165.setOnClickListener(null);
    view2131231165 = null;

    // Clearing target last arms the check at the top of unbind.
    this.target = null;
  }
}
