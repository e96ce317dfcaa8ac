// Stand-in for the Umeng share and sign-in SDK (com.umeng.socialize), written for this project from its callers.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a web page to a platform. The apps that would take the share are not on these machines:
 * share() records the share in lastPlatform / lastUrl / lastTitle and then answers the callback on
 * the main thread with onStart and onResult (success).
 */
public class ShareAction {

    /** The last share made, for inspection. */
    public static volatile SHARE_MEDIA lastPlatform;
    public static volatile String lastUrl;
    public static volatile String lastTitle;

    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        lastPlatform = platform;
        lastUrl = web == null ? null : web.toUrl();
        lastTitle = web == null ? null : web.getTitle();
        final SHARE_MEDIA target = platform;
        final UMShareListener listener = callback;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(target);
                listener.onResult(target);
            }
        });
    }
}
