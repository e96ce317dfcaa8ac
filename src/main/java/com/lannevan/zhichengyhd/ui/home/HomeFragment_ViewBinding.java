// Generated code from Butter Knife. Do not modify!
package com.lannevan.zhichengyhd.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.views.MarqueeTextView;
import com.lannevan.zhichengyhd.views.MyRecyclerView;
import com.lannevan.zhichengyhd.views.MyScrollView;
import com.lannevan.zhichengyhd.views.RoundImageView;
import com.lannevan.zhichengyhd.views.banner.MZBannerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects HomeFragment to the views in its inflated layout: the constructor looks up each id
 * under source, stores the view into the matching fragment field, and attaches a tap handler to
 * views that call a fragment method. Each tapped view is also kept in a field here so unbind can
 * take its handler off again. unbind then nulls every fragment field it filled and every view it
 * kept, so the layout can be released while the fragment object lives on. unbind may run only once
 * per instance.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind uses null here to tell that it has already
   * run.
   */
  private HomeFragment target;

  /**
   * This and the other view fields below each keep one view that got a tap handler, 24 in all; 12
   * of them are also stored into fragment fields and 12 are found only to carry a handler.
   */
  private View view2131231962;

  private View view2131231995;

  private View view2131231996;

  private View view2131231940;

  private View view2131231948;

  private View view2131231957;

  private View view2131231975;

  private View view2131231970;

  private View view2131231961;

  private View view2131231982;

  private View view2131231988;

  private View view2131231936;

  private View view2131231945;

  private View view2131231849;

  private View view2131231937;

  private View view2131231949;

  private View view2131231950;

  private View view2131231951;

  private View view2131231952;

  private View view2131231965;

  private View view2131231992;

  private View view2131231980;

  private View view2131231986;

  private View view2131231938;

  /**
   * Every lookup below throws IllegalStateException when an id is absent under source or the view
   * has another type, so a layout change that drops or retypes one of these ids fails at bind time
   * instead of later on first use.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // One temporary reused for each view that gets a handler; its value is copied into its own
    // field before the next lookup overwrites it.
    View view;
    // Fragment fields are written directly from this class, so HomeFragment must declare them
    // non-private and reachable from this package; the quoted text only names the field in the
    // error message.
    target.mz_home_top = Utils.findRequiredViewAsType(source, R.id.mz_home_top, "field 'mz_home_top'", MZBannerView.class);
    target.mtv_home_notice = Utils.findRequiredViewAsType(source, R.id.mtv_home_notice, "field 'mtv_home_notice'", MarqueeTextView.class);
    target.iv_home_news = Utils.findRequiredViewAsType(source, R.id.iv_home_news, "field 'iv_home_news'", RoundImageView.class);
    target.rv_home_new = Utils.findRequiredViewAsType(source, R.id.rv_home_new, "field 'rv_home_new'", RecyclerView.class);
    target.rv_home_online = Utils.findRequiredViewAsType(source, R.id.rv_home_online, "field 'rv_home_online'", RecyclerView.class);
    // The description names both the field and toOline, so the error message mentions both when
    // iv_home_online is missing.
    view = Utils.findRequiredView(source, R.id.iv_home_online, "field 'iv_home_online' and method 'toOline'");
    // castView checks the type of a view already found; findRequiredViewAsType does the lookup and
    // the check in one step for views without handlers.
    target.iv_home_online = Utils.castView(view, R.id.iv_home_online, "field 'iv_home_online'", RoundImageView.class);
    view2131231962 = view;
    // Butter Knife's DebouncingOnClickListener ignores further taps until the main thread runs the
    // reset it posts after each tap, and that state is shared by all its instances, so two quick
    // taps on different views here can yield one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view passed in is ignored, so the fragment method cannot tell which view was tapped;
        // tv_home_online below calls toOline as well.
        target.toOline();
      }
    });
    target.rv_home_free = Utils.findRequiredViewAsType(source, R.id.rv_home_free, "field 'rv_home_free'", RecyclerView.class);
    target.iv_home_free = Utils.findRequiredViewAsType(source, R.id.iv_home_free, "field 'iv_home_free'", RoundImageView.class);
    target.rv_home_limit = Utils.findRequiredViewAsType(source, R.id.rv_home_limit, "field 'rv_home_limit'", RecyclerView.class);
    target.iv_home_limit = Utils.findRequiredViewAsType(source, R.id.iv_home_limit, "field 'iv_home_limit'", RoundImageView.class);
    // iv_home_sign and iv_home_sign1 go to separate methods, toSign and toSign1, so each can be
    // changed without touching the other.
    view = Utils.findRequiredView(source, R.id.iv_home_sign, "field 'iv_home_sign' and method 'toSign'");
    target.iv_home_sign = Utils.castView(view, R.id.iv_home_sign, "field 'iv_home_sign'", ImageView.class);
    view2131231995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSign();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_sign1, "field 'iv_home_sign1' and method 'toSign1'");
    target.iv_home_sign1 = Utils.castView(view, R.id.iv_home_sign1, "field 'iv_home_sign1'", ImageView.class);
    view2131231996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSign1();
      }
    });
    // Views that only need to be read or filled are stored with no handler, and unbind later just
    // nulls their fields.
    target.rv_home_special = Utils.findRequiredViewAsType(source, R.id.rv_home_special, "field 'rv_home_special'", RecyclerView.class);
    target.rv_home_fruits = Utils.findRequiredViewAsType(source, R.id.rv_home_fruits, "field 'rv_home_fruits'", RecyclerView.class);
    target.rv_home_vegetables = Utils.findRequiredViewAsType(source, R.id.rv_home_vegetables, "field 'rv_home_vegetables'", RecyclerView.class);
    // Declared as MyRecyclerView, unlike the RecyclerView lists above, so the layout must use that
    // class or a subclass for this id and the four after it.
    target.rv_home_fresh_list = Utils.findRequiredViewAsType(source, R.id.rv_home_fresh_list, "field 'rv_home_fresh_list'", MyRecyclerView.class);
    target.rv_home_fruits_list = Utils.findRequiredViewAsType(source, R.id.rv_home_fruits_list, "field 'rv_home_fruits_list'", MyRecyclerView.class);
    target.rv_home_special_list = Utils.findRequiredViewAsType(source, R.id.rv_home_special_list, "field 'rv_home_special_list'", MyRecyclerView.class);
    target.rv_home_limit_list = Utils.findRequiredViewAsType(source, R.id.rv_home_limit_list, "field 'rv_home_limit_list'", MyRecyclerView.class);
    target.mrv_home_guess = Utils.findRequiredViewAsType(source, R.id.mrv_home_guess, "field 'mrv_home_guess'", MyRecyclerView.class);
    // sv_home is stored as a RelativeLayout and its tap calls refresh; a layout that used another
    // view type for this id would fail the cast here.
    view = Utils.findRequiredView(source, R.id.sv_home, "field 'sv_home' and method 'refresh'");
    target.sv_home = Utils.castView(view, R.id.sv_home, "field 'sv_home'", RelativeLayout.class);
    view2131231940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh();
      }
    });
    target.rl_home = Utils.findRequiredViewAsType(source, R.id.rl_home, "field 'rl_home'", RelativeLayout.class);
    target.iv_home_shop_aver = Utils.findRequiredViewAsType(source, R.id.iv_home_shop_aver, "field 'iv_home_shop_aver'", ImageView.class);
    target.riv_home_shop_cover = Utils.findRequiredViewAsType(source, R.id.riv_home_shop_cover, "field 'riv_home_shop_cover'", RoundImageView.class);
    target.tv_home_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_home_shop_name, "field 'tv_home_shop_name'", TextView.class);
    target.ll_home_share = Utils.findRequiredViewAsType(source, R.id.ll_home_share, "field 'll_home_share'", LinearLayout.class);
    target.ll_home_special = Utils.findRequiredViewAsType(source, R.id.ll_home_special, "field 'll_home_special'", LinearLayout.class);
    target.ll_home_free = Utils.findRequiredViewAsType(source, R.id.ll_home_free, "field 'll_home_free'", LinearLayout.class);
    target.ll_home_new = Utils.findRequiredViewAsType(source, R.id.ll_home_new, "field 'll_home_new'", LinearLayout.class);
    target.ll_home_guess = Utils.findRequiredViewAsType(source, R.id.ll_home_guess, "field 'll_home_guess'", LinearLayout.class);
    target.ll_home_fruits = Utils.findRequiredViewAsType(source, R.id.ll_home_fruits, "field 'll_home_fruits'", LinearLayout.class);
    target.ll_home_fresh = Utils.findRequiredViewAsType(source, R.id.ll_home_fresh, "field 'll_home_fresh'", LinearLayout.class);
    target.ll_home_limit = Utils.findRequiredViewAsType(source, R.id.ll_home_limit, "field 'll_home_limit'", LinearLayout.class);
    // tv_map both fills the fragment field and sends taps to toMap.
    view = Utils.findRequiredView(source, R.id.tv_map, "field 'tv_map' and method 'toMap'");
    target.tv_map = Utils.castView(view, R.id.tv_map, "field 'tv_map'", TextView.class);
    view2131231948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMap();
      }
    });
    // tv_home_news_seail taps call toNews, while iv_home_news_more further down goes to
    // toHeadline, a separate method.
    view = Utils.findRequiredView(source, R.id.tv_home_news_seail, "field 'tv_home_news_seail' and method 'toNews'");
    target.tv_home_news_seail = Utils.castView(view, R.id.tv_home_news_seail, "field 'tv_home_news_seail'", TextView.class);
    view2131231957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNews();
      }
    });
    // tv_home_free_eat is only stored; taps on the free-eat area come through rl_home_free_eat
    // further down and call toFree.
    target.tv_home_free_eat = Utils.findRequiredViewAsType(source, R.id.tv_home_free_eat, "field 'tv_home_free_eat'", TextView.class);
    // tv_home_poop taps call toPoop, while iv_home_poop below is only stored and carries no
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_home_poop, "field 'tv_home_poop' and method 'toPoop'");
    target.tv_home_poop = Utils.castView(view, R.id.tv_home_poop, "field 'tv_home_poop'", TextView.class);
    view2131231975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPoop();
      }
    });
    // tv_home_limit taps call toLimit; iv_home_limit and rv_home_limit above are only stored.
    view = Utils.findRequiredView(source, R.id.tv_home_limit, "field 'tv_home_limit' and method 'toLimit'");
    target.tv_home_limit = Utils.castView(view, R.id.tv_home_limit, "field 'tv_home_limit'", TextView.class);
    view2131231970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLimit();
      }
    });
    // tv_home_fruits and tv_home_fresh are only stored; taps for those sections go through the iv_
    // and rl_ views bound below.
    target.tv_home_fruits = Utils.findRequiredViewAsType(source, R.id.tv_home_fruits, "field 'tv_home_fruits'", TextView.class);
    target.tv_home_fresh = Utils.findRequiredViewAsType(source, R.id.tv_home_fresh, "field 'tv_home_fresh'", TextView.class);
    // Second source of toOline after iv_home_online, so either view leads to the same action.
    view = Utils.findRequiredView(source, R.id.tv_home_online, "field 'tv_home_online' and method 'toOline'");
    target.tv_home_online = Utils.castView(view, R.id.tv_home_online, "field 'tv_home_online'", TextView.class);
    view2131231961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOline();
      }
    });
    target.ll_home_tab = Utils.findRequiredViewAsType(source, R.id.ll_home_tab, "field 'll_home_tab'", LinearLayout.class);
    // toFruits has two sources, this image and rl_home_fruits further down; changing one binding
    // leaves the other in place.
    view = Utils.findRequiredView(source, R.id.iv_home_fruits, "field 'iv_home_fruits' and method 'toFruits'");
    target.iv_home_fruits = Utils.castView(view, R.id.iv_home_fruits, "field 'iv_home_fruits'", RoundImageView.class);
    view2131231982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFruits();
      }
    });
    // toFresh likewise has two sources, this image and rl_home_fresh further down.
    view = Utils.findRequiredView(source, R.id.iv_home_fresh, "field 'iv_home_fresh' and method 'toFresh'");
    target.iv_home_fresh = Utils.castView(view, R.id.iv_home_fresh, "field 'iv_home_fresh'", RoundImageView.class);
    view2131231988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFresh();
      }
    });
    target.iv_home_poop = Utils.findRequiredViewAsType(source, R.id.iv_home_poop, "field 'iv_home_poop'", RoundImageView.class);
    target.iv_guess_like = Utils.findRequiredViewAsType(source, R.id.iv_guess_like, "field 'iv_guess_like'", RoundImageView.class);
    // findRequiredView with no cast accepts any View type for v_home_indicator.
    target.v_home_indicator = Utils.findRequiredView(source, R.id.v_home_indicator, "field 'v_home_indicator'");
    // Stored as MyScrollView, so the layout must use that class or a subclass for this id.
    target.scrollView_home = Utils.findRequiredViewAsType(source, R.id.scrollView_home, "field 'scrollView_home'", MyScrollView.class);
    // iv_home_title_unread is stored as a TextView despite its prefix; the cast follows the
    // declared type, not the name.
    target.iv_home_title_unread = Utils.findRequiredViewAsType(source, R.id.iv_home_title_unread, "field 'iv_home_title_unread'", TextView.class);
    // Only stored; this binding attaches no listener of its own to it.
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    // tv_location is the last view that is both stored in a fragment field and given a handler.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'toChoiceStore'");
    target.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", TextView.class);
    view2131231936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChoiceStore();
      }
    });
    // From here on the views are found only to carry handlers: no fragment field receives them, so
    // the description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_home_news_more, "method 'toHeadline'");
    view2131231945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHeadline();
      }
    });
    // Kept in its own field only so unbind can remove the handler later.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'toSearch'");
    view2131231849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
    // iv_home_unread calls toMessage, while the unread count itself is iv_home_title_unread,
    // stored above.
    view = Utils.findRequiredView(source, R.id.iv_home_unread, "method 'toMessage'");
    view2131231937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMessage();
      }
    });
    // iv_home_call calls toPhone and iv_home_message below calls toSms, two separate methods.
    view = Utils.findRequiredView(source, R.id.iv_home_call, "method 'toPhone'");
    view2131231949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_message, "method 'toSms'");
    view2131231950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSms();
      }
    });
    // iv_home_location calls toStore, while tv_location above calls toChoiceStore, a different
    // method.
    view = Utils.findRequiredView(source, R.id.iv_home_location, "method 'toStore'");
    view2131231951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toStore();
      }
    });
    // tv_home_share calls toShare; ll_home_share above is only stored and has no handler.
    view = Utils.findRequiredView(source, R.id.tv_home_share, "method 'toShare'");
    view2131231952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShare();
      }
    });
    // The only source of toFree in this binding.
    view = Utils.findRequiredView(source, R.id.rl_home_free_eat, "method 'toFree'");
    view2131231965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFree();
      }
    });
    // tv_seail taps call toGuess; the guess list and its image above are only stored.
    view = Utils.findRequiredView(source, R.id.tv_seail, "method 'toGuess'");
    view2131231992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGuess();
      }
    });
    // Second caller of toFruits after iv_home_fruits.
    view = Utils.findRequiredView(source, R.id.rl_home_fruits, "method 'toFruits'");
    view2131231980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFruits();
      }
    });
    // Second caller of toFresh after iv_home_fresh.
    view = Utils.findRequiredView(source, R.id.rl_home_fresh, "method 'toFresh'");
    view2131231986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFresh();
      }
    });
    // Last handler bound; 24 views now hold handlers, matching the 24 kept view fields.
    view = Utils.findRequiredView(source, R.id.iv_home_title_menu, "method 'changeMenu'");
    view2131231938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMenu();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before any view is touched.
    HomeFragment target = this.target;
    // A second call finds null and throws here, instead of failing later on an already cleared
    // view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step threw, this binding would count as already unbound.
    this.target = null;

    // Nulling these fields drops the fragment's hold on the views; afterwards they read null, so
    // fragment code that runs later must check them before use.
    target.mz_home_top = null;
    target.mtv_home_notice = null;
    target.iv_home_news = null;
    target.rv_home_new = null;
    target.rv_home_online = null;
    target.iv_home_online = null;
    target.rv_home_free = null;
    target.iv_home_free = null;
    target.rv_home_limit = null;
    target.iv_home_limit = null;
    target.iv_home_sign = null;
    target.iv_home_sign1 = null;
    target.rv_home_special = null;
    target.rv_home_fruits = null;
    target.rv_home_vegetables = null;
    target.rv_home_fresh_list = null;
    target.rv_home_fruits_list = null;
    target.rv_home_special_list = null;
    target.rv_home_limit_list = null;
    target.mrv_home_guess = null;
    target.sv_home = null;
    target.rl_home = null;
    target.iv_home_shop_aver = null;
    target.riv_home_shop_cover = null;
    target.tv_home_shop_name = null;
    target.ll_home_share = null;
    target.ll_home_special = null;
    target.ll_home_free = null;
    target.ll_home_new = null;
    target.ll_home_guess = null;
    target.ll_home_fruits = null;
    target.ll_home_fresh = null;
    target.ll_home_limit = null;
    target.tv_map = null;
    target.tv_home_news_seail = null;
    target.tv_home_free_eat = null;
    target.tv_home_poop = null;
    target.tv_home_limit = null;
    target.tv_home_fruits = null;
    target.tv_home_fresh = null;
    target.tv_home_online = null;
    target.ll_home_tab = null;
    target.iv_home_fruits = null;
    target.iv_home_fresh = null;
    target.iv_home_poop = null;
    target.iv_guess_like = null;
    target.v_home_indicator = null;
    target.scrollView_home = null;
    target.iv_home_title_unread = null;
    target.refreshlayout = null;
    // Click-only views have no fragment field, so the nulling stops at the last stored view.
    target.tv_location = null;

    // Removing the handler drops the view's link to the anonymous handler, which holds target;
    // otherwise a view kept elsewhere would keep the fragment reachable.
    view2131231962.setOnClickListener(null);
    // Then the kept view itself is released from this binding.
    view2131231962 = null;
    view2131231995.setOnClickListener(null);
    view2131231995 = null;
    view2131231996.setOnClickListener(null);
    view2131231996 = null;
    view2131231940.setOnClickListener(null);
    view2131231940 = null;
    view2131231948.setOnClickListener(null);
    view2131231948 = null;
    view2131231957.setOnClickListener(null);
    view2131231957 = null;
    view2131231975.setOnClickListener(null);
    view2131231975 = null;
    view2131231970.setOnClickListener(null);
    view2131231970 = null;
    view2131231961.setOnClickListener(null);
    view2131231961 = null;
    view2131231982.setOnClickListener(null);
    view2131231982 = null;
    view2131231988.setOnClickListener(null);
    view2131231988 = null;
    // Same two steps for each kept view, in the order they were bound.
    view2131231936.setOnClickListener(null);
    view2131231936 = null;
    view2131231945.setOnClickListener(null);
    view2131231945 = null;
    view2131231849.setOnClickListener(null);
    view2131231849 = null;
    view2131231937.setOnClickListener(null);
    view2131231937 = null;
    view2131231949.setOnClickListener(null);
    view2131231949 = null;
    view2131231950.setOnClickListener(null);
    view2131231950 = null;
    view2131231951.setOnClickListener(null);
    view2131231951 = null;
    view2131231952.setOnClickListener(null);
    view2131231952 = null;
    view2131231965.setOnClickListener(null);
    view2131231965 = null;
    view2131231992.setOnClickListener(null);
    view2131231992 = null;
    view2131231980.setOnClickListener(null);
    view2131231980 = null;
    view2131231986.setOnClickListener(null);
    view2131231986 = null;
    // Last kept view; after this step all 24 handlers are detached and no field here points at the
    // layout.
    view2131231938.setOnClickListener(null);
    view2131231938 = null;
  }
}
