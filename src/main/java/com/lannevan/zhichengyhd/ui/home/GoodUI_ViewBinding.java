/*
 * Connects a GoodUI's view fields to the views under a given root, and sends clicks on nine of
 * those views to the target's handler methods, using ButterKnife's lookup helpers. The constructor
 * finds each required view by id and assigns it to the target with a checked cast. For each
 * clickable view it also keeps the view in a private field and attaches a debouncing click
 * listener. unbind must be called once after construction: it nulls all sixteen target fields,
 * detaches the listeners through the kept views and drops the target.
 */
package com.lannevan.zhichengyhd.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.lannevan.zhichengyhd.R;

public class GoodUI_ViewBinding<T extends GoodUI> implements Unbinder {
  /**
   * Held only so unbind can clear the target's fields; null means the bindings were already
   * cleared.
   */
  protected T target;

  /**
   * The nine View fields exist so unbind can remove click listeners; three of them (service, add,
   * right) have no matching field on the target.
   */
  private View tvGoodCollectView;

  private View tvGoodCarView;

  private View tvGoodSignView;

  private View tvGoodBuyView;

  private View titleView;

  private View title2View;

  private View tvGoodServiceView;

  private View tvGoodAddView;

  private View llRightView;

  @UiThread
  public GoodUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.wv_good = Utils.findRequiredViewAsType(source, R.id.wv_good, "field 'wv_good'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_good_collect, "field 'tv_good_collect' and method 'collect'");
    target.tv_good_collect = Utils.castView(view, R.id.tv_good_collect, "field 'tv_good_collect'", TextView.class);
    tvGoodCollectView = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap on the collect view
    // runs collect only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.collect();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_good_car, "field 'tv_good_car' and method 'addCart'");
    target.tv_good_car = Utils.castView(view, R.id.tv_good_car, "field 'tv_good_car'", TextView.class);
    tvGoodCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addCart();
      }
    });
    target.tv_good_count = Utils.findRequiredViewAsType(source, R.id.tv_good_count, "field 'tv_good_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_good_sign, "field 'tv_good_sign' and method 'sign'");
    target.tv_good_sign = Utils.castView(view, R.id.tv_good_sign, "field 'tv_good_sign'", TextView.class);
    tvGoodSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sign();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_good_buy, "field 'tv_good_buy' and method 'tuBuy'");
    target.tv_good_buy = Utils.castView(view, R.id.tv_good_buy, "field 'tv_good_buy'", TextView.class);
    tvGoodBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tuBuy();
      }
    });
    target.ll_good_menu = Utils.findRequiredViewAsType(source, R.id.ll_good_menu, "field 'll_good_menu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'title'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.title();
      }
    });
    view = Utils.findRequiredView(source, R.id.title2, "field 'title2' and method 'title2'");
    target.title2 = Utils.castView(view, R.id.title2, "field 'title2'", TextView.class);
    title2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.title2();
      }
    });
    target.ll_title_line = Utils.findRequiredViewAsType(source, R.id.ll_title_line, "field 'll_title_line'", LinearLayout.class);
    target.tv_title_line1 = Utils.findRequiredViewAsType(source, R.id.tv_title_line1, "field 'tv_title_line1'", TextView.class);
    target.tv_title_line2 = Utils.findRequiredViewAsType(source, R.id.tv_title_line2, "field 'tv_title_line2'", TextView.class);
    target.ll_good_replay = Utils.findRequiredViewAsType(source, R.id.ll_good_replay, "field 'll_good_replay'", LinearLayout.class);
    target.tv_goodscount = Utils.findRequiredViewAsType(source, R.id.tv_goodscount, "field 'tv_goodscount'", TextView.class);
    target.tv_cmtgood = Utils.findRequiredViewAsType(source, R.id.tv_cmtgood, "field 'tv_cmtgood'", TextView.class);
    target.xrv_good_replay = Utils.findRequiredViewAsType(source, R.id.xrv_good_replay, "field 'xrv_good_replay'", XRecyclerView.class);
    // This view and the two after it are looked up only to receive clicks, so no target field is
    // set and the description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_good_service, "method 'toService'");
    tvGoodServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toService();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_good_add, "method 'toCart'");
    tvGoodAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'share'");
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // share is the only handler here that is passed the clicked view.
        target.share(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call lands here because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wv_good = null;
    target.tv_good_collect = null;
    target.tv_good_car = null;
    target.tv_good_count = null;
    target.tv_good_sign = null;
    target.tv_good_buy = null;
    target.ll_good_menu = null;
    target.title = null;
    target.title2 = null;
    target.ll_title_line = null;
    target.tv_title_line1 = null;
    target.tv_title_line2 = null;
    target.ll_good_replay = null;
    target.tv_goodscount = null;
    target.tv_cmtgood = null;
    target.xrv_good_replay = null;

    // Listeners are removed through the saved views rather than the target fields, because the
    // target fields are already null by this point and three clickable views never had one.
    tvGoodCollectView.setOnClickListener(null);
    tvGoodCollectView = null;
    tvGoodCarView.setOnClickListener(null);
    tvGoodCarView = null;
    tvGoodSignView.setOnClickListener(null);
    tvGoodSignView = null;
    tvGoodBuyView.setOnClickListener(null);
    tvGoodBuyView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    title2View.setOnClickListener(null);
    title2View = null;
    tvGoodServiceView.setOnClickListener(null);
    tvGoodServiceView = null;
    tvGoodAddView.setOnClickListener(null);
    tvGoodAddView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;

    // Cleared last so the guard above rejects any later call.
    this.target = null;
  }
}
