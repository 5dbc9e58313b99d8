/*
 * Turns a payment error code into a KeyValue whose value is the code and whose key is a
 * user-facing message. Only 6001, 6002, -2 and -5 get a message; every other listed code gets an
 * empty key.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.util;

import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.KeyValue;

public final class PayResultMapper {

    public static KeyValue toPayResult(String errCode) {
        KeyValue payResult = new KeyValue();
        payResult.value = errCode;
        // errCode must not be null, since a switch on a null String throws NullPointerException.
        switch (errCode) {
            case "9000":
                payResult.key = "";
                break;
            case "8000":
                payResult.key = "";
                break;
            case "4000":
                payResult.key = "";
                break;
            case "6001"://用户中途取消
                payResult.key = "用户中途取消";
                break;
            case "6002"://网络连接出错
                payResult.key = "网络连接出错";
                break;
            case "5000":
                payResult.key = "";
                break;
            case "0":
                payResult.key = "";
                break;
            case "-1":
                payResult.key = "";
                break;
            case "-2":
                payResult.key = "用户取消支付";
                break;
            case "-3":
                payResult.key = "";
                break;
            case "-4":
                payResult.key = "";
                break;
            case "-5":
                payResult.key = "不支持微信支付";
                break;
            default:
                // Any code not listed above is reported as 5000 with an empty key. For example,
                // "1234" yields value "5000".
                payResult.key = "";
                payResult.value = "5000";
                break;
        }
        return payResult;
    }

}
