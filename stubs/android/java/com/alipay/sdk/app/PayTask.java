/*
 * Stand-in for Alipay's payment SDK, a billing service that is not served: it pays nothing and
 * answers as if the user cancelled ("6001"), unless a test's own call sets the next answer.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus that the next payV2 answers. */
    public static void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    /**
     * Ignores both arguments and shows nothing, unlike Alipay's payV2, which runs the orderInfo
     * payment.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", nextResultStatus != null ? nextResultStatus : "6001");
        result.put("memo", "用户中途取消");
        nextResultStatus = null;
        return result;
    }
}
