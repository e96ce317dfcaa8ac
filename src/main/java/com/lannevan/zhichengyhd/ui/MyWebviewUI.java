/*
 * Reads the title and type extras from the launching Intent, shows the title, and loads one page
 * built from the host resource, the type and a fixed ch value into a WebView with JavaScript and
 * DOM storage turned on.
 */
package com.lannevan.zhichengyhd.ui;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lannevan.zhichengyhd.R;

/**
 * 协议页面：按 "type" 取服务器上的文章（服务协议 201、隐私政策 20），标题用 "title"。
 */
public class MyWebviewUI extends BaseUI {
    private WebView webview;

    @Override
    protected int getLayout() {
        return R.layout.ui_my_webview;
    }

    @Override
    protected void setControlBasis() {
        setTitle(getIntent().getStringExtra("title"));
        webview = (WebView) findViewById(R.id.webview);
    }

    @Override
    protected void prepareData() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // A missing type extra is joined in as the text "null".
        webview.loadUrl(getResources().getString(R.string.service_host_address) + "/api/app/news/info?type="
                + getIntent().getStringExtra("type") + "&ch=1");
    }

    @Override
    protected void back() {
        // Closes the screen directly, the same as BaseUI's default, so back never steps through
        // the WebView's own page history.
        finish();
    }
}
