/*
 * Contains only a nested view interface, extending UiCallback, through which a payment code screen
 * is driven. It covers showing the code and pay channel, running delayed work, starting a
 * PayRequest, and showing a TxnStatusResponse result.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import com.dalvonor.kuaiqian.data.model.response.TxnStatusResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;

public final class QRCodePayContract {

    public interface PayView extends UiCallback {

        void showQRCode(String qrCode);

        void setRefreshState(boolean flag);

        void postDelayed2(Runnable runnable);

        void pay2(PayRequest payRequest);

        void showPayType(String iconUrl, String paySchemeName);

        boolean isResumed();

        void showPayResult(TxnStatusResponse response);
    }
}
