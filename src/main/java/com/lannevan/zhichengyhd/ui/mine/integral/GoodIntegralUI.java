/*
 * Shows a points-redeemable product's detail page in a WebView loaded from a bundled HTML asset,
 * and links that page to native calling, sharing and redeeming. setControlBasis configures the
 * WebView through bind, which loads the page with the product id from the launching intent, the
 * stored coordinates and the token. The page reports the product as JSON through the bridge object
 * named Android. showButtonA stores it in goodBean and id and sets up the share popup. Redeeming,
 * the favourite callbacks and most GoodP getters read goodBean, so they rely on that callback
 * having run.
 */
package com.lannevan.zhichengyhd.ui.mine.integral;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.BaseBean;
import com.lannevan.zhichengyhd.beans.GoodDetialBean;
import com.lannevan.zhichengyhd.pop.SharePopUtils;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.home.GoodP;
import com.lannevan.zhichengyhd.utils.Constans;
import com.lannevan.zhichengyhd.utils.permission.PermissionUtils;
import com.lannevan.zhichengyhd.utils.permission.callback.PermissionResultAdapter;

/**
 * 积分兑商品详情
 */
public class GoodIntegralUI extends BaseUI implements GoodP.GoodFace {

    @BindView(R.id.wv_good)
    WebView wv_good;

    private GoodP goodP;
    private SharePopUtils sharePopUtils;
    /**
     * Null until showButtonA parses the page's data. sign checks for null, but the favourite
     * callbacks and getters do not.
     */
    private GoodDetialBean goodBean;

    @Override
    protected int getLayout() {
        return R.layout.ui_goodintegraldetails;
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("积分商品详情");
        rightVisible(R.drawable.share);
        // The popup is anchored to the web view; its share content is filled in later by
        // showButtonA.
        sharePopUtils = new SharePopUtils(wv_good, getActivity(), R.layout.pop_share);
        bind(wv_good);
    }

    @Override
    protected void prepareData() {
        // GoodP pulls the request values it needs back through the GoodFace getters below.
        goodP = new GoodP(this, getActivity());
    }

    @Override
    protected void onResume() {
        super.onResume();
        TextUtils.isEmpty(application.getC());
    }

    public void bind(WebView wv_good) {
        wv_good.setVerticalScrollbarOverlay(true);
        wv_good.clearCache(true);//清除缓存
        WebSettings webSettings = wv_good.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setLayoutAlgorithm( WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Exposes a JSHook to page script under the name Android, which is how the asset page
        // delivers the product JSON to showButtonA.
        wv_good.addJavascriptInterface(new JSHook(), "Android");

        wv_good.getSettings().setDomStorageEnabled(true);
        wv_good.getSettings().setAppCacheMaxSize(1024*1024*8);
        wv_good.getSettings().setAllowFileAccess(true);
        wv_good.getSettings().setAppCacheEnabled(true);
        wv_good.setOnCreateContextMenuListener(this);
        // Every navigation returns true here, so the WebView never follows a link by itself; only
        // URLs accepted by isAppUrl are loaded back into it.
        wv_good.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                com.risenb.expand.utils.Log.e("---------->"+url);
                if(url.indexOf("tel://") != -1){
                    final String tel = url.substring(6, url.length());
                    PermissionUtils.getInstance().request(getActivity(),
                            new String[]{Manifest.permission.CALL_PHONE},
                            new PermissionResultAdapter() {
                                @Override
                                public void onPermissionGranted(String... permissions) {
                                    super.onPermissionGranted(permissions);
                                    Constans.showDialog(getActivity(), "拨打电话", tel, "取消", "确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(Intent.ACTION_CALL,Uri.parse("tel:" + tel));
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            // The permission is checked again when the user
                                            // confirms, because ACTION_CALL needs CALL_PHONE at
                                            // that moment; if it is missing, confirming does
                                            // nothing.
                                            if (ActivityCompat.checkSelfPermission(GoodIntegralUI.this,
                                                    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                                return;
                                            }

                                            getActivity().startActivity(intent);
                                        }
                                    });
                                }

                                @Override
                                public void onPermissionDenied(String... permissions) {
                                    super.onPermissionDenied(permissions);
                                    com.risenb.expand.utils.Log.e("--------->onPermissionDenied");
                                    makeText("请在-应用设置-权限-中，允许示例商城拨打电话权限！");
                                }

                                @Override
                                public void onRationalShow(String... permissions) {
                                    super.onRationalShow(permissions);
                                    com.risenb.expand.utils.Log.e("--------->onRationalShow");
                                }
                            });
                }else if (isAppUrl(url)) {
                    view.loadUrl(url);
                } else {
                    // Other URLs go to the system as ACTION_VIEW. If no app handles them, the
                    // error is logged and the tap is dropped.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        getActivity().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        com.risenb.expand.utils.Log.e("---------->" + e.getMessage());
                    }
                }
                return true;
            }
        });

        com.risenb.expand.utils.Log.e("----=id="+getIntent().getStringExtra("id")+"&longitude="+ Constans.locationBean.getLng()+"&latitude="+Constans.locationBean.getLat());
        // Without a location, Constans.locationBean is empty and gives 0 coordinates. The token from
        // application.getC() is appended as is.
        wv_good.loadUrl("file:///android_asset/h5/pointsdetail.html?id="+getIntent().getStringExtra("id")+"&Longitude=" + Constans.locationBean.getLng() + "&Latitude=" +Constans.locationBean.getLat()+"&token=" + application.getC());
    }

    /**
     * Decides which URLs stay inside this WebView. A null URL is rejected, and asset URLs are
     * accepted unless their text contains "..". Any other URL passes only if its scheme and host
     * both equal those of service_host_address, ignoring case.
     */
    private boolean isAppUrl(String url) {
        if (url == null) {
            return false;
        }
        if (url.startsWith("file:///android_asset/")) {
            return !url.contains("..");
        }
        Uri target = Uri.parse(url);
        Uri service = Uri.parse(getResources().getString(R.string.service_host_address));
        // Port, path and query are not compared, so any path on the service host passes. A URL
        // with no host, such as about:blank, fails.
        return target.getScheme() != null && target.getHost() != null
                && target.getScheme().equalsIgnoreCase(service.getScheme())
                && target.getHost().equalsIgnoreCase(service.getHost());
    }

    public class JSHook {

        @JavascriptInterface
        public void showButtonA(final String json) {
            com.risenb.expand.utils.Log.e("---------->"+json);
            // The work is posted to the UI thread because it updates fields and the share popup
            // that the UI code also reads.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An empty payload is ignored and leaves any earlier goodBean in place.
                    if(TextUtils.isEmpty(json)){
                        return;
                    }
                    // The JSON is a wrapper whose data field holds the product as a second JSON
                    // string, so it is parsed twice.
                    BaseBean baseBean = JSONObject.parseObject(json, BaseBean.class);
                    goodBean = JSONObject.parseObject(baseBean.getData(), GoodDetialBean.class);
                    // The share link is the service host plus the integral-details path and this
                    // product's id.
                    String shareurl = getResources().getString(R.string.service_host_address) + "/api/app/details/integralDetails?id=" + goodBean.getId();
                    sharePopUtils.setShare(GoodIntegralUI.this,shareurl, goodBean.getGoodname(), goodBean.getGoodtitle(), goodBean.getGoodimg(), umShareListener);
                    boolean packing = "3".equals(goodBean.getType());
                    id = goodBean.getId();
                    boolean isfavorites = goodBean.isfavorites();
                }
            });
        }
    }

    /**
     * Set only by showButtonA; getSid returns null before the page has reported.
     */
    private String id;

    @OnClick({R.id.tv_good_exchange})
    void sign(){
        if(goodBean==null){
            return;
        }
        Intent intent = new Intent(getActivity(), IntegralConfirmOrderUI.class);
        intent.putExtra("data", JSONObject.toJSONString(goodBean));
        intent.putExtra("type",2);
        startActivity(intent);
    }

    @OnClick({R.id.ll_right})
    void share(View view){
        sharePopUtils.showAtLocation();
    }
    /**
     * Share callbacks. A completed share asks GoodP for share points only when application.getC()
     * is non-empty.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.d("plat", "platform" + share_media);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            com.risenb.expand.utils.Log.d("plat", "platform" + platform);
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the platform app the share SDK launched must be forwarded here so the SDK
        // can finish the share and call umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        com.risenb.expand.utils.Log.e("================", requestCode+"====" + requestCode + "date" + data);
    }

    @Override
    public void signSuccess() {

    }


    @Override
    public void collectSuccess() {
        // Only the local flag changes; the page is not reloaded.
        goodBean.setIsfavorites(true);
    }

    @Override
    public void cancleCollectSuccess() {
        goodBean.setIsfavorites(false);
    }

    @Override
    public void addSuccess() {

    }

    @Override
    public String getShopId() {
        return goodBean.getShopid();
    }

    @Override
    public String getProcount() {
        // Requests always use a count of one.
        return "1";
    }

    @Override
    public String getType() {
        return goodBean.getType();
    }

    /**
     * Only type "4" uses the packing's skiid; every other type sends an empty string.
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
    public String getaddtype() {
        return "0";
    }

    @Override
    public void setShopCount(String shopCount) {

    }

    /**
     * Coordinates come from Constans.locationBean as strings, the same source bind used for the
     * page URL.
     */
    @Override
    public String getLongitude() {
        return String.valueOf(Constans.locationBean.getLng());
    }

    @Override
    public String getLatitude() {
        return String.valueOf(Constans.locationBean.getLat());
    }


    @Override
    public String getSid() {
        return id;
    }

}
