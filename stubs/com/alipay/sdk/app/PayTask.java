// Stand-in for the Alipay payment SDK (com.alipay.sdk), written for this project from its callers.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an order through Alipay. There is no Alipay here: payV2 answers unpaid, resultStatus
 * "6001" (the user cancelled), unless a test has set paidForTests, then "9000" (paid). Call it off
 * the main thread, as with the real SDK.
 */
public class PayTask {

    /** Only tests set this; while false every payment comes back cancelled. */
    public static volatile boolean paidForTests = false;

    public PayTask(Activity activity) {
    }

    /** The result: resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (paidForTests) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        return result;
    }
}
