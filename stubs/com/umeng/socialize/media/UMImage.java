// Stand-in for the Umeng share and sign-in SDK (com.umeng.socialize), written for this project from its callers.
package com.umeng.socialize.media;

import android.content.Context;

/**
 * An image for a share (a web address or a drawable/mipmap resource). Nothing here draws it.
 */
public class UMImage {

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }
}
