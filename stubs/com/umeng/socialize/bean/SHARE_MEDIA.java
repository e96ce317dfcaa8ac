// Stand-in for the Umeng share and sign-in SDK (com.umeng.socialize), written for this project from its callers.
package com.umeng.socialize.bean;

/**
 * The platforms the app signs in with or shares to.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
