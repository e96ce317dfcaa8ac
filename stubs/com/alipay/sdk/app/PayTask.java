// Stand-in for the Alipay payment SDK (com.alipay.sdk), written for this project from its callers.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an order through Alipay. There is no Alipay here: payV2 always answers unpaid, resultStatus
 * "6001" (the user cancelled). Call it off the main thread, as with the real SDK.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /** The result: resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
