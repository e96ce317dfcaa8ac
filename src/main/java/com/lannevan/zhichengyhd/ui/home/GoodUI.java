/*
 * Shows one product's detail screen. A WebView loads a bundled H5 page built from the intent's
 * "id" and "type" extras, the current location and application.getC(). The page calls back through
 * the JavaScript bridge with product JSON, which fills goodBean and drives the bottom menu,
 * sign-up button, collect icon and share popup. Link taps inside the page are caught by the
 * WebViewClient and turned into calls, cart requests, the comment list, a winners screen or
 * outside views. The activity also acts as view callback for GoodP, AddCarUtils and GoodsEvaluteP;
 * goodBean stays null until the page has delivered its data.
 */
package com.lannevan.zhichengyhd.ui.home;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.GoodsEvaluteAdapter;
import com.lannevan.zhichengyhd.beans.BaseBean;
import com.lannevan.zhichengyhd.beans.GoodDetialBean;
import com.lannevan.zhichengyhd.beans.GoodsEvaluteBean;
import com.lannevan.zhichengyhd.enums.EnumTAB;
import com.lannevan.zhichengyhd.pop.SharePopUtils;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.TabUI;
import com.lannevan.zhichengyhd.ui.login.LoginOneUI;
import com.lannevan.zhichengyhd.ui.mine.KefuActivity;
import com.lannevan.zhichengyhd.ui.shopcar.confirm.ConfirmOrderUI;
import com.lannevan.zhichengyhd.utils.Constans;
import com.lannevan.zhichengyhd.utils.UIManager;
import com.lannevan.zhichengyhd.utils.permission.PermissionUtils;
import com.lannevan.zhichengyhd.utils.permission.callback.PermissionResultAdapter;

/** 商品详情
 */

public class GoodUI extends BaseUI implements GoodP.GoodFace, AddCarUtils.AddCarFace, XRecyclerView.LoadingListener, GoodsEvaluteP.GoodsEvaluteFace {


    @BindView(R.id.wv_good)
    WebView wv_good;

    @BindView(R.id.tv_good_buy)
    TextView tv_good_buy;
    @BindView(R.id.tv_good_car)
    TextView tv_good_car;

    @BindView(R.id.tv_good_count)
    TextView tv_good_count;
    @BindView(R.id.ll_good_menu)
    LinearLayout ll_good_menu;

    @BindView(R.id.ll_title_line)
    LinearLayout ll_title_line;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_title_line1)
    TextView tv_title_line1;
    @BindView(R.id.tv_title_line2)
    TextView tv_title_line2;

    @BindView(R.id.tv_good_sign)
    TextView tv_good_sign;
    @BindView(R.id.tv_good_collect)
    TextView tv_good_collect;
    @BindView(R.id.tv_goodscount)
    TextView tv_goodscount;
    @BindView(R.id.tv_cmtgood)
    TextView tv_cmtgood;

    /**
     * Comment list that takes the WebView's place when the second title tab is active.
     */
    @BindView(R.id.xrv_good_replay)
    XRecyclerView xrv_good_replay;
    @BindView(R.id.ll_good_replay)
    LinearLayout ll_good_replay;


    private GoodsEvaluteAdapter goodsEvaluteAdapter;
    /**
     * 1-based comment page number: onRefresh resets it to 1, onLoadMore raises it before asking,
     * and loadFail steps it back; GoodsEvaluteP reads it through getPager.
     */
    private int pager = 1;
    private GoodsEvaluteP goodsEvaluteP;

    /**
     * Filled only by JSHook.showButtonA, and the collect handlers flip its favorite flag, so the
     * next collect tap picks the opposite request.
     */
    private GoodDetialBean goodBean;
    private GoodP goodP;
    private String id;

    /**
     * Anchored to the web view; its share target is set once product data has arrived from the
     * page.
     */
    private SharePopUtils sharePopUtils;

    @Override
    protected int getLayout() {
        return R.layout.ui_good;
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {

        // Shows the share icon in the title bar; tapping it reaches share() through R.id.tv_right.
        rightVisible(R.drawable.share);

        goodsEvaluteP = new GoodsEvaluteP(this, this);

        sharePopUtils = new SharePopUtils(wv_good, getActivity(), R.layout.pop_share);

        // Runs after goodsEvaluteP and sharePopUtils exist, because its type "9" branch calls
        // goodsEvaluteP and the page callback later uses sharePopUtils.
        bind(wv_good);
    }

    @Override
    protected void prepareData() {

        goodP = new GoodP(this, getActivity());

        initAdapter();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes back, the cart badge is re-queried, but only when
        // application.getC() is non-empty, the same test the click handlers use before sending to
        // login.
        if (!TextUtils.isEmpty(application.getC())) {
            goodP.getCount();
        }
    }

    /**
     * Vertical comment list with this activity as loading listener, so pull-to-refresh and
     * scroll-to-end reach onRefresh and onLoadMore.
     */
    private void initAdapter() {

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_good_replay.setLayoutManager(manager);
        goodsEvaluteAdapter = new GoodsEvaluteAdapter();
        goodsEvaluteAdapter.setActivity(getActivity());
        xrv_good_replay.setAdapter(goodsEvaluteAdapter);
        xrv_good_replay.setLoadingListener(this);

    }


    public void bind(WebView webView) {
        // Registers this screen with the AddCarUtils singleton so the cart request from the page's
        // cart link reports back here.
        AddCarUtils.getInstance().setFace(GoodUI.this);
        webView.setVerticalScrollbarOverlay(true);
        // 清除缓存
        webView.clearCache(true);
        WebSettings webSettings = webView.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // 添加js交互接口类，并起别名
        webView.addJavascriptInterface(new JSHook(), "Android");
        // 开启DOM storage API功能
        webView.getSettings().setDomStorageEnabled(true);

        // 1024 * 1024 * 8 = 8,388,608 bytes of app cache.
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);

        webView.getSettings().setAllowFileAccess(true);

        webView.getSettings().setAppCacheEnabled(true);

        webView.setOnCreateContextMenuListener(this);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                com.risenb.expand.utils.Log.e("---------->" + url);

                if (url.indexOf("tel://") != -1) {
                    PermissionUtils.getInstance().request(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, new PermissionResultAdapter() {
                        @Override
                        public void onPermissionDenied(String... permission) {
                            super.onPermissionDenied(permission);
                            com.risenb.expand.utils.Log.e("--------->onPermissionDenied");
                            makeText("请在-应用设置-权限-中，允许示例商城拨打电话权限！");
                        }

                        @Override
                        public void onPermissionGranted(String... permission) {
                            super.onPermissionGranted(permission);
                            // Reads the shop phone from goodBean, which the page must already have
                            // delivered through showButtonA.
                            Constans.showDialog(getActivity(), "拨打电话", goodBean.getShopinfo().getPhone(), "取消", "确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + goodBean.getShopinfo().getPhone()));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                    // Permission is checked again at the moment of dialing because
                                    // ACTION_CALL needs CALL_PHONE at run time; if it is missing,
                                    // the tap does nothing.
                                    if (ActivityCompat.checkSelfPermission(GoodUI.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        return;
                                    }
                                    getActivity().startActivity(intent);
                                }
                            });
                        }

                        @Override
                        public void onRationalShow(String... permission) {
                            super.onRationalShow(permission);
                            com.risenb.expand.utils.Log.e("--------->onRationalShow");
                        }
                    });

                } else if (url.indexOf("file:///api/app/cart/toaddcart") != -1) {
                    // For example, a URL ending in "toaddcart?proid=12&type=1" sends "12", the
                    // fixed "1", "1" and an empty string to AddCarUtils.addCart.
                    Uri uri = Uri.parse(url);
                    AddCarUtils.getInstance().addCart(uri.getQueryParameter("proid"), "1", uri.getQueryParameter("type"), "");
                } else if (url.indexOf("api/app/pro/toprocomment") != -1) {
                    // Switches to the comment tab as title2() does, then also reloads page 1.
                    tv_title_line1.setVisibility(View.INVISIBLE);
                    tv_title_line2.setVisibility(View.VISIBLE);
                    wv_good.setVisibility(View.GONE);
                    ll_good_replay.setVisibility(View.VISIBLE);
                    onRefresh();
                } else if (url.indexOf("api/app/pro/towinner") != -1) {
                    Intent intent = new Intent(getActivity(), WinningUI.class);
                    // Passes the product id and the packings skiid to the winners screen.
                    intent.putExtra("sid", goodBean.getId());
                    intent.putExtra("skiid", goodBean.getPackings().getSkiid());
                    startActivity(intent);
                } else if (isAppPage(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.d("url", "no activity for:" + url);
                    }
                }
                return true;

            }
        }); // 设置WebViewClient类


        // Intent type "9" loads a different bundled page with an extra skiid taken from the
        // "activityid" extra, shows the two-tab header and fetches comments at once. Every other
        // type sets a single title, chosen by type "8", "4" or neither, and hides the header.
        if (!"9".equals(getIntent().getStringExtra("type"))) {

            if (getIntent().getStringExtra("type").equals("8")) {
                setTitle("预售详情");
            } else if (getIntent().getStringExtra("type").equals("4")) {
                setTitle("抢购详情");
            } else {
                setTitle("商品详情");
            }

            title2.setVisibility(View.GONE);
            ll_title_line.setVisibility(View.GONE);
            // For id "100" and type "4" this gives
            // prodetail.html?skuid=100&longitude=…&latitude=…&type=4&token=…&ch=1, with the
            // location taken from Constans.locationBean.
            String url = "file:///android_asset/h5/prodetail.html?skuid=" + getIntent().getStringExtra("id") + "&longitude=" + Constans.locationBean.getLng() + "&latitude=" + Constans.locationBean.getLat() + "&type=" + getIntent().getStringExtra("type") +
                    "&token=" + application.getC() + "&ch=1";
            webView.loadUrl(url);
        } else {
            String url = "file:///android_asset/h5/prodetailshichi.html?skuid=" + getIntent().getStringExtra("id") + "&skiid=" + getIntent().getStringExtra("activityid") + "&longitude=" + Constans.locationBean.getLng() + "&latitude=" +
                    Constans.locationBean.getLat() + "&type=" + getIntent().getStringExtra("type") + "&token=" + application.getC() + "&ch=1";

            webView.loadUrl(url);
            title.setText("商品详情");
            title2.setVisibility(View.VISIBLE);
            tv_title_line1.setVisibility(View.VISIBLE);
            tv_title_line2.setVisibility(View.GONE);
            ll_title_line.setVisibility(View.VISIBLE);
            goodsEvaluteP.get_getprodcmt();
        }

    }

    /**
     * Bundled asset URLs count as in-app. Any other URL must match the configured service host in
     * scheme, host and port. Scheme and host compare without case. Uri.getPort returns -1 when no
     * port is written, so a URL adding ":8443" to a port-less service host does not match.
     */
    private boolean isAppPage(String url) {
        if (url == null) {
            return false;
        }
        if (url.startsWith("file:///android_asset/")) {
            return true;
        }
        Uri target = Uri.parse(url);
        Uri service = Uri.parse(getResources().getString(R.string.service_host_address));
        return target.getScheme() != null && target.getHost() != null
                && target.getScheme().equalsIgnoreCase(service.getScheme())
                && target.getHost().equalsIgnoreCase(service.getHost())
                && target.getPort() == service.getPort();
    }

    /**
     * Page, count, size and product id are the values GoodsEvaluteP reads when building a comment
     * request. The size is ten per page, and the id comes from the intent, not from goodBean.
     */
    @Override
    public int getPager() {
        return pager;
    }

    @Override
    public String getProcount() {
        return "1";
    }

    @Override
    public String getSize() {
        return "10";
    }

    @Override
    public String getSid() {
        return getIntent().getStringExtra("id");
    }

    /**
     * A refresh result replaces the list and rewrites the count as "(n)" and the rating text;
     * addResult appends instead. Each ends its own spinner.
     */
    @Override
    public void setResult(GoodsEvaluteBean bean) {
        tv_goodscount.setText("(" + bean.getCmtcount() + ")");
        tv_cmtgood.setText("好评率" + bean.getCmtgood());
        goodsEvaluteAdapter.setList(bean.getList());
        xrv_good_replay.refreshComplete();
    }

    @Override
    public void addResult(GoodsEvaluteBean bean) {
        goodsEvaluteAdapter.addList(bean.getList());
        xrv_good_replay.loadMoreComplete();
    }


    // H5 页面回传商品详情数据后刷新底部菜单、分享和收藏状态
    public class JSHook {

        /**
         * Called by the page on a WebView background thread, so all view work is posted with
         * runOnUiThread. Empty input is ignored. The JSON is parsed twice: the outer BaseBean,
         * then its data string as GoodDetialBean.
         */
        @JavascriptInterface
        public void showButtonA(final String jsonStr) {
            com.risenb.expand.utils.Log.e("---------->" + jsonStr);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(jsonStr)) {
                        return;
                    }
                    BaseBean bean = JSONObject.parseObject(jsonStr, BaseBean.class);

                    goodBean = JSONObject.parseObject(bean.getData(), GoodDetialBean.class);

                    String url = "";
                    String skiid = "";

                    // "&skiid=…" is appended only when packings exist; otherwise the share URL
                    // ends after the type.
                    if (goodBean.getPackings() != null) {
                        skiid = "&skiid=" + goodBean.getPackings().getSkiid();
                    }

                    if (!"9".equals(getIntent().getStringExtra("type"))) {
                        // For example, id 5, type 2 and skiid 7 give service host +
                        // "/api/app/details/prodetail?skuid=5&type=2&skiid=7"; intent type "9"
                        // uses the scprodetail path instead.
                        url = getResources().getString(R.string.service_host_address) + "/api/app/details/prodetail?skuid=" + goodBean.getId() + "&type=" + goodBean.getType() + skiid;
                    } else {
                        url = getResources().getString(R.string.service_host_address) + "/api/app/details/scprodetail?skuid=" + goodBean.getId() + "&type=" + goodBean.getType() + skiid;
                    }

                    sharePopUtils.setShare(GoodUI.this, url, "示例商城", goodBean.getTitle(), goodBean.getImgurl(), umShareListener);

                    // Product type "3" replaces the bottom menu with the sign button. Its state
                    // comes from packings.isact(): false shows the gray, disabled "已报名" look, and
                    // true shows the orange, enabled "立即报名" one.
                    if ("3".equals(goodBean.getType())) {
                        ll_good_menu.setVisibility(View.GONE);

                        tv_good_sign.setVisibility(View.VISIBLE);

                        if (!goodBean.getPackings().isact()) {
                            tv_good_sign.setText("已报名");
                            tv_good_sign.setBackgroundResource(R.color.grayb7);
                            tv_good_sign.setEnabled(false);
                            tv_good_sign.setClickable(false);
                        } else {
                            tv_good_sign.setText("立即报名");
                            tv_good_sign.setBackgroundResource(R.color.orange);
                            tv_good_sign.setEnabled(true);
                            tv_good_sign.setClickable(true);
                        }

                    } else {
                        ll_good_menu.setVisibility(View.VISIBLE);
                        tv_good_sign.setVisibility(View.GONE);
                        if (goodBean != null) {
                            // Product type "2" offers the buy button; every other type offers the
                            // cart button instead.
                            if ("2".equals(goodBean.getType())) {
                                tv_good_car.setVisibility(View.GONE);
                                tv_good_buy.setVisibility(View.VISIBLE);
                            } else {
                                tv_good_car.setVisibility(View.VISIBLE);
                                tv_good_buy.setVisibility(View.GONE);
                            }
                        }

                        // Hides the two-tab header again for intent types other than "9".
                        if (!"9".equals(getIntent().getStringExtra("type"))) {
                            ll_title_line.setVisibility(View.GONE);
                            title2.setVisibility(View.GONE);
                            title.setVisibility(View.VISIBLE);
                            tv_title_line1.setVisibility(View.GONE);
                            tv_title_line2.setVisibility(View.GONE);
                        }
                    }

                    id = goodBean.getId();

                    // Uses the same color and icon pairs as collectSuccess and
                    // cancleCollectSuccess, so the icon matches the flag whichever path set it.
                    if (goodBean.isfavorites()) {
                        tv_good_collect.setTextColor(Color.parseColor("#faa93d"));
                        tv_good_collect.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.good_collect_p, 0, 0);
                    } else {
                        tv_good_collect.setTextColor(Color.parseColor("#333333"));
                        tv_good_collect.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.good_collect, 0, 0);
                    }

                }
            });

        }

    }

    @Override
    public void collectSuccess() {
        // Updating the local flag makes the next collect tap send recollectpro.
        goodBean.setIsfavorites(true);
        tv_good_collect.setTextColor(Color.parseColor("#faa93d"));
        tv_good_collect.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.good_collect_p, 0, 0);
    }

    @Override
    public void cancleCollectSuccess() {
        goodBean.setIsfavorites(false);
        tv_good_collect.setTextColor(Color.parseColor("#333333"));
        tv_good_collect.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.good_collect, 0, 0);
    }

    @Override
    public void setShopCount(String shopCount) {
        // The badge is hidden for null, empty or "0"; any other string, such as "3", is shown as
        // it is.
        if (TextUtils.isEmpty(shopCount) || "0".equals(shopCount)) {
            tv_good_count.setVisibility(View.GONE);
        } else {
            tv_good_count.setVisibility(View.VISIBLE);
            tv_good_count.setText(shopCount);
        }
    }

    @Override
    public void addSuccess() {
        // After a cart add succeeds, the badge count is fetched again; addSuccess2 does the same.
        goodP.getCount();
    }

    @Override
    public String getShopId() {
        return goodBean.getShopid();
    }

    @Override
    public void signSuccess() {
        tv_good_sign.setText("已报名");
        tv_good_sign.setBackgroundResource(R.color.grayb7);
        tv_good_sign.setEnabled(false);
        tv_good_sign.setClickable(false);
    }


    @Override
    public String getType() {
        return goodBean.getType();
    }

    /**
     * Only product type "4" sends its packings skiid; all others send an empty string.
     */
    @Override
    public String getActid() {
        if ("4".equals(goodBean.getType())) {
            return goodBean.getPackings().getSkiid();
        } else {
            return "";
        }
    }

    @Override
    public String getLongitude() {
        // Coordinates come from Constans.shopBean, not from the locationBean used in the page URL.
        return String.valueOf(Constans.shopBean.getLongitude());
    }

    @Override
    public String getLatitude() {
        return String.valueOf(Constans.shopBean.getLatitude());
    }

    @Override
    public void addSuccess2() {
        goodP.getCount();
    }

    /**
     * After a completed share, share points are requested when application.getC() is non-empty.
     * Errors are only logged, and a cancel does nothing.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.d("platks", "platform" + platform);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            Log.d("plat", "platform" + platform);
            if (!TextUtils.isEmpty(application.getC())) {
                goodP.get_sharepoint();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    public String getaddtype() {
        return "0";
    }

    @OnClick({R.id.ll_good_collect})
    void collect() {

        // Without a value in application.getC(), the user goes to login first. Before product data
        // arrives the tap does nothing; after that, the current favorite flag picks collect or
        // uncollect.
        if (TextUtils.isEmpty(application.getC())) {
            startActivity(new Intent(getActivity(), LoginOneUI.class));
            return;
        }
        if (goodBean != null) {
            if (goodBean.isfavorites()) {
                goodP.recollectpro();
            } else {
                goodP.collectpro();
            }
        }
    }

    @OnClick({R.id.tv_good_car})
    void addCart() {

        if (TextUtils.isEmpty(application.getC())) {
            startActivity(new Intent(getActivity(), LoginOneUI.class));
            return;
        }
        goodP.addCart();

    }

    @OnClick({R.id.ll_good_service})
    void toService() {

        startActivity(new Intent(getActivity(), KefuActivity.class));

    }

    @OnClick({R.id.ll_good_cart})
    void toCart() {

        // Clears the activities above TabUI, closes this one, and selects the fifth tab on the
        // TabUI instance.
        UIManager.getInstance().popOtherActivity(TabUI.class);
        finish();
        TabUI.getTabUI().setCurrentTabByTag(EnumTAB.TAB5);

    }

    @OnClick({R.id.tv_good_sign})
    void sign() {

        if (TextUtils.isEmpty(application.getC())) {
            startActivity(new Intent(getActivity(), LoginOneUI.class));
            return;
        }

        // Sends the packings skiid and product id; this button is shown only for product type "3".
        goodP.signUp(goodBean.getPackings().getSkiid(), goodBean.getId());

    }

    @OnClick({R.id.tv_good_buy})
    void tuBuy() {

        if (TextUtils.isEmpty(application.getC())) {
            startActivity(new Intent(getActivity(), LoginOneUI.class));
            return;
        }

        if (goodBean == null) {
            return;
        }
        // For product types "2" and "4", the price is overwritten with packings.getSkiprice()
        // before goodBean is serialized. The change stays on goodBean for later taps.
        if ("2".equals(goodBean.getType()) || "4".equals(goodBean.getType())) {
            goodBean.setPrice(goodBean.getPackings().getSkiprice());
        }

        Intent intent = new Intent(getActivity(), ConfirmOrderUI.class);
        intent.putExtra("data", JSONObject.toJSONString(goodBean));

        // Intent type "8" passes goodType 2 to the order screen and all others pass 0; the "type"
        // extra there is fixed at 2.
        if (getIntent().getStringExtra("type").equals("8")) {
            intent.putExtra("goodType", 2);
        } else {
            intent.putExtra("goodType", 0);
        }
        intent.putExtra("type", 2);

        startActivity(intent);

    }

    @OnClick({R.id.tv_right})
    void share(View view) {

        sharePopUtils.showAtLocation();

    }

    @OnClick({R.id.title})
    void title() {
        // Back to the detail tab: the web page shows again and the comment list hides.
        tv_title_line1.setVisibility(View.VISIBLE);
        tv_title_line2.setVisibility(View.INVISIBLE);
        wv_good.setVisibility(View.VISIBLE);
        ll_good_replay.setVisibility(View.GONE);
    }

    @OnClick({R.id.title2})
    void title2() {
        // Shows the comment list without reloading it, unlike the page's comment link, which also
        // calls onRefresh.
        tv_title_line1.setVisibility(View.INVISIBLE);
        tv_title_line2.setVisibility(View.VISIBLE);
        wv_good.setVisibility(View.GONE);
        ll_good_replay.setVisibility(View.VISIBLE);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so the share SDK can deliver outcomes from the platform
        // apps to umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void loadFail() {
        // A failed load-more gives its page back, so the next one asks for the same page.
        if (pager > 1) {
            // For example, page 3 fails, so pager drops to 2 and the next onLoadMore asks for 3
            // again; a failed refresh stays at 1.
            pager--;
        }
        // Both completion calls run because the failure may belong to either a refresh or a
        // load-more.
        xrv_good_replay.refreshComplete();
        xrv_good_replay.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        // Reset before the request, because GoodsEvaluteP reads the page through getPager.
        pager = 1;
        goodsEvaluteP.get_getprodcmt();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so getPager already returns the next page, e.g. 1 becomes
        // 2.
        pager++;
        goodsEvaluteP.get_getprodcmt();
    }
}
