// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), written for this project from its callers.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * The app's handle on WeChat.
 */
public interface IWXAPI {
    boolean registerApp(String appId);

    /**
     * Stand-in only: who gets the answers. (With the real SDK, WeChat answers through the app's
     * wxapi.WXPayEntryActivity, which is not part of this project.)
     */
    void setEventHandler(IWXAPIEventHandler handler);

    boolean sendReq(BaseReq req);
}
