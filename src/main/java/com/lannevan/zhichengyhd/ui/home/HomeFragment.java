/*
 * Builds and drives the home tab for a single shop. It fills a banner, a notice marquee, a
 * category strip, several horizontal goods sections, theme lists and a paged "guess" list.
 * setControlBasis wires the adapters, the HomeP and HomeCouponP presenters and the refresh
 * listeners, then calls prepareData after a delay. prepareData checks runtime permissions and
 * starts location; the first fix sends its coordinates to HomeP. setShop runs when a ShopBean
 * arrives through the HomeFace interface or from the store picker. It records shopId, hides every
 * section and fires the section requests, whose results return through the setXxx callbacks.
 * Shared state is shopId, page (the guess-list page, read back through getPager), shopPhone for
 * call and SMS, and activityid for free-item clicks. EventBus and the location listener are
 * registered during setup and released in onDestroyView.
 */
package com.lannevan.zhichengyhd.ui.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.risenb.expand.utils.DisplayUtil;
import com.risenb.expand.utils.Log;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.zhichengyhd.MyApplication;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.GuessGoodAdapter;
import com.lannevan.zhichengyhd.adapter.HomeGoodAdapter;
import com.lannevan.zhichengyhd.adapter.HomeThemeAdapter;
import com.lannevan.zhichengyhd.beans.BannerBean;
import com.lannevan.zhichengyhd.beans.BannerChildBean;
import com.lannevan.zhichengyhd.beans.CategoryBean;
import com.lannevan.zhichengyhd.beans.CouponBean;
import com.lannevan.zhichengyhd.beans.GoodBean;
import com.lannevan.zhichengyhd.beans.GoodThemeBean;
import com.lannevan.zhichengyhd.beans.HomeThemeBean;
import com.lannevan.zhichengyhd.beans.LocationBean;
import com.lannevan.zhichengyhd.beans.NoticeBean;
import com.lannevan.zhichengyhd.beans.ShopBean;
import com.lannevan.zhichengyhd.beans.UpdataVersionBean;
import com.lannevan.zhichengyhd.enums.EnumTAB;
import com.lannevan.zhichengyhd.network.HttpBack;
import com.lannevan.zhichengyhd.network.NetworkUtils;
import com.lannevan.zhichengyhd.pop.CouponPopUtils;
import com.lannevan.zhichengyhd.ui.BaseFragment;
import com.lannevan.zhichengyhd.ui.TabUI;
import com.lannevan.zhichengyhd.ui.category.CategorySecondUI;
import com.lannevan.zhichengyhd.ui.home.free.FreeEatUI;
import com.lannevan.zhichengyhd.ui.home.fruits.SeasonFruitsUI;
import com.lannevan.zhichengyhd.ui.home.guess.GuessUI;
import com.lannevan.zhichengyhd.ui.home.headlines.HeadlineDetialUI;
import com.lannevan.zhichengyhd.ui.home.headlines.HeadlinesUI;
import com.lannevan.zhichengyhd.ui.home.limit.LimitBuyUI;
import com.lannevan.zhichengyhd.ui.home.map.LocationService;
import com.lannevan.zhichengyhd.ui.home.map.MapUI;
import com.lannevan.zhichengyhd.ui.home.message.MessageUI;
import com.lannevan.zhichengyhd.ui.home.online.OnLineShareUI;
import com.lannevan.zhichengyhd.ui.home.poop.PoopSellUI;
import com.lannevan.zhichengyhd.ui.home.search.SearchUI;
import com.lannevan.zhichengyhd.ui.home.store.ChoiceStoreUI;
import com.lannevan.zhichengyhd.ui.home.store.StoreUI;
import com.lannevan.zhichengyhd.ui.login.LoginOneUI;
import com.lannevan.zhichengyhd.ui.mine.coupon.TakeCouponListUI;
import com.lannevan.zhichengyhd.utils.CategoryEvent;
import com.lannevan.zhichengyhd.utils.Constans;
import com.lannevan.zhichengyhd.utils.GlideRoundTransform;
import com.lannevan.zhichengyhd.utils.PreferencesUtil;
import com.lannevan.zhichengyhd.utils.RefreshUtils;
import com.lannevan.zhichengyhd.utils.UpdateManger;
import com.lannevan.zhichengyhd.utils.VersionUitlis;
import com.lannevan.zhichengyhd.utils.permission.PermissionUtils;
import com.lannevan.zhichengyhd.utils.permission.callback.PermissionResultAdapter;
import com.lannevan.zhichengyhd.views.MarqueeTextView;
import com.lannevan.zhichengyhd.views.MarqueeTextViewClickListener;
import com.lannevan.zhichengyhd.views.MyRecyclerView;
import com.lannevan.zhichengyhd.views.MyScrollView;
import com.lannevan.zhichengyhd.views.RoundImageView;
import com.lannevan.zhichengyhd.views.banner.MZBannerView;
import com.lannevan.zhichengyhd.views.banner.holder.MZHolderCreator;
import com.lannevan.zhichengyhd.views.banner.holder.MZViewHolder;
import com.lannevan.zhichengyhd.views.dialog.AdvertDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @功能描述： 首页
 **/
public class HomeFragment extends BaseFragment implements MarqueeTextViewClickListener, HomeP.HomeFace, HomeCouponP.Face {

    /**
     * Request code for ChoiceStoreUI; onActivityResult matches it to apply the picked shop. It is
     * kept apart from REQUEST and from the 123 used for the settings screen, so the three results
     * cannot be confused.
     */
    private final static int CHOICE_SHOP = 225;
    /**
     * Request code given to requestPermissions in isPowerRequest; onRequestPermissionsResult
     * ignores any other code.
     */
    private final static int REQUEST = 112;
    @BindView(R.id.mz_home_top)
    MZBannerView mz_home_top;
    @BindView(R.id.mtv_home_notice)
    MarqueeTextView mtv_home_notice;
    @BindView(R.id.iv_home_news)
    RoundImageView iv_home_news;
    @BindView(R.id.rv_home_new)
    RecyclerView rv_home_new;
    private HomeGoodAdapter<GoodBean> newsGoodAdapter; //预售
    @BindView(R.id.rv_home_online)
    RecyclerView rv_home_online;
    @BindView(R.id.iv_home_online)
    RoundImageView iv_home_online;
    private HomeGoodAdapter<GoodBean> onlineGoodAdapter; //在线商品
    @BindView(R.id.rv_home_free)
    RecyclerView rv_home_free;
    @BindView(R.id.iv_home_free)
    RoundImageView iv_home_free;
    private HomeGoodAdapter<GoodBean> freeGoodAdapter; //免费商品
    @BindView(R.id.rv_home_limit)
    RecyclerView rv_home_limit;
    @BindView(R.id.iv_home_limit)
    RoundImageView iv_home_limit;
    private HomeGoodAdapter<GoodBean> limitGoodAdapter; //秒杀
    /**
     * Vertical theme lists are filled whole by the setTheme*Good callbacks, and no click listener
     * is attached to them here.
     */
    private HomeThemeAdapter<HomeThemeBean> themelimitAdapter;//主题秒杀
    private HomeThemeAdapter<HomeThemeBean> themefruitsAdapter;//主题水果
    private HomeThemeAdapter<HomeThemeBean> themevegetablesAdapter;//主题蔬菜
    @BindView(R.id.iv_home_sign)
    ImageView iv_home_sign;
    @BindView(R.id.iv_home_sign1)
    ImageView iv_home_sign1;
    @BindView(R.id.rv_home_special)
    RecyclerView rv_home_special;
    private HomeGoodAdapter<GoodBean> specialGoodAdapter; //特卖
    private HomeThemeAdapter<HomeThemeBean> themespecialAdapter;//主题特买
    @BindView(R.id.rv_home_fruits)
    RecyclerView rv_home_fruits;
    private HomeGoodAdapter<GoodBean> fruitsGoodAdapter; //时令水果
    @BindView(R.id.rv_home_vegetables)
    RecyclerView rv_home_vegetables;
    @BindView(R.id.rv_home_fresh_list)
    MyRecyclerView rv_home_fresh_list; //新鲜蔬菜主题活动
    @BindView(R.id.rv_home_fruits_list)
    MyRecyclerView rv_home_fruits_list; //时令水果主题活动
    @BindView(R.id.rv_home_special_list)
    MyRecyclerView rv_home_special_list; //特卖主题活动
    @BindView(R.id.rv_home_limit_list)
    MyRecyclerView rv_home_limit_list; //限时购主题活动
    private HomeGoodAdapter<GoodBean> vegetablesGoodAdapter;//新鲜蔬菜
    @BindView(R.id.mrv_home_guess)
    MyRecyclerView mrv_home_guess; //您可能喜欢

    /**
     * The only paged list in this fragment: setGuessGood replaces its contents and addGuessGood
     * appends a page to them.
     */
    private GuessGoodAdapter<GoodBean> guessGoodAdapter;//您可能喜欢

    /**
     * sv_home and rl_home are shown as an exclusive pair: rl_home when permissions are missing in
     * prepareData, sv_home once setShop runs. A click on sv_home reruns prepareData.
     */
    @BindView(R.id.sv_home)
    RelativeLayout sv_home;
    @BindView(R.id.rl_home)
    RelativeLayout rl_home;
    @BindView(R.id.iv_home_shop_aver)
    ImageView iv_home_shop_aver;
    /**
     * Stays hidden until getCouponFlageSuccess gets a value other than "" or "0" and
     * getCouponCoverSuccess then supplies an image path.
     */
    @BindView(R.id.riv_home_shop_cover)
    RoundImageView riv_home_shop_cover; //购物流程介绍
    @BindView(R.id.tv_home_shop_name)
    TextView tv_home_shop_name;

    @BindView(R.id.ll_home_share)
    LinearLayout ll_home_share;
    @BindView(R.id.ll_home_special)
    LinearLayout ll_home_special;
    @BindView(R.id.ll_home_free)
    LinearLayout ll_home_free;
    @BindView(R.id.ll_home_new)
    LinearLayout ll_home_new;
    @BindView(R.id.ll_home_guess)
    LinearLayout ll_home_guess;
    @BindView(R.id.ll_home_fruits)
    LinearLayout ll_home_fruits;
    @BindView(R.id.ll_home_fresh)
    LinearLayout ll_home_fresh;
    @BindView(R.id.ll_home_limit)
    LinearLayout ll_home_limit;
    @BindView(R.id.tv_map)
    TextView tv_map;
    @BindView(R.id.tv_home_news_seail)
    TextView tv_home_news_seail;
    @BindView(R.id.tv_home_free_eat)
    TextView tv_home_free_eat;
    @BindView(R.id.tv_home_poop)
    TextView tv_home_poop;
    @BindView(R.id.tv_home_limit)
    TextView tv_home_limit;
    @BindView(R.id.tv_home_fruits)
    TextView tv_home_fruits;
    @BindView(R.id.tv_home_fresh)
    TextView tv_home_fresh;
    @BindView(R.id.tv_home_online)
    TextView tv_home_online;
    @BindView(R.id.ll_home_tab)
    LinearLayout ll_home_tab;
    @BindView(R.id.iv_home_fruits)
    RoundImageView iv_home_fruits;
    @BindView(R.id.iv_home_fresh)
    RoundImageView iv_home_fresh;
    @BindView(R.id.iv_home_poop)
    RoundImageView iv_home_poop;
    @BindView(R.id.iv_guess_like)
    RoundImageView iv_guess_like;
    /**
     * Moved by changing lp.leftMargin; initIndicator sets the first position and category tab 0
     * resets it.
     */
    @BindView(R.id.v_home_indicator)
    View v_home_indicator;
    @BindView(R.id.scrollView_home)
    MyScrollView scrollView_home;
    /**
     * Unread badge; getmsgcount sets its text and visibility, and onResume hides it when not
     * logged in.
     */
    @BindView(R.id.iv_home_title_unread)
    TextView iv_home_title_unread;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.tv_location)
    TextView tv_location;
    private HomeP homeP;
    private HomeCouponP homeCouponP;
    private LocationService locationService;
    private CouponPopUtils couponPopUtils;
    /**
     * Pixel widths read from dimension resources in initIndicator, used to centre the indicator
     * under a tab of width tabWidth.
     */
    private int indicatorWidth;

    /**
     * All three must be granted for isPower or isPowerRequest to return true, and they are
     * requested together as one array. The settings-return path in onActivityResult re-checks only
     * the first entry, the coarse location permission.
     */
    private String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA

    };
    private int tabWidth;
    /**
     * Empty until setShop copies the shop principal's mobile into it; the call and SMS dialogs
     * both read it when they are shown.
     */
    private String shopPhone = "";

    @Override
    protected void loadViewLayout(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates without attaching to the container and stores the result in the inherited view
        // field.
        view = layoutInflater.inflate(R.layout.ui_home, viewGroup, false);
    }

    @Override
    protected void setControlBasis() {
        // Order matters: adapters are created before the presenters, so any callback that calls
        // adapter.setList finds its adapter ready. initIndicator must run before any category tab
        // can be clicked, because those clicks use lp.
        setTitle("首页");
        //注册event事件
        EventBus.getDefault().register(this);
        backGone();
        initAdapter();
        initClick();
        //初始化指示器
        initIndicator();
        homeP = new HomeP(this, getActivity());
        homeCouponP = new HomeCouponP(this, getActivity());
        // Only this request is made before a shop is known; the shop-scoped requests are issued
        // from setShop after shopId is set.
        homeP.classList();

        RefreshUtils.initRefresh(getActivity(), refreshlayout, new int[]{R.color.white, R.color.gray999});
        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page to 1 makes getlikeTopic fetch the first guess page again, which
                // setGuessGood then uses to replace the list. Refresh reissues the same calls as
                // setShop except alertadvert, so the popup advert is not shown again. Section
                // visibility is not reset, so each section keeps showing until its callback
                // decides.
                page = 1;
                homeP.classList();
                homeP.queryadvert();
                homeP.getlikeTopic();
                homeP.getNotelist();
                homeP.getIndexActivity("4");
                homeP.getIndexActivity("8");
                homeP.getIndexActivity("9");
                homeP.getThemeTopicSku("0"); //秒杀
                homeP.getThemeTopicSku("1"); //特买
                homeP.getThemeTopicSku("2"); //时令水果
                homeP.getThemeTopicSku("3"); //新鲜蔬菜
                // Marks 0 to 3 are sent in this fixed order; each result arrives through its own
                // setXxxGood callback.
                for (String mark : new String[]{"0", "1", "2", "3"}) homeP.getIndexTopicSku(mark); //线上专享 特卖 水果 蔬菜
                homeP.getLikeimg();
                // The coupon flag is scoped to a shop, so the call is skipped while shopId is
                // still empty.
                if (!TextUtils.isEmpty(getShopId())) {
                    homeCouponP.getCouponFlage(getShopId());
                }
            }
        });
        refreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is raised before the request so getPager already returns the new value.
                // loadFail lowers it again if the request fails.
                page++;
                homeP.getlikeTopic();
            }
        });

        // After the finger lifts, polling decides whether the page is still moving. While it
        // moves, iv_home_sign1 replaces iv_home_sign, and the original is restored once two reads
        // of scrollY agree.
        scrollView_home.setOnTouchListener(new View.OnTouchListener() {
            // Last scrollY seen by the poll; it starts at 0, so the first poll after a fling from
            // the top already differs.
            private int lastY = 0;
            // The value only tags the poll messages so that handleMessage can ignore any other
            // message.
            private int touchEventId = -9983761;
            // A Handler built with no arguments binds to the looper of the thread that creates it.
            // Here that is the thread running setControlBasis, so the view changes below happen on
            // that thread.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scrollView = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        // Worked case: a fling leaves scrollY at 300 with lastY 0. The first poll
                        // sees a difference, stores 300 and reposts; the next poll also reads 300,
                        // so the page has stopped and the first sign icon returns.
                        if (lastY == scrollView.getScrollY()) {
                            Log.e("停止了");
                            iv_home_sign.setVisibility(View.VISIBLE);
                            iv_home_sign1.setVisibility(View.GONE);
                        } else {
                            iv_home_sign.setVisibility(View.GONE);
                            iv_home_sign1.setVisibility(View.VISIBLE);
                            // Reposts itself 1 ms later while the offset keeps changing, which
                            // stops as soon as two reads match.
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scrollView), 1);
                            lastY = scrollView.getScrollY();
                            Log.e("滚动");
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                int y = (int) event.getRawY();
                switch (action) {
                    case MotionEvent.ACTION_UP:
                        Log.e("停止了---------");
                        //手指松开.
                        handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                        break;
                }
                // Returning false leaves the touch event for MyScrollView, so scrolling still
                // works normally.
                return false;
            }
        });


        //延迟开始定位
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    prepareData();
                }
            }
        }, 2500L);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so missing permissions are asked for again each time; the returned
        // flag is not used here.
        isPowerRequest();
        // Non-empty getC() is the test this fragment uses before user-specific requests, and
        // before choosing the logged-in screen over LoginOneUI.
        if (!TextUtils.isEmpty(application.getC())) {
            homeP.getMessageCount();
            // Preference keyed by user id, defaulting to true. setCoupon writes false after a
            // non-empty coupon list, so getxrcoupon stops being called for that user. isOnce gives
            // the same stop within this fragment instance.
            boolean isSave = (boolean) PreferencesUtil.getInstance().
                    getData(application.getUserBean().getUserId(), true);
            if (isOnce && isSave)
                homeP.getxrcoupon();
            // homeCouponP is normally created in setControlBasis; this only recreates it if the
            // field is null.
            if (homeCouponP == null)
                homeCouponP = new HomeCouponP(this, getActivity());
            if (!TextUtils.isEmpty(application.getC()) && !TextUtils.isEmpty(getShopId()))
                getCount();
            // Coupon flag is asked again on each resume for the current shop, which can show or
            // hide the cover image again.
            if (!TextUtils.isEmpty(getShopId())) {
                homeCouponP.getCouponFlage(getShopId());
            }
        } else {
            iv_home_title_unread.setVisibility(View.GONE);
        }

    }

    /**
     * 刷新购物车数量
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CategoryEvent event){
        // Runs on the main thread because of ThreadMode.MAIN. Each CategoryEvent posted anywhere
        // on the default bus triggers a fresh cart-count request.
        android.util.Log.e("---","event---->");
        getCount();
    }

    @Override
    protected void prepareData() {
        // With every permission granted, it registers the listener, applies the default options
        // and starts location. Without them, it shows the rl_home placeholder in place of content.
        // The update check runs in both cases, so each retry repeats it.
        if (isPower()) {
            // The LocationService instance is shared through MyApplication. mListener is removed
            // after the first valid fix and again in onDestroyView.
            locationService = ((MyApplication) getActivity().getApplication()).locationService;
            //注册监听
            locationService.registerListener(mListener);
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
            locationService.start();
        } else {
            rl_home.setVisibility(View.VISIBLE);
            sv_home.setVisibility(View.GONE);
        }
        homeP.getUpdateversion();
    }

    //启动权限请求
    private boolean isPowerRequest() {
        //版本判断
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Runtime permissions do not exist below API 23, so every permission counts as granted
            // there.
            return true;
        }
        //判断是否已经授权
        for (int i = 0; i < permissions.length; i++) {
            // On the first permission found missing, the whole array is requested at once and
            // false is returned. The result arrives in onRequestPermissionsResult under REQUEST.
            if (!(ContextCompat.checkSelfPermission(getActivity(), permissions[i]) == PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(getActivity(), permissions, REQUEST);
                return false;
            }
        }
        return true;
    }

    /**
     * Every horizontal section follows the same pattern: a horizontal LinearLayoutManager, an
     * adapter bound to the activity, and a click that opens GoodUI. The click passes the item's
     * sku id and a fixed "type" extra chosen per section.
     */
    private void initAdapter() {
        //首次赠送
        LinearLayoutManager freeLayoutManager = new LinearLayoutManager(getActivity());
        freeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_home_free.setLayoutManager(freeLayoutManager);
        freeGoodAdapter = new HomeGoodAdapter<>();
        freeGoodAdapter.setActivity(getActivity());
        rv_home_free.setAdapter(freeGoodAdapter);
        freeGoodAdapter.setType(3);
        freeGoodAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent goodIntent = new Intent(getActivity(), GoodUI.class);
                // The position comes from the click and is looked up in the adapter's current
                // list, so it follows the latest setList.
                goodIntent.putExtra("id", freeGoodAdapter.getList().get(position).getSkuid());
                goodIntent.putExtra("type", "9");
                // activityid is set by setFreeGood and stays "" until that callback has run once.
                goodIntent.putExtra("activityid", activityid);
                startActivity(goodIntent);
            }
        });

        //新品
        LinearLayoutManager newsLayoutManager = new LinearLayoutManager(getActivity());
        newsLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_home_new.setLayoutManager(newsLayoutManager);
        newsGoodAdapter = new HomeGoodAdapter<>();
        newsGoodAdapter.setActivity(getActivity());
        rv_home_new.setAdapter(newsGoodAdapter);
        newsGoodAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent goodIntent = new Intent(getActivity(), GoodUI.class);
                goodIntent.putExtra("id", newsGoodAdapter.getList().get(position).getSkuid());
                goodIntent.putExtra("type", "8");
                startActivity(goodIntent);
            }
        });
        // setType is called after setAdapter here. This order differs from the free and limit
        // sections, which set the type before attaching their listener.
        newsGoodAdapter.setType(2); //首页新品

        //线上专享
        LinearLayoutManager onlineLayoutManager = new LinearLayoutManager(getActivity());
        onlineLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_home_online.setLayoutManager(onlineLayoutManager);
        onlineGoodAdapter = new HomeGoodAdapter<>();
        onlineGoodAdapter.setActivity(getActivity());
        rv_home_online.setAdapter(onlineGoodAdapter);
        onlineGoodAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent goodIntent = new Intent(getActivity(), GoodUI.class);
                goodIntent.putExtra("id", onlineGoodAdapter.getList().get(position).getSkuid());
                goodIntent.putExtra("type", "0");
                startActivity(goodIntent);
            }
        });
        onlineGoodAdapter.setType(1);

        //秒杀活动
        LinearLayoutManager limitLayoutManager = new LinearLayoutManager(getActivity());
        limitLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_home_limit.setLayoutManager(limitLayoutManager);
        limitGoodAdapter = new HomeGoodAdapter<>();
        limitGoodAdapter.setActivity(getActivity());
        rv_home_limit.setAdapter(limitGoodAdapter);
        limitGoodAdapter.setType(4);
        limitGoodAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent goodIntent = new Intent(getActivity(), GoodUI.class);
                goodIntent.putExtra("id", limitGoodAdapter.getList().get(position).getSkuid());
                goodIntent.putExtra("type", "4");
                startActivity(goodIntent);
            }
        });

        //特卖
        LinearLayoutManager specialLayoutManager = new LinearLayoutManager(getActivity());
        specialLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_home_special.setLayoutManager(specialLayoutManager);
        specialGoodAdapter = new HomeGoodAdapter<>();
        specialGoodAdapter.setActivity(getActivity());
        rv_home_special.setAdapter(specialGoodAdapter);
        specialGoodAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent goodIntent = new Intent(getActivity(), GoodUI.class);
                goodIntent.putExtra("id", specialGoodAdapter.getList().get(position).getSkuid());
                goodIntent.putExtra("type", "0");
                startActivity(goodIntent);
            }
        });

        //时令水果
        LinearLayoutManager fruitsLayoutManager = new LinearLayoutManager(getActivity());
        fruitsLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_home_fruits.setLayoutManager(fruitsLayoutManager);
        fruitsGoodAdapter = new HomeGoodAdapter<>();
        fruitsGoodAdapter.setActivity(getActivity());
        rv_home_fruits.setAdapter(fruitsGoodAdapter);
        fruitsGoodAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent goodIntent = new Intent(getActivity(), GoodUI.class);
                goodIntent.putExtra("id", fruitsGoodAdapter.getList().get(position).getSkuid());
                goodIntent.putExtra("type", "0");
                startActivity(goodIntent);
            }
        });

        //新鲜蔬菜
        LinearLayoutManager vegetablesLayoutManager = new LinearLayoutManager(getActivity());
        vegetablesLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_home_vegetables.setLayoutManager(vegetablesLayoutManager);
        vegetablesGoodAdapter = new HomeGoodAdapter<>();
        vegetablesGoodAdapter.setActivity(getActivity());
        rv_home_vegetables.setAdapter(vegetablesGoodAdapter);
        vegetablesGoodAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent goodIntent = new Intent(getActivity(), GoodUI.class);
                goodIntent.putExtra("id", vegetablesGoodAdapter.getList().get(position).getSkuid());
                goodIntent.putExtra("type", "0");
                startActivity(goodIntent);
            }
        });

        //猜你喜欢
        LinearLayoutManager guessLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        guessLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_home_guess.setLayoutManager(guessLayoutManager);
        DividerItemDecoration itemDecoration1 = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        // Divider between guess items, drawn with the sp_divder drawable.
        itemDecoration1.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.sp_divder));
        mrv_home_guess.addItemDecoration(itemDecoration1);
        guessGoodAdapter = new GuessGoodAdapter<>();
        guessGoodAdapter.setActivity(getActivity());
        mrv_home_guess.setAdapter(guessGoodAdapter);
        guessGoodAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent goodIntent = new Intent(getActivity(), GoodUI.class);
                goodIntent.putExtra("id", guessGoodAdapter.getList().get(position).getSkuid());
                // Unlike the fixed-type sections, the guess list passes each item's own type value
                // to GoodUI.
                goodIntent.putExtra("type", guessGoodAdapter.getList().get(position).getType());
                startActivity(goodIntent);
            }
        });

        //限时抢购Adapter
        LinearLayoutManager limitListLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        limitListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_home_limit_list.setLayoutManager(limitListLayoutManager);
        themelimitAdapter = new HomeThemeAdapter<>();
        themelimitAdapter.setActivity(getActivity());
        rv_home_limit_list.setAdapter(themelimitAdapter);
        // Theme adapter types run 0 to 3 in the same order as the getThemeTopicSku marks: limit,
        // special, fruits, vegetables.
        themelimitAdapter.setType(0);

        //特买Adapter
        LinearLayoutManager specialListLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        specialListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_home_special_list.setLayoutManager(specialListLayoutManager);
        themespecialAdapter = new HomeThemeAdapter<>();
        themespecialAdapter.setActivity(getActivity());
        rv_home_special_list.setAdapter(themespecialAdapter);
        themespecialAdapter.setType(1);


        //时令水果Adapter
        LinearLayoutManager fruitsListLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        fruitsListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_home_fruits_list.setLayoutManager(fruitsListLayoutManager);
        themefruitsAdapter = new HomeThemeAdapter<>();
        themefruitsAdapter.setActivity(getActivity());
        rv_home_fruits_list.setAdapter(themefruitsAdapter);
        themefruitsAdapter.setType(2);

        //新鲜蔬菜Adapter
        LinearLayoutManager freshListLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        freshListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_home_fresh_list.setLayoutManager(freshListLayoutManager);
        themevegetablesAdapter = new HomeThemeAdapter<>();
        themevegetablesAdapter.setActivity(getActivity());
        rv_home_fresh_list.setAdapter(themevegetablesAdapter);
        themevegetablesAdapter.setType(3);
    }

    /**
     * The shop is stored in the static Constans.shopBean, so other screens can read it; the coupon
     * flag is then asked for that shop id.
     */
    @Override
    public void setShop(ShopBean shopBean) {
        //设置商店
        Constans.shopBean = shopBean;
        //判断当前门店是否显示购物流程
        homeCouponP.getCouponFlage(Constans.shopBean.getShopid());
        // The header is filled from the shop's principal image, name and mobile, and tv_map and
        // tv_location both show the shop name.
        rl_home.setVisibility(View.GONE);
        sv_home.setVisibility(View.VISIBLE);
        Glide.with(getActivity()).
                load(getActivity().getResources().
                        getString(R.string.service_host_address_img) + shopBean.getPrincipalimgurl()).
                error(R.drawable.default_icon).
                placeholder(R.drawable.default_icon).
                transform(new GlideRoundTransform(getActivity())).
                into(iv_home_shop_aver);
        tv_home_shop_name.setText(shopBean.getPrincipalName());
        tv_map.setText(shopBean.getShopname());
        tv_location.setText(shopBean.getShopname());
        shopPhone = shopBean.getPrincipalMobile();
        // tv_location is made clickable here; a click opens the store picker under CHOICE_SHOP.
        tv_location.setClickable(true);
        //清空View
        ll_home_free.setVisibility(View.GONE);
        ll_home_new.setVisibility(View.GONE);
        ll_home_share.setVisibility(View.GONE);
        ll_home_limit.setVisibility(View.GONE);
        ll_home_special.setVisibility(View.GONE);
        ll_home_fruits.setVisibility(View.GONE);
        ll_home_fresh.setVisibility(View.GONE);
        ll_home_guess.setVisibility(View.GONE);
        // shopId is set before the requests go out, so any of them that calls getShopId() gets the
        // new shop.
        shopId = shopBean.getShopid();
        homeP.queryadvert();
        // Only setShop asks for the popup advert; pull-to-refresh leaves it out.
        homeP.alertadvert();
        homeP.getlikeTopic();
        homeP.getNotelist();
        homeP.getIndexActivity("4");
        homeP.getIndexActivity("8");
        homeP.getIndexActivity("9");
        homeP.getThemeTopicSku("0"); //秒杀
        homeP.getThemeTopicSku("1"); //特买
        homeP.getThemeTopicSku("2"); //时令水果
        homeP.getThemeTopicSku("3"); //新鲜蔬菜
        for (String mark : new String[]{"0", "1", "2", "3"}) homeP.getIndexTopicSku(mark); //线上专享 特卖 水果 蔬菜
        homeP.getLikeimg();
        // Without a login or a shop, the tab's cart badge is cleared by passing an empty string.
        if (!TextUtils.isEmpty(application.getC()) && !TextUtils.isEmpty(getShopId()))
            getCount();

        else
            ((TabUI) getActivity()).setShopCount("");
    }

    @Override
    public void setBanner(ArrayList<BannerBean> result) {
        // Only the first group whose list is non-empty is shown, and the loop stops there.
        // Example: groups of sizes 0, 3 and 2 show the second group with auto-play started. If
        // every group is empty, the banner's visibility and pages stay as they were.
        if (result.size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).getList().size() > 0) {
                    mz_home_top.setVisibility(View.VISIBLE);
                    mz_home_top.setPages(result.get(i).
                            getList(), new MZHolderCreator<ViewPagerHolder>() {
                        @Override
                        public ViewPagerHolder createViewHolder() {
                            return new ViewPagerHolder();
                        }
                    });
                    // A single page gets no auto-play, so pause is called instead of start.
                    if (result.get(i).getList().size() == 1) {
                        mz_home_top.pause();
                    } else {
                        mz_home_top.start();
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void alertAdvert(BannerChildBean result) {
        // A null result means no popup advert is built.
        if (result != null) {
            String imgHost = getActivity().getString(R.string.service_host_address_img);
            String imageStr = result.getImgurl();
            // Image paths from the server are relative and are joined to the image host string;
            // every image in this fragment uses the same pattern.
            String imgurl = imgHost.concat(imageStr);
            AdvertDialog advertDialog = new AdvertDialog(getActivity(), imgurl);
            advertDialog.setClickInterface(new AdvertDialog.DialogClickInterface() {
                @Override
                public void bannerClose() {

                }

                @Override
                public void bannerClick() {
                    //0=网址，2=商品
                    String type = result.getType();
                    // "0" opens the url in an external viewer through ACTION_VIEW, and "2" opens
                    // GoodUI with typeid. "1" and "-1" are matched and do nothing; any other value
                    // is ignored too.
                    if ("0".equals(type)) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(result.getUrl());
                        intent.setData(content_url);
                        startActivity(intent);
                    } else if ("1".equals(type)) {

                    } else if ("-1".equals(type)) {

                    } else if ("2".equals(result.getType())) {
                        Intent goodIntent = new Intent(getActivity(), GoodUI.class);
                        goodIntent.putExtra("id", result.getTypeid());
                        goodIntent.putExtra("type", "0");
                        startActivity(goodIntent);
                    }
                }
            });
        }
    }

    @Override
    public void setFreeGood(GoodThemeBean result) {
        // The adapter is given the list before the empty check. Visibility then follows whether
        // skulist has any entries, with null counting as empty.
        freeGoodAdapter.setList(result.getSkulist());
        Glide.with(getActivity()).
                load(getActivity().getResources().
                        getString(R.string.service_host_address_img) + result.getActivityimg()).
                error(R.drawable.good_default).
                placeholder(R.drawable.good_default).
                into(iv_home_free);
        tv_home_free_eat.setText(result.getActivityname());
        // Kept for the free-item click listener, which forwards it to GoodUI.
        activityid = result.getActivityid();
        if (result.getSkulist() != null && result.getSkulist().size() > 0) {
            ll_home_free.setVisibility(View.VISIBLE);
        } else {
            ll_home_free.setVisibility(View.GONE);
        }
    }

    /**
     * Written only by setFreeGood and read only by the free-section click handler.
     */
    private String activityid = "";

    @Override
    public void setNewsGood(GoodThemeBean result) {
        tv_home_news_seail.setText(result.getActivityname());
        Glide.with(getActivity()).
                load(getActivity().getResources().
                        getString(R.string.service_host_address_img) + result.getActivityimg()).
                error(R.drawable.good_default).
                placeholder(R.drawable.good_default).
                into(iv_home_news);
        newsGoodAdapter.setList(result.getSkulist());
        if (result.getSkulist() != null && result.getSkulist().size() > 0) {
            ll_home_new.setVisibility(View.VISIBLE);
        } else {
            ll_home_new.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLimitGood(GoodThemeBean result) {
        limitGoodAdapter.setList(result.getSkulist());
        tv_home_limit.setText(result.getActivityname());
        // The limit adapter receives the activity id as well as the goods.
        String activityId = result.getActivityid();
        limitGoodAdapter.setactid(activityId);
        Glide.with(getActivity()).
                load(getActivity().getResources().
                        getString(R.string.service_host_address_img) + result.getActivityimg()).
                error(R.drawable.good_default).
                placeholder(R.drawable.good_default).
                into(iv_home_limit);
        if (result.getSkulist() != null && result.getSkulist().size() > 0) {
            ll_home_limit.setVisibility(View.VISIBLE);
        } else {
            ll_home_limit.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSpecialGood(GoodThemeBean result) {
        specialGoodAdapter.setList(result.getSkulist());
        // This section takes its title and image from the topic fields, not the activity fields
        // used by the free, new and limit sections.
        tv_home_poop.setText(result.getTopictitle());
        Glide.with(getActivity()).
                load(getActivity().getResources().
                        getString(R.string.service_host_address_img) + result.getTopicimg()).
                error(R.drawable.good_default).
                placeholder(R.drawable.good_default).
                into(iv_home_poop);
        if (result.getSkulist() != null && result.getSkulist().size() > 0) {
            ll_home_special.setVisibility(View.VISIBLE);
        } else {
            ll_home_special.setVisibility(View.GONE);
        }
    }

    @Override
    public void setShareGood(GoodThemeBean result) {
        // The online section reads its image from the topic field and has no title text to set.
        onlineGoodAdapter.setList(result.getSkulist());
        Glide.with(getActivity()).
                load(getActivity().getResources().
                        getString(R.string.service_host_address_img) + result.getTopicimg()).
                error(R.drawable.good_default).
                placeholder(R.drawable.good_default).
                into(iv_home_online);
        if (result.getSkulist() != null && result.getSkulist().size() > 0) {
            ll_home_share.setVisibility(View.VISIBLE);
        } else {
            ll_home_share.setVisibility(View.GONE);
        }
    }

    @Override
    public void setFruitsGood(GoodThemeBean result) {
        fruitsGoodAdapter.setList(result.getSkulist());
        Glide.with(getActivity()).
                load(getActivity().getResources().
                        getString(R.string.service_host_address_img) + result.getTopicimg()).
                error(R.drawable.good_default).
                placeholder(R.drawable.good_default).
                into(iv_home_fruits);
        if (result.getSkulist() != null && result.getSkulist().size() > 0) {
            ll_home_fruits.setVisibility(View.VISIBLE);
        } else {
            ll_home_fruits.setVisibility(View.GONE);
        }
    }

    @Override
    public void setVegetablesGood(GoodThemeBean result) {
        vegetablesGoodAdapter.setList(result.getSkulist());
        Glide.with(getActivity()).
                load(getActivity().getResources().
                        getString(R.string.service_host_address_img) + result.getTopicimg()).
                error(R.drawable.good_default).
                placeholder(R.drawable.good_default).
                into(iv_home_fresh);
        if (result.getSkulist() != null && result.getSkulist().size() > 0) {
            ll_home_fresh.setVisibility(View.VISIBLE);
        } else {
            ll_home_fresh.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCategory(ArrayList<CategoryBean> result) {
        // Old tabs are removed first, so a refresh rebuilds the strip rather than appending to it.
        ll_home_tab.removeAllViews();
        CategoryBean categoryBean = new CategoryBean();
        categoryBean.setName("热卖");
        // The local "热卖" entry is inserted at index 0 of the list that was passed in, so server
        // category k ends up as tab k+1.
        result.add(0, categoryBean); //添加默认种类
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        for (int i = 0; i < result.size(); i++) {
            // Inflating with a null parent drops any layout parameters declared on the XML root.
            View view = mInflater.inflate(R.layout.include_home_tab, null);
            TextView categoryName = (TextView) view.findViewById(R.id.tv_home_tab);
            categoryName.setText(result.get(i).getName());
            final int finalI = i;
            categoryName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (finalI == 0) {
                        // Tab 0 only moves the indicator: with finalI = 0 the margin is (tabWidth
                        // - indicatorWidth) / 2. For example, widths of 200 and 80 px give 60.
                        lp.leftMargin = (tabWidth - indicatorWidth) / 2 + finalI * tabWidth;
                        v_home_indicator.setLayoutParams(lp);
                    } else {
                        // Any other tab opens CategorySecondUI with that category's num and name;
                        // result is captured by the listener, so later changes to the list are
                        // seen.
                        Intent categoryIntent = new Intent(getActivity(), CategorySecondUI.class);
                        categoryIntent.putExtra("categoryId", result.get(finalI).getNum());
                        categoryIntent.putExtra("categoryName", result.get(finalI).getName());
                        startActivity(categoryIntent);
                    }
                }
            });
            ll_home_tab.addView(view);
        }

    }

    @Override
    public void setGuessImg(String result) {
        // Sets the banner image shown above the guess list, using the image host plus the path
        // from the server.
        Glide.with(getActivity())
                .load(getActivity().getResources().getString(R.string.service_host_address_img) + result)
                .error(R.drawable.banner_default)
                .placeholder(R.drawable.banner_default).into(iv_guess_like);
    }

    @Override
    public void setGuessGood(ArrayList<GoodBean> result) {// 您可能喜欢
        try {
            // Only a non-null list replaces the contents and ends the refresh spinner. An empty
            // list hides the whole section.
            if (result != null) {
                guessGoodAdapter.setList(result);
                refreshlayout.finishRefresh();
            }
            if (result.size() == 0) {
                ll_home_guess.setVisibility(View.GONE);
            } else ll_home_guess.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addGuessGood(ArrayList<GoodBean> result) {
        // Appends a page and closes the load-more footer. On null nothing is changed, and the
        // footer is left for loadFail to close.
        if (result != null) {
            try {
                guessGoodAdapter.addList(result);
                refreshlayout.finishLoadmore();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void loadFail() {
        // A failed load-more gives its page back, so the next one asks for the same page.
        if (page > 1) {
            page--;
        }
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadmore();
    }

    @Override
    public void setNotice(ArrayList<NoticeBean> result) {
        // This fragment is passed as the click listener, so tapping a notice reaches
        // onClick(NoticeBean).
        mtv_home_notice.initMarqueeTextView(result, this);
    }

    @Override
    public String getShopId() {
        return shopId;
    }

    @Override
    public int getPager() {
        // Read through HomeFace together with getSize; page is changed by refresh, load-more,
        // loadFail and shop selection.
        return page;
    }

    private String shopId = "";
    /**
     * Cleared by setCoupon once coupons arrive, so within this instance getxrcoupon is not called
     * again.
     */
    private boolean isOnce = true;//默认是第一次登录

    @Override
    public void getmsgcount(String msgcount) {
        // "0" hides the badge. Counts over 99 are capped: "150" shows "99+", and "7" shows "7".
        if (msgcount.equals("0")) {
            iv_home_title_unread.setVisibility(View.GONE);
        } else {
            iv_home_title_unread.setVisibility(View.VISIBLE);
            if (Integer.valueOf(msgcount) > 99) {
                iv_home_title_unread.setText("99+");
            } else {
                iv_home_title_unread.setText(msgcount);
            }
        }
    }

    @Override
    public void setCoupon(ArrayList<CouponBean> couponBeans) {
        // An empty list changes nothing, so the next resume asks again.
        if (couponBeans.size() > 0) {
            PreferencesUtil.getInstance().saveData(application.getUserBean().getUserId(), false);
            isOnce = false;
        }
    }

    @Override
    public void setThemeLimitGood(ArrayList<HomeThemeBean> result) {
        themelimitAdapter.setList(result);
    }

    @Override
    public void setThemeFruitsGood(ArrayList<HomeThemeBean> result) {
        themefruitsAdapter.setList(result);
    }

    @Override
    public void setThemeVegetablesGood(ArrayList<HomeThemeBean> result) {
        themevegetablesAdapter.setList(result);
    }

    @Override
    public void setThemeSpecialGood(ArrayList<HomeThemeBean> result) {
        themespecialAdapter.setList(result);
    }

    private UpdateManger mUpdateManager;
    private String apkurl = "";

    @Override
    public void setUpdataVersionBean(UpdataVersionBean result) {
        // A null result means no update check.
        if (result != null) {
            String localVersion = VersionUitlis.getVersion(getActivity());
            String newVersion = result.getVersion();
            // The download url is the service host plus the relative url sent by the server.
            apkurl = getResources().getString(R.string.service_host_address) + result.getUrl();
            int n = VersionUitlis.compareVersion(newVersion, localVersion);
            // The update flow starts only when compareVersion(new, local) returns exactly 1. It
            // first requests storage and install permissions, and only a grant builds UpdateManger
            // and runs checkUpdateInfo.
            if (n == 1) {
                PermissionUtils.getInstance().request(getActivity(), new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.REQUEST_INSTALL_PACKAGES,}, new PermissionResultAdapter() {
                    @Override
                    public void onPermissionGranted(String... permissions) {
                        super.onPermissionGranted(permissions);
                        mUpdateManager = new
                                UpdateManger(getActivity(), apkurl, VersionUitlis.getVersion(getActivity()), newVersion);
                        // 检查软件更新
                        mUpdateManager.checkUpdateInfo();
                    }

                    @Override
                    public void onPermissionDenied(String... permissions) {
                        super.onPermissionDenied(permissions);
                    }

                    @Override
                    public void onRationalShow(String... permissions) {
                        super.onRationalShow(permissions);
                    }
                });
            }
        }
    }

    /**
     * 头条点击跳转
     *
     * @param noticeBean
     */
    @Override
    public void onClick(NoticeBean noticeBean) {
        // Opens the headline detail screen with the tapped notice's id.
        Intent headlineIntent = new Intent(getActivity(), HeadlineDetialUI.class);
        headlineIntent.putExtra("id", noticeBean.getId());
        startActivity(headlineIntent);
    }

    @Override
    public void getCouponFlageSuccess(String s) {
        if (s != null) {
            // A null reply is ignored, and "" or "0" hides the cover. Any other value triggers a
            // second request for the cover image path.
            if ("".equals(s) || "0".equals(s))
                riv_home_shop_cover.setVisibility(View.GONE);
            else {
                //需要显示图片
                homeCouponP.getCouponCover();
            }
        }
    }

    @Override
    public void getCouponCoverSuccess(String s) {
        if (s != null) {
            // The cover is made visible only here, when a path has arrived.
            riv_home_shop_cover.setVisibility(View.VISIBLE);
            String iamgeUrl = getActivity().getResources().getString(R.string.service_host_address_img) + s;
            Glide.with(getActivity()).load(iamgeUrl).into(riv_home_shop_cover);
        }

    }

    /**
     * 轮播图Holder
     */
    public class ViewPagerHolder implements MZViewHolder<BannerChildBean> {
        /**
         * Set in createView and reused by onBind, so each holder binds the one page view it
         * created.
         */
        private ImageView iv_home_banner;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.include_home_banner, null);
            iv_home_banner = (ImageView) view.findViewById(R.id.iv_home_banner);
            return view;
        }

        /**
         * 对轮播图负值
         */
        @Override
        public void onBind(Context context, int position, final BannerChildBean data) {
            // Banner pages follow the same type rules as the popup advert: "0" opens a URL, "2"
            // opens GoodUI, and "1" does nothing.
            Glide.with(getActivity())
                    .load(getActivity().getResources().getString(R.string.service_host_address_img) + data.getImgurl())
                    .error(R.drawable.banner_default)
                    .placeholder(R.drawable.banner_default)
                    .into(iv_home_banner);
            iv_home_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("0".equals(data.getType())) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(data.getUrl());
                        intent.setData(content_url);
                        startActivity(intent);
                    } else if ("1".equals(data.getType())) {

                    } else if ("2".equals(data.getType())) {
                        Intent goodIntent = new Intent(getActivity(), GoodUI.class);
                        goodIntent.putExtra("id", data.getTypeid());
                        goodIntent.putExtra("type", "0");
                        startActivity(goodIntent);
                    }
                }
            });
        }
    }

    @OnClick(R.id.sv_home)
    void refresh() {
        // Tapping the content area reruns the permission check, the location start and the update
        // check.
        prepareData();
    }

    @OnClick(R.id.tv_location)
    void toChoiceStore() {
        // The picked shop comes back in onActivityResult as the "shop" serializable extra.
        startActivityForResult(new Intent(getActivity(), ChoiceStoreUI.class), CHOICE_SHOP);
    }

    @OnClick(R.id.iv_home_news_more)
    void toHeadline() {
        startActivity(new Intent(getActivity(), HeadlinesUI.class));
    }

    /**
     * 搜索记住shopid  搜索店铺对应商品
     */
    @OnClick(R.id.tv_search)
    void toSearch() {
        // The current shopId is passed along, so the search is scoped to the shop shown here;
        // before a shop is set it is "".
        Intent searchIntent = new Intent(getActivity(), SearchUI.class);
        searchIntent.putExtra("shopId", shopId);
        startActivity(searchIntent);
    }

    @OnClick(R.id.iv_home_unread)
    void toMessage() {
        // Users without a login are sent to LoginOneUI; the same gate is used by toShare, toSign
        // and toSign1.
        if (TextUtils.isEmpty(application.getC()))
            startActivity(new Intent(getActivity(), LoginOneUI.class));
        else
            startActivity(new Intent(getActivity(), MessageUI.class));

    }

    @OnClick(R.id.tv_map)
    void toMap() {
        Intent intent = new Intent(getActivity(), MapUI.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_home_call)
    void toPhone() {
        //判断
        PermissionUtils.getInstance().request(getActivity(), new String[]{
                Manifest.permission.CALL_PHONE}, new PermissionResultAdapter() {
            @Override
            public void onPermissionGranted(String... permissions) {
                super.onPermissionGranted(permissions);
                Constans.showDialog(getActivity(), "拨打电话", shopPhone, "取消", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_CALL dials straight away, which is why CALL_PHONE is requested
                        // first. shopPhone stays empty until setShop supplies the shop
                        // principal's mobile.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + shopPhone));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onPermissionDenied(String... permissions) {
                super.onPermissionDenied(permissions);
                Log.e("--------->onPermissionDenied");
                makeText("请在-应用设置-权限-中，允许轻便利拨打电话权限！");
            }

            @Override
            public void onRationalShow(String... permissions) {
                super.onRationalShow(permissions);
                Log.e("--------->onRationalShow");
            }
        });

    }

    @OnClick(R.id.iv_home_message)
    void toSms() {
        // SEND_SMS is requested first. A grant shows a confirmation dialog with shopPhone, and a
        // denial shows a settings hint.
        PermissionUtils.getInstance().request(getActivity(), new String[]{
                Manifest.permission.SEND_SMS}, new PermissionResultAdapter() {
            @Override
            public void onPermissionGranted(String... permissions) {
                super.onPermissionGranted(permissions);
                Constans.showDialog(getActivity(), "发送短信", shopPhone, "取消", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The address extra carries shopPhone and the body is empty, so the
                        // messaging app opens a draft rather than sending anything.
                        Uri uri = Uri.parse("smsto:");
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        it.putExtra("address", shopPhone);
                        it.putExtra("sms_body", "");
                        it.setType("vnd.android-dir/mms-sms");
                        startActivity(it);
                    }
                });
            }

            @Override
            public void onPermissionDenied(String... permissions) {
                super.onPermissionDenied(permissions);
                Log.e("--------->onPermissionDenied");
                makeText("请在-应用设置-权限-中，允许轻便利发送短信权限！");
            }

            @Override
            public void onRationalShow(String... permissions) {
                super.onRationalShow(permissions);
                Log.e("--------->onRationalShow");
            }
        });

    }

    @OnClick(R.id.iv_home_location)
    void toStore() {
        // Opens StoreUI. This differs from the tv_location click, which opens ChoiceStoreUI and
        // waits for a result.
        startActivity(new Intent(getActivity(), StoreUI.class));
    }

    @OnClick(R.id.tv_home_share)
    void toShare() {
        if (TextUtils.isEmpty(application.getC()))
            startActivity(new Intent(getActivity(), LoginOneUI.class));
        else
            startActivity(new Intent(getActivity(), TakeCouponListUI.class));
    }

    @OnClick(R.id.rl_home_free_eat)
    void toFree() {
        startActivity(new Intent(getActivity(), FreeEatUI.class));

    }

    @OnClick({R.id.tv_home_online, R.id.iv_home_online})
    void toOline() {
        Intent shareIntent = new Intent(getActivity(), OnLineShareUI.class);
        shareIntent.putExtra("title", "线上专享");
        // Here type is sent as an int extra, while toFruits and toFresh send it as a String, so
        // each receiver must read the matching kind.
        shareIntent.putExtra("type", 0);
        startActivity(shareIntent);
    }

    @OnClick({R.id.tv_home_news_seail})
    void toNews() {
        Intent shareIntent = new Intent(getActivity(), OnLineShareUI.class);
        shareIntent.putExtra("title", "新品预售");
        shareIntent.putExtra("type", 8);
        startActivity(shareIntent);
    }

    @OnClick({R.id.tv_home_poop})
    void toPoop() {
        Intent shareIntent = new Intent(getActivity(), PoopSellUI.class);
        shareIntent.putExtra("title", "尾货特卖");
        startActivity(shareIntent);

    }

    @OnClick(R.id.tv_home_limit)
    void toLimit() {
        startActivity(new Intent(getActivity(), LimitBuyUI.class));
    }

    @OnClick(R.id.tv_seail)
    void toGuess() {
        startActivity(new Intent(getActivity(), GuessUI.class));
    }

    @OnClick({R.id.rl_home_fruits, R.id.iv_home_fruits})
    void toFruits() {
        Intent intent = new Intent(getActivity(), SeasonFruitsUI.class);
        intent.putExtra("title", "时令水果");
        // SeasonFruitsUI serves both fruits and vegetables, told apart by "2" or "3" and a title.
        intent.putExtra("type", "2");
        startActivity(intent);
    }

    @OnClick({R.id.rl_home_fresh, R.id.iv_home_fresh})
    void toFresh() {
        Intent intent = new Intent(getActivity(), SeasonFruitsUI.class);
        intent.putExtra("title", "新鲜蔬菜");
        intent.putExtra("type", "3");
        startActivity(intent);
    }

    @OnClick(R.id.iv_home_sign)
    void toSign() {
        // Both sign icons lead to the same place. The scroll listener shows only one of them at a
        // time.
        if (TextUtils.isEmpty(application.getC()))
            startActivity(new Intent(getActivity(), LoginOneUI.class));
        else
            startActivity(new Intent(getActivity(), SignUI.class));
    }

    @OnClick(R.id.iv_home_sign1)
    void toSign1() {
        if (TextUtils.isEmpty(application.getC()))
            startActivity(new Intent(getActivity(), LoginOneUI.class));
        else
            startActivity(new Intent(getActivity(), SignUI.class));
    }

    @OnClick(R.id.iv_home_title_menu)
    void changeMenu() {
        // Switches the host TabUI through its static accessor instead of starting a new screen.
        TabUI.getTabUI().setCurrentTabByTag(EnumTAB.TAB2);
    }

    /**
     * Same check as isPowerRequest but never asks for anything, so prepareData can branch without
     * raising a dialog.
     */
    private boolean isPower() {
        boolean isPower = false;
        //版本判断
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        //判断是否已经授权
        for (int i = 0; i < permissions.length; i++) {
            if (!(ContextCompat.checkSelfPermission(getActivity(), permissions[i]) == PackageManager.PERMISSION_GRANTED)) {
                isPower = false;
                //拦截
                return isPower;
            }
        }
        isPower = true;
        //不拦截
        return isPower;
    }

    /**
     * Makes sure only the first valid fix asks for the nearest shop, even if more location
     * callbacks arrive.
     */
    private boolean isFirLoc = true;
    // 定位SDK监听函数
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null results and server errors are dropped, and location keeps running until a
            // usable fix arrives.
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                sb.append(location.getTime());
                sb.append("\nlocType : ");// 定位类型
                sb.append(location.getLocType());
                sb.append("\nlocType description : ");// *****对应的定位类型说明*****
                sb.append(location.getLocTypeDescription());
                sb.append("\nlatitude : ");// 纬度
                sb.append(location.getLatitude());
                sb.append("\nlontitude : ");// 经度
                sb.append(location.getLongitude());
                sb.append("\nradius : ");// 半径
                sb.append(location.getRadius());
                sb.append("\nCountryCode : ");// 国家码
                sb.append(location.getCountryCode());
                sb.append("\nCountry : ");// 国家名称
                sb.append(location.getCountry());
                sb.append("\ncitycode : ");// 城市编码
                sb.append(location.getCityCode());
                sb.append("\ncity : ");// 城市
                sb.append(location.getCity());
                sb.append("\nDistrict : ");// 区
                sb.append(location.getDistrict());
                sb.append("\nStreet : ");// 街道
                sb.append(location.getStreet());
                sb.append("\naddr : ");// 地址信息
                sb.append(location.getAddrStr());
                sb.append("\nUserIndoorState: ");// *****返回用户室内外判断结果*****
                sb.append(location.getUserIndoorState());
                sb.append("\nDirection(not all devices have value): ");
                sb.append(location.getDirection());// 方向
                sb.append("\nlocationdescribe: ");
                sb.append(location.getLocationDescribe());// 位置语义化信息
                sb.append("\nPoi: ");// POI信息
                if (location.getPoiList() != null && !location.getPoiList().isEmpty()) {
                    for (int i = 0; i < location.getPoiList().size(); i++) {
                        Poi poi = location.getPoiList().get(i);
                        sb.append(poi.getName() + ";");
                    }
                }
                if (location.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
                    sb.append("\nspeed : ");
                    sb.append(location.getSpeed());// 速度 单位：km/h
                    sb.append("\nsatellite : ");
                    sb.append(location.getSatelliteNumber());// 卫星数目
                    sb.append("\nheight : ");
                    sb.append(location.getAltitude());// 海拔高度 单位：米
                    sb.append("\ngps status : ");
                    sb.append(location.getGpsAccuracyStatus());// *****gps质量判断*****
                    sb.append("\ndescribe : ");
                    sb.append("gps定位成功");
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                    if (location.hasAltitude()) {// *****如果有海拔高度*****
                        sb.append("\nheight : ");
                        sb.append(location.getAltitude());// 单位：米
                    }
                    sb.append("\noperationers : ");// 运营商信息
                    sb.append(location.getOperators());
                    sb.append("\ndescribe : ");
                    sb.append("网络定位成功");
                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
                    sb.append("\ndescribe : ");
                    sb.append("离线定位成功，离线定位结果也是有效的");
                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    sb.append("\ndescribe : ");
                    sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    sb.append("\ndescribe : ");
                    sb.append("网络不同导致定位失败，请检查网络是否通畅");
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    sb.append("\ndescribe : ");
                    sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
                }
                // The text built above is only written to the log; none of it is used by the rest
                // of the flow.
                Log.e(sb.toString());
                LocationBean locationBean = new LocationBean();
                locationBean.setLat(location.getLatitude());
                locationBean.setLng(location.getLongitude());
                locationBean.setCity(location.getCity());
                locationBean.setProvince(location.getProvince());
                locationBean.setAddress(location.getAddrStr());
                // Stored statically in Constans so other screens can read the last fix.
                Constans.locationBean = locationBean;
                // Location stops after the first accepted fix, and the listener is removed so
                // later fixes are not handled.
                locationService.stop();
                locationService.unregisterListener(mListener); // 注销掉监听
                if (isFirLoc) {
                    isFirLoc = false;
                    final LatLng myLatlng = new LatLng(location.getLatitude(), location.getLongitude());
                    // Longitude is passed before latitude, both as decimal strings.
                    homeP.getzuijinshop(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()));
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //启动失败  则进行二次处理
        if (requestCode == 123 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                isPowerRequest();
            } else {
                prepareData();
            }
        }
        if (requestCode == CHOICE_SHOP && getActivity().RESULT_OK == resultCode) {
            ShopBean shopBean = (ShopBean) data.getSerializableExtra("shop");
            // A newly picked shop restarts guess paging at page 1 before setShop reloads every
            // section.
            page = 1;
            setShop(shopBean);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only the first result is read, which is coarse location given the array order.
            // prepareData then checks all three again through isPower, so a partial grant still
            // shows the placeholder.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                prepareData();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("提示");
                builder.setMessage("请在-应用设置-权限-中，允许轻便利获取位置！");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // "前往" opens the app's settings page; coming back is handled under request code
                // 123.
                builder.setPositiveButton("前往", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        goToAppSetting();
                    }
                });
                builder.create().show();
            }
        }

    }

    /**
     * 跳转到权限设置界面
     */
    private void goToAppSetting() {
        // Opens this app's details page in system settings, built from a package: Uri of the app's
        // own package name.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 123);
    }

    private void initIndicator() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        tabWidth = DisplayUtil.getDimen(getActivity().getApplicationContext(), R.dimen.dm110);
        indicatorWidth = DisplayUtil.getDimen(getActivity().getApplicationContext(), R.dimen.dm072);
        // lp is kept in a field because category tab 0 moves the indicator later by editing the
        // same params.
        lp = (LinearLayout.LayoutParams) v_home_indicator.getLayoutParams();
        lp.leftMargin = (tabWidth - indicatorWidth) / 2;
        v_home_indicator.setLayoutParams(lp);
    }

    /**
     * Only the String callback is used, and it pushes the count to the host TabUI badge. The other
     * success callbacks and the failure callback are left empty, so a failed request leaves the
     * badge unchanged.
     */
    public void getCount() {
        NetworkUtils.getNetworkUtils().getCount(new HttpBack<Object>() {
            @Override
            public void onSuccess(Object i) {

            }

            @Override
            public void onSuccess(String count) {
                //通知显示购物车数量
                ((TabUI) getActivity()).setShopCount(count);
            }

            @Override
            public void onSuccess(ArrayList<Object> successArray) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //取消注册event事件
        EventBus.getDefault().unregister(this);
        if (locationService != null) {
            locationService.unregisterListener(mListener);
            locationService.stop();
        }
    }

    private void initClick() {
    }

    LinearLayout.LayoutParams lp;
    /**
     * The guess-list page number, starting at 1. Refresh and shop selection reset it, load-more
     * raises it, and loadFail lowers it while it is above 1.
     */
    private int page = 1;//默认页数为1   猜你喜欢用

    @Override
    public String getSize() {
        // Fixed string given to the presenter through HomeFace; unlike page, it never changes.
        return "10";
    }

    @Override
    public String getPagemark() {
        // Fixed mark "0" given to the presenter through HomeFace.
        return "0";
    }

}
