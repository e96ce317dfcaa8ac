/*
 * Connects MineFragment to its inflated layout. The constructor looks up each required view under
 * the source view and stores twelve of them into the fragment's fields. It also attaches a
 * debouncing click listener to twenty-six views, all of which forward to the fragment's single
 * onclick method. The views with listeners are kept in this object's own fields, since the
 * fragment holds only some of them. unbind reverses all of this and may run once after
 * construction; a second call throws because the target reference is already gone.
 */
package com.lannevan.zhichengyhd.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

/**
 * The type parameter lets any subclass of MineFragment be bound by this same code, since only
 * fields and onclick declared on MineFragment are touched.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Fragment receiving the bound fields; it also serves as the bound/cleared marker, since unbind
   * checks it first and sets it to null last.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the fragment's user_img field
   * refers to the same view object.
   */
  private View userImgView;

  /**
   * Holds the view with id tv_mine_to_login, which the fragment sees under the name tv_username;
   * kept here to detach its listener later.
   */
  private View tvMineToLoginView;

  /**
   * This and each following View field retains a clickable view the fragment has no field for,
   * solely so unbind can reach it again.
   */
  private View linCouponView;

  private View linMoneyView;

  private View linScoreView;

  private View linAddressView;

  private View linCollectView;

  private View linThroughView;

  private View linStoreView;

  private View linEatView;

  private View linCommentView;

  private View linFeedbackView;

  private View linGiftView;

  private View linShopView;

  private View linServiceView;

  private View linReciprocityView;

  private View linCallView;

  private View ivMsgView;

  private View ivSettingView;

  private View rlAllorderView;

  private View linStaypayView;

  private View linStaygoodsView;

  private View linEvaluateView;

  private View linRefundView;

  private View ivCardView;

  private View linBalanceView;

  /**
   * Must run on the main thread because it sets listeners on live views. Any listed id missing
   * from source makes the lookup throw with the quoted description, so the layout must contain
   * every one of these views.
   */
  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch reference reused for each lookup, overwritten only after the previous view has been
    // stored in its retained field.
    View view;
    view = Utils.findRequiredView(source, R.id.user_img, "field 'user_img' and method 'onclick'");
    // castView checks the found view against ImageView and fails with the quoted field name if the
    // layout holds another view type under that id.
    target.user_img = Utils.castView(view, R.id.user_img, "field 'user_img'", ImageView.class);
    userImgView = view;
    // The debouncing listener ignores further clicks until the main thread has run the re-enable
    // posted after the previous one, then passes the clicked view to onclick, which must tell all
    // these sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The id and the field name differ here: the view with id tv_mine_to_login fills the
    // tv_username field, and the error text names the field.
    view = Utils.findRequiredView(source, R.id.tv_mine_to_login, "field 'tv_username' and method 'onclick'");
    target.tv_username = Utils.castView(view, R.id.tv_mine_to_login, "field 'tv_username'", TextView.class);
    tvMineToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // These ten views are only read or updated by the fragment, so they are looked up and
    // type-checked in one call and get no listener and no retained reference.
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_coupon_count = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tv_coupon_count'", TextView.class);
    target.tv_integrcount = Utils.findRequiredViewAsType(source, R.id.tv_integrcount, "field 'tv_integrcount'", TextView.class);
    target.rl_card = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rl_card'", RelativeLayout.class);
    target.tv_dfkcount = Utils.findRequiredViewAsType(source, R.id.tv_dfkcount, "field 'tv_dfkcount'", TextView.class);
    target.tv_dhhcount = Utils.findRequiredViewAsType(source, R.id.tv_dhhcount, "field 'tv_dhhcount'", TextView.class);
    target.tv_dpjcount = Utils.findRequiredViewAsType(source, R.id.tv_dpjcount, "field 'tv_dpjcount'", TextView.class);
    target.tv_tkcount = Utils.findRequiredViewAsType(source, R.id.tv_tkcount, "field 'tv_tkcount'", TextView.class);
    target.tv_msgcount = Utils.findRequiredViewAsType(source, R.id.tv_msgcount, "field 'tv_msgcount'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    // From here on each view is wired for clicks only: the fragment gets no field, so the retained
    // field is the sole reference this binding keeps to it.
    view = Utils.findRequiredView(source, R.id.lin_coupon, "method 'onclick'");
    linCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_money, "method 'onclick'");
    linMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_score, "method 'onclick'");
    linScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_address, "method 'onclick'");
    linAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_collect, "method 'onclick'");
    linCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_through, "method 'onclick'");
    linThroughView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_store, "method 'onclick'");
    linStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_eat, "method 'onclick'");
    linEatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_comment, "method 'onclick'");
    linCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_feedback, "method 'onclick'");
    linFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_gift, "method 'onclick'");
    linGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_shop, "method 'onclick'");
    linShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_service, "method 'onclick'");
    linServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_reciprocity, "method 'onclick'");
    linReciprocityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_call, "method 'onclick'");
    linCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "method 'onclick'");
    ivMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onclick'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_allorder, "method 'onclick'");
    rlAllorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_staypay, "method 'onclick'");
    linStaypayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_staygoods, "method 'onclick'");
    linStaygoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_evaluate, "method 'onclick'");
    linEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_refund, "method 'onclick'");
    linRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card, "method 'onclick'");
    ivCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_balance, "method 'onclick'");
    linBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version. A second call finds the target already
   * null and throws IllegalStateException.
   */
  @CallSuper
  @Override
  public void unbind() {
    // Read into a local so the null check and the field clearing below work on one snapshot of the
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's fields drops its references into the view hierarchy; after unbind
    // these fields read as null.
    target.user_img = null;
    target.tv_username = null;
    target.tv_phone = null;
    target.tv_coupon_count = null;
    target.tv_integrcount = null;
    target.rl_card = null;
    target.tv_dfkcount = null;
    target.tv_dhhcount = null;
    target.tv_dpjcount = null;
    target.tv_tkcount = null;
    target.tv_msgcount = null;
    target.tv_balance = null;

    // Each retained view has its listener removed before the reference is dropped, because the
    // anonymous listener captures the target fragment and would keep it reachable from the view.
    userImgView.setOnClickListener(null);
    userImgView = null;
    tvMineToLoginView.setOnClickListener(null);
    tvMineToLoginView = null;
    linCouponView.setOnClickListener(null);
    linCouponView = null;
    linMoneyView.setOnClickListener(null);
    linMoneyView = null;
    linScoreView.setOnClickListener(null);
    linScoreView = null;
    linAddressView.setOnClickListener(null);
    linAddressView = null;
    linCollectView.setOnClickListener(null);
    linCollectView = null;
    linThroughView.setOnClickListener(null);
    linThroughView = null;
    linStoreView.setOnClickListener(null);
    linStoreView = null;
    linEatView.setOnClickListener(null);
    linEatView = null;
    linCommentView.setOnClickListener(null);
    linCommentView = null;
    linFeedbackView.setOnClickListener(null);
    linFeedbackView = null;
    linGiftView.setOnClickListener(null);
    linGiftView = null;
    linShopView.setOnClickListener(null);
    linShopView = null;
    linServiceView.setOnClickListener(null);
    linServiceView = null;
    linReciprocityView.setOnClickListener(null);
    linReciprocityView = null;
    linCallView.setOnClickListener(null);
    linCallView = null;
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    rlAllorderView.setOnClickListener(null);
    rlAllorderView = null;
    linStaypayView.setOnClickListener(null);
    linStaypayView = null;
    linStaygoodsView.setOnClickListener(null);
    linStaygoodsView = null;
    linEvaluateView.setOnClickListener(null);
    linEvaluateView = null;
    linRefundView.setOnClickListener(null);
    linRefundView = null;
    ivCardView.setOnClickListener(null);
    ivCardView = null;
    linBalanceView.setOnClickListener(null);
    linBalanceView = null;

    // Cleared last; this is what makes any later unbind call fail the check at the top.
    this.target = null;
  }
}
