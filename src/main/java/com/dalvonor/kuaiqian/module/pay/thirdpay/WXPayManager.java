/*
 * Wraps the WeChat SDK's IWXAPI for one payment. registerApp creates and registers the API object
 * against the application context. isPayApiSupported and sendPayRequest use that object, so they
 * depend on an earlier successful registerApp.
 */
package com.dalvonor.kuaiqian.module.pay.thirdpay;

import com.dalvonor.kuaiqian.framework.business.model.pay.WXPayReq;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.util.Logger;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public final class WXPayManager implements WXPayContract.Presenter {

    /**
     * Replaced on every registerApp call and set to null when registration fails. unregisterApp
     * skips it when null.
     */
    private IWXAPI api;

    WXPayContract.WXPayView callback;

    public WXPayManager(WXPayContract.WXPayView view) {
        callback = view;
    }

    @Override
    public final void unregisterApp() {
        if (api != null) {
            api.unregisterApp();
        }
    }

    @Override
    public final void sendPayRequest(WXPayReq payReq) {
        try {
            // Each field is copied one-to-one into the SDK request. Any exception is only logged,
            // so the caller gets no failure signal and waits for the result event.
            PayReq req = new PayReq();
            req.appId = payReq.appId;
            req.partnerId = payReq.partnerId;
            req.prepayId = payReq.prepayId;
            req.packageValue = payReq.packageValue;
            req.nonceStr = payReq.nonceStr;
            req.timeStamp = payReq.timeStamp;
            req.sign = payReq.sign;
            api.sendReq(req);
        } catch (Exception e) {
            Logger.error("WXPUtil", "微信支付调起异常：" + e.getMessage());
        }
    }

    @Override
    public final boolean registerApp(String appId) {
        api = WXAPIFactory.createWXAPI(BaseApplication.getContext(), null);

        boolean registerResult = api.registerApp(appId);

        if (!registerResult) {
            api = null;
        }

        // Returns true only when both the first and a second registerApp call on the same object
        // succeed.
        return api != null && api.registerApp(appId);
    }

    @Override
    public final boolean isPayApiSupported() {
        // Compares the API level reported by the installed client against a fixed minimum.
        return api.getWXAppSupportAPI() >= 0x22000001;
    }

}
