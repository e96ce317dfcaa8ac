// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), written for this project from its callers.
package com.tencent.mm.opensdk.modelbase;

/**
 * A request sent to WeChat.
 */
public abstract class BaseReq {
}
