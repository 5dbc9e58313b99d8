/*
 * Splits the WeChat Pay flow between the activity view and a presenter that wraps the SDK. The
 * presenter registers an app id, checks API support, sends a request and unregisters. WXPayView
 * adds nothing to PageView.
 */
package com.dalvonor.kuaiqian.module.pay.thirdpay;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.model.pay.WXPayReq;

public final class WXPayContract {

    interface Presenter {
        boolean registerApp(String appId);

        void sendPayRequest(WXPayReq payReq);

        boolean isPayApiSupported();

        void unregisterApp();
    }

    interface WXPayView extends PageView {
    }
}
