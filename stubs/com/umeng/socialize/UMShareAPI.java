// Stand-in for the Umeng share and sign-in SDK (com.umeng.socialize), written for this project from its callers.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Third-party sign-in. getPlatformInfo answers on the main thread: onStart, then
 * onComplete(platform, 0, a copy of accounts.get(platform)) when an account is set for that
 * platform, else onCancel(platform, 0).
 */
public class UMShareAPI {

    /**
     * The third-party account each platform signs in as (keys such as openid, screen_name,
     * profile_image_url, uid). Empty: every sign-in is cancelled.
     */
    public static final Map<SHARE_MEDIA, Map<String, String>> accounts = new HashMap<>();

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Map<String, String> account = accounts.get(platform);
                listener.onStart(platform);
                if (account != null) {
                    listener.onComplete(platform, 0, new HashMap<>(account));
                } else {
                    listener.onCancel(platform, 0);
                }
            }
        });
    }

    /** Nothing comes back through activity results here: the answers are posted directly. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
