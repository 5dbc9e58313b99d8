/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk.app), which can't be had: no Alipay app or server
 * is reachable here, so a payment answers "not paid" (resultStatus 6001, the payer left) unless a
 * test's own call to answerNext has set the answer of the next payment.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile String nextStatus;

    public PayTask(Activity activity) {
    }

    /** The resultStatus the next payV2 answers (9000 paid, 8000 processing, 4000 failed, 6001 left). */
    public static void answerNext(String resultStatus) {
        nextStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status;
        synchronized (PayTask.class) {
            status = nextStatus == null ? "6001" : nextStatus;
            nextStatus = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "9000".equals(status) ? orderInfo : "");
        result.put("memo", "6001".equals(status) ? "用户中途取消" : "");
        return result;
    }
}
