// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), written for this project from its callers.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * WeChat's answer to a PayReq.
 */
public class PayResp extends BaseResp {
    public String prepayId;
}
