/*
 * Declares the page interface that PaymentPollingPresenter and its callbacks drive: it shows the
 * code, the bank and the results, starts payments, and reports whether polling may run.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM143;

/**
 * 条码支付接口
 */
public final class QrCodePayContract {

    public interface QrCodePayView extends PageView {

        void startPayRequest(PayRequest payRequest);

        void showPayResult(ResponseM143 response);

        /**
         * PollTask uses this to call scheduleNext on the page's thread rather than on the timer's
         * thread.
         */
        void runOnUi(Runnable runnable);

        void showBank(String bankPic, String bankName);

        void setPollingEnabled(boolean enabled);

        /**
         * An empty string clears the code shown.
         */
        void showAuthCode(String authCode);

        /**
         * PollingTask and PollTask do their work only while this returns true.
         */
        boolean onSendClicked();

        void showNoBankError();

        void showError();

        void hideLoading();

        /** Runs the runnable on the page a few seconds later. */
        void postDelayed2(Runnable runnable);
    }
}
