/*
 * Starts an in-app payment for the page and answers the page once the payment screen returns. With
 * "type" "0" it decodes the base64 "payurl" into order info for an AliPayReq and launches it with
 * request code 9002. With "1" it copies the signed WXPayReq fields from the arguments and uses
 * request code 9001. Any other type sends no answer. In both branches a result listener is
 * registered on the activity before the launch, and that listener turns the returned KeyValue into
 * success or error on the stored dispatcher.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.handler;

import android.app.Activity;
import android.content.Intent;

import com.dalvonor.kuaiqian.framework.util.Base64Utils;
import com.dalvonor.kuaiqian.framework.util.ConvertUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.KeyValue;
import com.dalvonor.kuaiqian.framework.business.model.pay.AliPayReq;
import com.dalvonor.kuaiqian.framework.business.model.pay.WXPayReq;

public class PayHandler extends ActionHandler {

    /**
     * Kept in a field because the result listeners answer through it later, after handle has
     * returned.
     */
    CallbackDispatcher dispatcher;

    @Override
    public final void handle(JsonArgs args, final CallbackDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        if ("0".equals(args.getString("type"))) {

            // Base64-decoding payurl gives bytes, which are turned back into the order string and
            // passed on as they are.
            String orderInfo = ConvertUtils.bytesToString(Base64Utils.decode(args.getString("payurl")));
            AliPayReq req = new AliPayReq();
            req.orderInfo = orderInfo;

            // Registered before alipay is called, so the result for code 9002 already has a
            // receiver.
            activity.registerResultCallback(9002, new ActivityResultListener() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    JsonResponse result = null;
                    // A result with no intent or no extras is reported as error code "5000",
                    // whatever the result code.
                    if (data == null || data.getExtras() == null) {
                        result = JsonResponse.create("5000", "支付出错");
                        PayHandler.this.dispatcher.error(result);
                    } else {
                        switch (requestCode) {
                            case 9002:
                                // Any result code other than RESULT_OK leaves the page without an
                                // answer from this listener.
                                if (resultCode == Activity.RESULT_OK) {

                                    // The extra "data" is read as a KeyValue whose value is the
                                    // status code and whose key is the message. Both go into the
                                    // response through setError.
                                    KeyValue keyValue = (KeyValue) data.getExtras().get("data");
                                    result = new JsonResponse();
                                    if (null == keyValue) {
                                        result.setError("5000", "支付出错");
                                        PayHandler.this.dispatcher.error(result);
                                    } else {
                                        // Only the value "9000" counts as success here: value
                                        // "9000" dispatches success with code "9000", and any
                                        // other value dispatches error with that value as the
                                        // code.
                                        if (keyValue.value.equals("9000")) {
                                            result.setError("" + keyValue.value, keyValue.key);
                                            PayHandler.this.dispatcher.success(result);
                                        } else {
                                            result.setError("" + keyValue.value, keyValue.key);
                                            PayHandler.this.dispatcher.error(result);
                                        }
                                    }
                                }
                        }
                    }
                }
            });

            getModuleApi().alipay(req, 9002);
        } else if ("1".equals(args.getString("type"))) {

            WXPayReq req = new WXPayReq();
            req.appId = args.getString("appid");
            req.partnerId = args.getString("partnerid");
            req.prepayId = args.getString("prepayid");
            req.packageValue = args.getString("package");
            req.nonceStr = args.getString("noncestr");
            req.timeStamp = args.getString("timestamp");
            req.sign = args.getString("sign");

            activity.registerResultCallback(9001, new ActivityResultListener() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    JsonResponse result = null;
                    if (data == null || data.getExtras() == null) {
                        result = JsonResponse.create("5000", "支付出错");
                        PayHandler.this.dispatcher.error(result);
                    } else {
                        switch (requestCode) {
                            case 9001:
                                if (resultCode == Activity.RESULT_OK) {
                                    KeyValue keyValue = (KeyValue) data.getExtras().get("data");
                                    result = new JsonResponse();
                                    if (keyValue == null) {
                                        result.setError("5000", "支付出错");
                                        PayHandler.this.dispatcher.error(result);
                                    } else {
                                        // In this branch success is the value "0". Every other
                                        // value goes to error, again with the value as the code
                                        // and the key as the message.
                                        if (keyValue.value.equals("0")) {
                                            result.setError("" + keyValue.value, keyValue.key);
                                            PayHandler.this.dispatcher.success(result);
                                        } else {
                                            result.setError("" + keyValue.value, keyValue.key);
                                            PayHandler.this.dispatcher.error(result);
                                        }
                                    }
                                }
                                break;

                            // 其他请求，跳过

                            default:
                                break;
                        }
                    }
                }
            });

            // Launched with the same request code 9001 that the listener above was registered for.
            getModuleApi().wxpay(req, 9001);
        }
    }

}
