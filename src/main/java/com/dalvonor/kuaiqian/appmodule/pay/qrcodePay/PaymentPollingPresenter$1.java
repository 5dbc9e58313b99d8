/*
 * Handles the reply to the payment-code request that scheduleNext sends. Unless the presenter is
 * marked cancelled, it stores and shows the new code, logs an event, and then either starts status
 * polling afresh or only re-enables it on the view. Errors fall through to BusinessCallback's own
 * handling.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import com.dalvonor.kuaiqian.data.model.response.ResponseM142;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;

    final class PaymentPollingPresenter$1 extends BusinessCallback
    {

        static
        {
            ELibrary.getLibrary().i1("MTE1NQ==");
        }

        @Override
        public final void onResult(Object result)
        {
            ResponseM142 response = (ResponseM142) result;
            super.onResult(response);
            // scheduleNext clears cancelled before each request; a reply that finds it set is
            // dropped, and the old code stays.
            if (!presenter.cancelled)
            {
                // Must be stored before startPolling, because PollingTask returns early while
                // authCode is empty.
                presenter.authCode = response.getAuthCode();
                presenter.view.showAuthCode(response.getAuthCode());
                StatAgent.logEvent("Bsaoc_erweima");
                PaymentPollingPresenter current = presenter;
                // Start polling when it never ran, or when the last query is older than 6 seconds.
                boolean shouldStart = false;
                // countdownTimer is null before polling first ran and after stopPolling, for
                // example after a paid status, so a new code then always starts fresh polling.
                if (current.countdownTimer == null)
                {
                    shouldStart = true;
                } else if (current.queried && PaymentPollingPresenter.isTimedOut(current.lastPollTime, 6000))
                {
                    shouldStart = true;
                }
                // Example: with queried set and the last poll 7,500 ms ago, 7500 > 6000 restarts
                // polling; at 3,000 ms the running timer is kept and only setPollingEnabled(true)
                // is called.
                if (shouldStart)
                {
                    // startPolling resets the poll count to 0, and the first poll comes one
                    // pollingInterval later.
                    presenter.startPolling();
                } else
                {
                    presenter.view.setPollingEnabled(true);
                }
            }
        }

        @Override
        public final void onError(String errorMsg, BaseResponse errorResponse)
        {
            super.onError(errorMsg, errorResponse);
        }

        @Override
        public final void onError(String errorMsg, Object errorResponse)
        {
            onError(errorMsg, (BaseResponse) errorResponse);
        }

        final PaymentPollingPresenter presenter;

        PaymentPollingPresenter$1(PaymentPollingPresenter owner, PageView pageView)
        {
            // Passes true to the base constructor, as the bank-list callback does; the status
            // callback passes false.
            super(pageView, true);
            presenter = owner;
        }
    }
