/*
 * Shows a web page whose address and title come from the launching Intent, with an optional share
 * button. setControlBasis reads the extras and prepares a share popup pointing at an invitation
 * link built from the service host and the saved user id. prepareData then configures the WebView
 * and loads the page. When a share succeeds, the listener asks InvitateP to record it, and
 * onActivityResult passes results on to the share API so that these callbacks arrive.
 */
package com.lannevan.zhichengyhd.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.pop.SharePopUtils;
import com.lannevan.zhichengyhd.ui.mine.InvitateP;
import com.lannevan.zhichengyhd.utils.PreferencesUtil;

public class WebviewUI extends BaseUI implements InvitateP.InvitateFace {
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Page to load; filled from the "url" extra and read in prepareData.
     */
    private String url;
    private String title;
    private SharePopUtils sharePopUtils;
    private InvitateP invitateP;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_webview;
    }

    @Override
    protected void setControlBasis() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        setTitle(title);
        invitateP=new InvitateP(this,getActivity());
        sharePopUtils=new SharePopUtils(webview,getActivity(),R.layout.pop_share);
        // This local url is the share link, separate from the url field that the WebView loads;
        // the user id is read from preferences as a string.
        String url=getResources().getString(R.string.service_host_address)+"/api/app/news/share?userid="
                + PreferencesUtil.getInstance().getData("userid", "String");
        sharePopUtils.setShare(this,url,"示例商店","邀请有礼","",umShareListener);
        // The share button appears only when the Intent carries a non-empty "type" extra; its
        // clicks reach onclick through the binding.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("type"))){
            rightVisible(R.drawable.share);
        }
    }

    @Override
    protected void prepareData() {
        WebSettings webSettings = webview.getSettings();
        // Wide viewport plus overview mode scale the page to fit the screen width, and the lines
        // after this turn zoom off completely.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Scripts and DOM storage are enabled for pages that rely on them.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly instead of stepping back through the WebView history.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.iv_right)
    public void onclick(View view){
        sharePopUtils.showAtLocation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share API needs the activity result forwarded to finish a share and fire
        // umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.d("platks", "platform" + platform);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("platcg", "platform" + platform);
            // The share is reported to InvitateP only while application.getC() returns non-empty
            // text.
            if(!TextUtils.isEmpty(application.getC())){
                invitateP.get_sharepoint();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if(t!=null){
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
}
