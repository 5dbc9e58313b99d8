/*
 * Copies the resultStatus, result and memo entries of Alipay's result map into fields. A null map
 * or a missing key leaves the field null.
 */
package com.dalvonor.kuaiqian.module.pay.thirdpay;

import java.util.Map;

/** Alipay's answer to payV2: resultStatus (9000 paid), result and memo. */
public final class AliPayResult {
    public String resultStatus;
    public String result;
    public String memo;

    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }
}
