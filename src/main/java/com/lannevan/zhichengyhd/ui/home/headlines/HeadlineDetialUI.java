/*
 * Detail screen for one headline. It loads a page into a WebView and offers to share the same
 * address. The URL joins two string resources, "ch=1&id=" and the "id" extra. The right title-bar
 * button opens the share popup. When a share finishes and application.getC() is non-empty, the
 * share is reported to the server through HeadLineDetailsP. setControlBasis creates the presenter
 * and popup that prepareData, the click handler and the share listener use.
 */
package com.lannevan.zhichengyhd.ui.home.headlines;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.pop.SharePopUtils;
import com.lannevan.zhichengyhd.ui.BaseUI;

public class HeadlineDetialUI extends BaseUI implements HeadLineDetailsP.HeadLineDetailsFace {

    @BindView(R.id.wv_headline_detial)
    WebView wv_headline_detial;
    private SharePopUtils sharePopUtils;
    private HeadLineDetailsP headLineDetailsP;


    @Override
    protected int getLayout() {
        return R.layout.ui_headline_detial;
    }

    @Override
    protected void setControlBasis() {
        setTitle("详情");
        rightVisible(R.drawable.share);
        // This activity serves both as the (empty) view interface and as the activity the
        // presenter works with.
        headLineDetailsP = new HeadLineDetailsP(this, this);
        sharePopUtils = new SharePopUtils(wv_headline_detial, getActivity(), R.layout.pop_share);

    }

    @Override
    protected void back() {

        finish();
    }

    @Override
    protected void prepareData() {


        bind(wv_headline_detial);
        // The share uses the same URL the WebView loads, with the "title" and "Bytitle" extras as
        // texts, an empty string argument and umShareListener for results. For example, an "id"
        // extra of 42 ends the URL with "ch=1&id=42". A missing extra is concatenated as "null".
        sharePopUtils.setShare(this, getResources().getString(R.string.service_host_address) + getResources().getString(R.string.newsinfo) + "ch=1&id=" + getIntent().getStringExtra("id"), getIntent().getStringExtra("title"), getIntent().getStringExtra("Bytitle"), "", umShareListener);

    }

    /**
     * Sets layout, zoom, DOM storage, app cache and file access on the WebView, keeps link clicks
     * inside it, and then loads the headline URL.
     */
    public void bind(WebView webView) {
        webView.setVerticalScrollbarOverlay(true);
        WebSettings webSettings = webView.getSettings();
        // 如果访问的页面中有Javascript，则webview必须设置支持Javascript。
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8); // 设置缓冲大小为8M
        webView.getSettings().setAllowFileAccess(true); // 设置可以访问文件
        webView.getSettings().setAppCacheEnabled(true); // 应用可以有缓存
        // Activity implements the context-menu listener interface, so long-press menus on the page
        // go to this activity's onCreateContextMenu.
        webView.setOnCreateContextMenuListener(this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        webView.loadUrl(getResources().getString(R.string.service_host_address) + getResources().getString(R.string.newsinfo) + "ch=1&id=" + getIntent().getStringExtra("id"));
    }

    @OnClick(R.id.ll_right)
    void share(View view) {
        sharePopUtils.showAtLocation();
    }

    /**
     * 友盟分享回调
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            if (!TextUtils.isEmpty(application.getC())) {
                headLineDetailsP.get_sharepoint();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
