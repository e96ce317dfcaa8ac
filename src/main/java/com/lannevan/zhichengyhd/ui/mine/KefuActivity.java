/*
 * Customer service screen that loads a chat page in a WebView and answers the page's file upload
 * requests with a gallery image, a new camera photo or files from a content picker. File chooser
 * requests arrive through the two OpenFileChooserCallBack methods, which store the pending
 * ValueCallback in mUploadMsg (single Uri) or mUploadMsgForAndroid5 (Uri array). showOptions
 * checks permissions and starts the gallery or camera activity. onActivityResult then turns the
 * returned data into Uris for the stored callback. Paths that cannot produce a file send null to
 * the stored callback, mostly through restoreUploadMsg, so the page is not left waiting.
 */
package com.lannevan.zhichengyhd.ui.mine;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.utils.ContentUtil;
import com.lannevan.zhichengyhd.utils.ImageUtil;
import com.lannevan.zhichengyhd.utils.JSAndroid;
import com.lannevan.zhichengyhd.utils.PermissionUtil;
import com.lannevan.zhichengyhd.utils.ReWebChromeClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 客服中心
 */
public class KefuActivity extends BaseUI implements ReWebChromeClient.OpenFileChooserCallBack {

    @BindView(R.id.mWebView)
    WebView mWebView;

    /**
     * Only https links on this URL's host stay inside the WebView; shouldOverrideUrlLoading hands
     * every other link to an outside app.
     */
    private String baseUrl = "https://tb.53kf.com/code/app/YOUR_53KF_APP_ID/1";

    /**
     * Request codes for onActivityResult are 0 for a gallery pick and 2 for a camera capture; the
     * multi-file picker uses the literal 1.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 0;
    private static final int REQUEST_CODE_TAKE_PHOTO = 2;
    /**
     * Where the camera is asked to write its photo; it is also the fallback result when the camera
     * returns no data.
     */
    private Uri imageUri;
    /**
     * Kept so ImageUtil.retrievePath can read the pick intent again when it resolves the returned
     * image.
     */
    private Intent mSourceIntent;
    /**
     * Pending single-file callback from openFileChooserCallBack; restoreUploadMsg answers it with
     * null and clears it when no file can be produced.
     */
    private ValueCallback<Uri> mUploadMsg;

    /**
     * Request code passed to PermissionUtil.requestPermissions.
     */
    private static final int P_CODE_PERMISSIONS = 101;

    @BindView(R.id.back)
    RelativeLayout backBtn;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("客服");
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_kefu_rg;
    }

    @Override
    protected void prepareData() {
        // The back button becomes visible 2000 ms after prepareData runs, not at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backBtn.setVisibility(View.VISIBLE);
            }
        }, 2000);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);

        // Mixed content mode exists only from Lollipop on; ALWAYS_ALLOW lets the https page load
        // http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(true);
        // LOAD_NO_CACHE makes each load go to the network instead of using cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        // The page can call JSAndroid's JavaScript-exposed methods through a global object named
        // Android.
        mWebView.addJavascriptInterface(new JSAndroid(this), "Android");

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("kefu", "shouldOverrideUrlLoading: " + url);
                Uri target = Uri.parse(url);
                // For example, an https link on baseUrl's host is loaded in this WebView; an http
                // link on the same host, a link to another host, or a tel: link fails the test and
                // goes to the else branch.
                if ("https".equals(target.getScheme()) && Uri.parse(baseUrl).getHost().equals(target.getHost())) {
                    view.loadUrl(url);
                    return false;
                } else {
                    try {
                        // Other links open through ACTION_VIEW in the browsable category; clearing
                        // component and selector leaves the choice to the system's resolution.
                        // Returning true keeps the WebView from loading them, and a failure such
                        // as no matching app is only printed.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                            intent.setSelector(null);
                        }
                        KefuActivity.this.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.i("kefu", "onPageStarted");
                // Shown on each page start, which undoes a hide from an earlier main-frame error.
                mWebView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.i("kefu", "onPageFinished");
                TextUtils.isEmpty(view.getTitle());
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.i("kefu", "onReceivedError");
                // Only a failure of the page itself hides the WebView; errors for sub-resources
                // such as images leave it visible.
                if (request.isForMainFrame()) {
                    mWebView.setVisibility(View.GONE);
                }
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                Log.i("kefu", "onReceivedSslError");
                // handler.cancel stops the load on any SSL error, so a page with a certificate
                // problem is not shown.
                handler.cancel();
            }
        });

        mWebView.loadUrl(baseUrl);

        // The chrome client is built with this activity, which receives its file chooser calls.
        mWebView.setWebChromeClient(new ReWebChromeClient(this));

    }

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        mUploadMsg = uploadMsg;
        showOptions();
    }

    public ValueCallback<Uri[]> mUploadMsgForAndroid5;

    /**
     * Android 5.0 及以上的文件选择回调
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // The callback is stored before the mode is checked, so restoreUploadMsg and
        // onActivityResult can answer it later. Returning true tells the WebView the request is
        // handled and that valueCallback will be called.
        mUploadMsgForAndroid5 = valueCallback;

        // Single-file mode offers gallery or camera; multiple mode opens a content picker for any
        // type, answered under request code 1 in onActivityResult.
        if (fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN) {
            showOptions();
        } else if (fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, 1);
        }
        return true;
    }

    public void showOptions() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Cancelling the dialog with back or an outside touch releases the pending callback
        // through restoreUploadMsg.
        builder.setOnCancelListener(new DialogOnCancelListener());
        builder.setTitle("请选择操作");
        String[] options = {"相册", "拍照"};
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Item 0 is the gallery and item 1 is the camera.
                if (which == 0) {
                    if (PermissionUtil.isOverMarshmallow()) {
                        // On Android M and later, a missing permission ends this attempt: the page
                        // gets null, all three permissions are requested, and the user has to
                        // start the upload again.
                        if (!PermissionUtil
                                .isPermissionValid(KefuActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            Toast.makeText(KefuActivity.this, "请去\"设置\"中开启本应用的图片媒体访问权限", Toast.LENGTH_SHORT)
                                    .show();
                            restoreUploadMsg();
                            requestPermissionsAndroidM();
                            return;
                        }
                    }
                    // If starting the picker throws, the pending callback is released with null,
                    // so the page does not keep waiting.
                    try {
                        mSourceIntent = ImageUtil.choosePicture();
                        startActivityForResult(mSourceIntent, REQUEST_CODE_PICK_IMAGE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(KefuActivity.this, "请去\"设置\"中开启本应用的图片媒体访问权限", Toast.LENGTH_SHORT)
                                .show();
                        restoreUploadMsg();
                    }

                } else {
                    if (PermissionUtil.isOverMarshmallow()) {
                        if (!PermissionUtil.isPermissionValid(KefuActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            Toast.makeText(KefuActivity.this, "请去\"设置\"中开启本应用的图片媒体访问权限", Toast.LENGTH_SHORT)
                                    .show();
                            restoreUploadMsg();
                            requestPermissionsAndroidM();
                            return;
                        } else {
                            // The camera branch checks write storage first and then the camera;
                            // either one missing takes the same release-and-request path.
                            if (!PermissionUtil.isPermissionValid(KefuActivity.this, Manifest.permission.CAMERA)) {
                                Toast.makeText(KefuActivity.this, "请去\"设置\"中开启本应用的相机权限", Toast.LENGTH_SHORT)
                                        .show();
                                restoreUploadMsg();
                                requestPermissionsAndroidM();
                                return;
                            }
                        }

                    }
                    try {
                        // The photo goes to the external storage root and is named from the
                        // thread's CPU time in milliseconds, for example 5321.jpg.
                        long i = SystemClock.currentThreadTimeMillis();
                        File imageFile = new File(Environment.getExternalStorageDirectory().getPath() + "/" + i + ".jpg");
                        imageUri = Uri.fromFile(imageFile);
                        //适配 android 7.0
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            imageUri = FileProvider.getUriForFile(KefuActivity.this, getPackageName() + ".fileprovider", imageFile);
                        }
                        ImageUtil.takePicture(KefuActivity.this, imageUri
                                , REQUEST_CODE_TAKE_PHOTO);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(KefuActivity.this, "请去\"设置\"中开启本应用的相机和图片媒体访问权限", Toast.LENGTH_SHORT)
                                .show();
                        restoreUploadMsg();
                    }
                }

            }
        }).show();
    }

    private void restoreUploadMsg() {
        // 取消选择时回传空值，释放回调
        if (mUploadMsg != null) {
            mUploadMsg.onReceiveValue(null);
            mUploadMsg = null;
        } else if (mUploadMsgForAndroid5 != null) {
            mUploadMsgForAndroid5.onReceiveValue(null);
            mUploadMsgForAndroid5 = null;
        }
    }

    private class DialogOnCancelListener implements DialogInterface.OnCancelListener {
        public DialogOnCancelListener() {
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            restoreUploadMsg();
        }
    }

    /**
     * 进行Android M 的权限申请
     */
    private void requestPermissionsAndroidM() {
        // Permissions are requested at run time only from M on; below that, this method requests
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> mPermissionList = new ArrayList<>();

            mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            mPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            mPermissionList.add(Manifest.permission.CAMERA);

            // All three permissions are asked for together, even when only one was missing.
            PermissionUtil.requestPermissions(this, P_CODE_PERMISSIONS, mPermissionList);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("kefu", "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, such as the user backing out of the camera, sends null to whichever
        // callbacks are set.
        if (resultCode != RESULT_OK) {
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(null);
            }

            if (mUploadMsgForAndroid5 != null) {
                mUploadMsgForAndroid5.onReceiveValue(null);
            }
        } else {
            switch (requestCode) {
                case REQUEST_CODE_PICK_IMAGE:

                    // For Android < Android 5.0
                    try {
                        // The build version decides which callback is expected; if that callback
                        // is not set, the result is ignored.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                            if (mUploadMsg == null) {
                                return;
                            }

                            Log.i("kefu", "图片文件地址1: " + data.getData().getPath());
                            // retrievePath turns the returned data into a file path. The Uri is
                            // handed over only when that path names an existing file; otherwise
                            // the callback is released with null.
                            String imagePath = ImageUtil.retrievePath(KefuActivity.this, mSourceIntent, data);
                            Log.i("kefu", "图片文件地址2: " + imagePath);

                            if (!TextUtils.isEmpty(imagePath) && new File(imagePath).exists()) {
                                Uri uri = Uri.fromFile(new File(imagePath));
                                mUploadMsg.onReceiveValue(uri);
                            } else {
                                restoreUploadMsg();
                            }
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // For Android >= 5.0
                            if (mUploadMsgForAndroid5 == null) {
                                return;
                            }

                            Log.i("kefu", "图片文件地址1: " + data.getData().getPath());
                            String imagePath = ImageUtil.retrievePath(KefuActivity.this, mSourceIntent, data);
                            Log.i("kefu", "图片文件地址2: " + imagePath);

                            if (!TextUtils.isEmpty(imagePath) && new File(imagePath).exists()) {
                                Uri uri = Uri.fromFile(new File(imagePath));
                                mUploadMsgForAndroid5
                                        .onReceiveValue(new Uri[]{uri});

                            } else {
                                restoreUploadMsg();
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while resolving the path, such as data without a Uri, also
                        // releases the callback.
                        e.printStackTrace();
                        restoreUploadMsg();
                    }

                    break;
                case REQUEST_CODE_TAKE_PHOTO:

                    // With neither callback pending, nothing asked for this photo, so the result
                    // is ignored.
                    if (mUploadMsgForAndroid5 == null && mUploadMsg == null) {
                        return;
                    }

                    // Defaults to the file the camera was asked to write and is replaced by the
                    // returned data Uri when there is one. Only the pre-5.0 branch uses it; the
                    // 5.0 branch builds its own array in onActivityResultAboveL.
                    Uri result = imageUri;

                    if (data != null && data.getData() != null) {
                        result = data.getData();
                    }

                    if (mUploadMsgForAndroid5 != null) {
                        onActivityResultAboveL(requestCode, resultCode, data);
                    } else if (mUploadMsg != null) {
                        mUploadMsg.onReceiveValue(result);
                        mUploadMsg = null;
                    }

                    break;
                // Result of the multi-file picker: ContentUtil resolves the returned Uri to a
                // local path. A null path shows a toast and releases the callback.
                case 1:
                    try {
                        if (data.getData() != null) {
                            Log.i("kefu", "文件地址1: " + data.getData().getPath());
                            String privatePath = ContentUtil.getFilePathFromURI(KefuActivity.this, data.getData());
                            if (privatePath == null) {
                                Toast.makeText(this, "获取文件失败", Toast.LENGTH_SHORT).show();
                                restoreUploadMsg();
                                return;
                            } else {
                                Log.i("kefu", "文件地址2: " + privatePath);
                                Uri uri = Uri.fromFile(new File(privatePath));
                                mUploadMsgForAndroid5.onReceiveValue(new Uri[]{uri});
                            }
                        } else {
                            restoreUploadMsg();
                        }
                    } catch (Exception e) {
                        // If resolving throws, the raw path of the returned Uri is wrapped as a
                        // file Uri and sent instead.
                        Uri uri = Uri.fromFile(new File(data.getData().getPath()));
                        mUploadMsgForAndroid5.onReceiveValue(new Uri[]{uri});
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 5.0以上 配置mUploadMsgForAndroid5返回值
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        Log.i("kefu", "onActivityResultAboveL");
        // Only camera results for a still-pending 5.0 callback are handled here.
        if (requestCode != REQUEST_CODE_TAKE_PHOTO
                || mUploadMsgForAndroid5 == null)
            return;

        // Stays null for a non-OK result code, and the callback then receives null.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                results = new Uri[]{imageUri};
            } else {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // Several selected items fill the array, one per ClipData item, but a non-null
                // data string then replaces it with a single Uri. With neither, the camera's
                // imageUri is used; for example, a camera that returns an intent with no data
                // yields {imageUri}.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
                if (results == null)
                    results = new Uri[]{imageUri};
            }
        }

        mUploadMsgForAndroid5.onReceiveValue(results);
        // Cleared after answering, so restoreUploadMsg and later results no longer see it as
        // pending.
        mUploadMsgForAndroid5 = null;
    }


}
