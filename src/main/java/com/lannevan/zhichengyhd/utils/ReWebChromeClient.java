/*
 * Routes a web page's file-input request from the WebView to the OpenFileChooserCallBack given at
 * construction, so a screen can pick files and hand the result back. The openFileChooser overloads
 * are public but not overrides. The three-argument form drops capture and falls through to the
 * two-argument one, which passes a single-URI callback on. onShowFileChooser passes the multi-URI
 * callback and the chooser parameters straight through and returns the screen's answer.
 */
package com.lannevan.zhichengyhd.utils;

import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 网页里选择文件（input type=file）时交给界面处理：5.0 以下走 openFileChooser，5.0 及以上走 onShowFileChooser。
 */
public class ReWebChromeClient extends WebChromeClient {

    /**
     * Set only in the constructor; each chooser request calls into it with no null check.
     */
    private OpenFileChooserCallBack mOpenFileChooserCallBack;

    public ReWebChromeClient(OpenFileChooserCallBack openFileChooserCallBack) {
        mOpenFileChooserCallBack = openFileChooserCallBack;
    }

    /**
     * Android 3.0+（WebView 通过反射调用）
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        mOpenFileChooserCallBack.openFileChooserCallBack(uploadMsg, acceptType);
    }

    /**
     * Android 4.1+（WebView 通过反射调用）
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        openFileChooser(uploadMsg, acceptType);
    }

    /**
     * Android 5.0+
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returning true promises the WebView that the callback will later be given the chosen
        // URIs or null.
        return mOpenFileChooserCallBack.openFileChooserCallBackAndroid5(webView, filePathCallback, fileChooserParams);
    }

    public interface OpenFileChooserCallBack {
        /**
         * 5.0 以下选择文件，选完把结果交给 uploadMsg（取消时交 null）
         */
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

        /**
         * 5.0 及以上选择文件，选完把结果交给 valueCallback（取消时交 null）
         *
         * @return true 表示已接手处理
         */
        boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams);
    }
}
