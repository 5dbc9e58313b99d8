package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import android.content.Intent;
import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeRequest;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeResponse;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.edog.ELibrary;

/**
 * Handler for the "directpay" js call. handlePayResult reports the payment page's outcome to js
 * through callback.
 */
public class DirectPayAction extends JsAction
{
    private CallDispatcher callback;

    private String orderId;

    private String merchantId;

    private String payUrl;

    private String signature;

    private String payTypeDesc;

    private String remark;

    private String currency;

    private String amount;

    private String merchantName;
    
    private String payTypeTitle;

    private String version;

    private String notifyUrl;
    
    private String token;

    /**
     * Both flags start as true on every new instance.
     */
    private boolean showLoading = true;
    
    private boolean needConfirm = true;

    static
    {
        ELibrary.getLibrary().i1("MTg1NA==");
    }

    // 处理支付页面返回的结果并回调给 js
    static void handlePayResult(DirectPayAction action, int requestCode, int resultCode, Intent data)
    {
        // Missing data or missing extras always fail with code "5000", whatever the request and
        // result codes are.
        if (data != null && data.getExtras() != null)
        {
            // Only request code 8095 with RESULT_OK (-1) gets an answer. Any other pair with
            // extras returns without touching the callback.
            if (requestCode == 8095 && resultCode == -1)
            {
                Bundle extras = data.getExtras();
                String payOrderId = extras.getString("orderId");
                String payTypeDesc = extras.getString("payTypeDesc");
                // A missing "payResult" extra counts as false, so it takes the failure path.
                if (!extras.getBoolean("payResult", false))
                {
                    // errorCode and errorMsg are passed through exactly as read and may be null.
                    BridgeResponse response = BridgeResponse.error(extras.getString("errorCode"),
                        extras.getString("errorMsg"));
                    // Order id and pay type are added only when non-empty, the same on both paths.
                    if (StringUtils.isNotEmpty(payOrderId))
                    {
                        response.put("payOrderId", payOrderId);
                    }
                    if (StringUtils.isNotEmpty(payTypeDesc))
                    {
                        response.put("payTypeDesc", payTypeDesc);
                    }
                    action.callback.failure(response);
                }
                else
                {
                    BridgeResponse response = new BridgeResponse();
                    if (StringUtils.isNotEmpty(payOrderId))
                    {
                        response.put("payOrderId", payOrderId);
                    }
                    if (StringUtils.isNotEmpty(payTypeDesc))
                    {
                        response.put("payTypeDesc", payTypeDesc);
                    }
                    action.callback.success(response);
                }
            }
        }
        else
        {
            BridgeResponse response = BridgeResponse.error("5000", "\u652f\u4ed8\u51fa\u9519");
            action.callback.failure(response);
        }
    }
    
    @Override
    public final void execute(BridgeRequest request, CallDispatcher dispatcher)
    {
    }
}
