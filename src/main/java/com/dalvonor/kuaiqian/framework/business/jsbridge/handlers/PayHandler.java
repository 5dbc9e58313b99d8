/*
 * Runs a payment from the order details given to the constructor and reports the outcome to the
 * page by calling a script function. run does nothing unless the context is a BaseActivity.
 * Otherwise it starts the real-name check, and the check's onFailure path builds a PayRequest,
 * registers a result listener for request code 8095 and asks the routed ModuleAPI to pay. The
 * listener turns the returned extras into a call to Bill99appPayResult in the web view.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.framework.business.jsbridge.util.AuthGuard;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.core.router.RouterManager;

/**
 * Pay JsBridge Action的处理Task
 */
public final class PayHandler extends BridgeHandler {

    private String orderNo;
    private String token;
    private String payAmount;
    private String payType;
    private String orderDesc;
    private String merchantId;

    private BridgeWebView bridgeWebView;

    public PayHandler(Context context, BridgeWebView webView, String orderNo, String token,
                      String payAmount, String payType, String orderDesc, String merchantId) {
        super(context, webView);
        this.bridgeWebView = webView;
        this.orderNo = orderNo;
        this.token = token;
        this.payAmount = payAmount;
        this.payType = payType;
        this.orderDesc = orderDesc;
        this.merchantId = merchantId;
    }

    @Override
    public final void run() {
        // With any other context there is no activity to route through or receive results, so the
        // call ends quietly.
        if (!(context instanceof BaseActivity)) {
            return;
        }

        final BaseActivity activity = (BaseActivity) context;
        // Named reference to this handler so the nested callbacks can read its order fields.
        final PayHandler self = this;
        AuthGuard.startRealNameCheck(activity, new AuthGuard.AuthCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure() {
                PayRequest.PayRequestBuilder builder = new PayRequest.PayRequestBuilder();
                builder.merchantOrderNo = self.orderNo;
                builder.subject = self.orderDesc;
                builder.signature = self.token;
                builder.amount = self.payAmount;
                builder.merchantId = self.merchantId;
                builder.orderType = self.payType;
                final PayRequest payRequest = builder.build();
                // Registered before pay is called, so the result for 8095 has a receiver.
                activity.registerResultCallback(8095,
                        new ActivityResultListener() {
                            @Override
                            public void onActivityResult(int requestCode, int resultCode,
                                                         Intent data) {
                                // If there is no intent or there are no extras, the page is not
                                // called at all.
                                if (data == null || data.getExtras() == null) {
                                    return;
                                }

                                if (requestCode == 8095
                                        && resultCode == Activity.RESULT_OK) {
                                    String orderId;
                                    String payTypeDesc;
                                    Bundle bundle = data.getExtras();
                                    // getBoolean gives false when "payResult" is absent, and
                                    // missing strings are printed as null in the script.
                                    boolean payResult = bundle.getBoolean("payResult");
                                    orderId = bundle.getString("orderId");
                                    payTypeDesc = bundle.getString("payTypeDesc");
                                    StringBuilder sb = new StringBuilder();
                                    // Builds the script call. For example, payResult true, orderId
                                    // "A1" and payTypeDesc "card" give
                                    // javascript:Bill99appPayResult(true,'A1','card').
                                    sb.append("javascript:").append("Bill99appPayResult(") //
                                            .append(payResult).append(",").append("'").append(orderId)
                                            .append("',").append("'")
                                            .append(payTypeDesc).append("'").append(")");
                                    webView.loadUrl(sb.toString());
                                }
                            }
                        });
                // A ModuleAPI instance is created through a fresh RouterManager for this activity
                // rather than taken from the activity.
                new RouterManager.Builder().build().create(ModuleAPI.class, activity)
                        .pay(payRequest, 8095);
            }

        });
    }
}
