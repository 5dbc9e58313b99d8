package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.data.b.request.RequestService;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.module.pay.utils.PayRequestInit;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.business.oms.OmsGatewayImpl;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Presenter for the barcode pay page. It gets an auth code, polls the order status on timers and
 * picks the payer bank.
 */
final class PaymentPollingPresenter {

    static {
        ELibrary.getLibrary().i1("MTE2Mw==");
    }

    final class PollingTask extends TimerTask {

        static {
            ELibrary.getLibrary().i1("MTE2MA==");
        }

        @Override
        public final void run() {
            // Runs on the timer's thread, so it holds the presenter's lock as startPolling and
            // stopPolling do. Polls only while the page is in front and holds a code, at most
            // pollingLimit times.
            synchronized (PaymentPollingPresenter.this) {
                if (TextUtils.isEmpty(authCode) || !view.onSendClicked()) {
                    return;
                }
                if (++polls > pollingLimit) {
                    stopPolling();
                    return;
                }
                lastPollTime = System.currentTimeMillis();
                final PaymentPollingPresenter$2 callback = new PaymentPollingPresenter$2(PaymentPollingPresenter.this, view);
                RequestFactory.send(PayRequestInit.initM143(authCode), callback);
            }
        }

        private PollingTask() {
        }
    }

    private final class RefreshTask extends TimerTask {

        static {
            ELibrary.getLibrary().i1("MTE2MQ==");
        }

        @Override
        public final void run() {
        }

        private RefreshTask() {
        }
    }

    private final class TimeoutTask extends TimerTask {

        static {
            ELibrary.getLibrary().i1("MTE2Mg==");
        }

        @Override
        public final void run() {
        }

        private TimeoutTask() {
        }
    }

    /** Every minute: the code shown expires and a new one replaces it while the page is in front. */
    final class PollTask extends TimerTask {

        @Override
        public final void run() {
            if (view.onSendClicked()) {
                view.runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        scheduleNext();
                    }
                });
            }
        }
    }


    PaymentPollingPresenter(QrCodePayContract.QrCodePayView payview) {
        view = payview;
        requester = new AuthCodeRequester();
        queryApi = new RequestService();
        // Polling interval (seconds) and limit come from the OMS config; defaults stay on bad values.
        try {
            // The config value is in seconds and is stored in milliseconds, so "3" becomes 3000.
            // Both null and non-numeric values throw NumberFormatException.
            pollingInterval = Integer.parseInt(OmsSwitchManager.getSwitchValue("pollingInterval")) * 1000;
            // Reached only when the interval parsed. A bad interval also keeps the limit at its
            // default of 100.
            pollingLimit = Integer.parseInt(OmsSwitchManager.getSwitchValue("pollingNumLImit"));
        } catch (NumberFormatException e) {
            Logger2.logException(e);
        }
    }

    static boolean isTimedOut(long tick, int timeout) {
        return System.currentTimeMillis() - tick > timeout;
    }

    public static boolean isB2cDisabled() {
        return false;
    }

    public final void stopTimers() {
        if (retryTimer != null) {
            retryTimer.cancel();
            retryTimer.purge();
            retryTimer = null;
        }
    }

    public final void cancelTimers() {
        stopPolling();
        stopTimers();
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer.purge();
            pollTimer = null;
        }
    }

    public final void showError() {
        view.showError();
    }

    /** Asks for a new payment code drawn on the selected bank (none: the balance). */
    final void scheduleNext() {
        cancelled = false;
        requester.requestAuthCode(authCode, "", "", "", selectedBank == null ? "" : selectedBank.bankCode,
                new PaymentPollingPresenter$1(this, view));
    }

    /** Polls the code's payment status every pollingInterval. */
    final synchronized void startPolling() {
        stopPolling();
        startTime = System.currentTimeMillis();
        polls = 0;
        countdownTimer = new Timer();
        countdownTimer.schedule(new PollingTask(), pollingInterval, pollingInterval);
    }

    final synchronized void stopPolling() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer.purge();
            countdownTimer = null;
        }
    }

    /** Loads the payer's banks (M215); a code for the chosen one follows. */
    final void queryOrder() {
        queryApi.requestM215(new PaymentPollingPresenter$3(this, view));
    }

    final void dismissLoading() {
        view.hideLoading();
    }

    final String getPayeeNotes() {
        return null;
    }

    int state;
    QrCodePayContract.QrCodePayView view;
    AuthCodeRequester requester;
    ArrayList<BankCard> bankList;
    BankCard selectedBank;

    private RequestService queryApi;

    long startTime;
    Timer pollTimer;
    private Timer retryTimer;
    private int pollingInterval;
    private int pollingLimit;
    Timer timeoutTimer;
    long lastPollTime;
    private int polls;
    /** The status polling's timer (PollingTask); pollTimer is the minute's code refresh (PollTask). */
    Timer countdownTimer;

    /**
     * When true, a late auth-code response is dropped.
     */
    boolean cancelled;
    /**
     * The current code. It is emptied after an order is handed off or a result is shown.
     */
    String authCode;
    /**
     * Set once any order query has answered. After that, a stale poll can start again.
     */
    boolean queried;



    {
        // Instance initializers run before the constructor body, so these defaults are in place
        // before the OMS values override them.
        pollingInterval = 2000;
        pollingLimit = 100;
        cancelled = false;
        authCode = "";
        queried = false;
        state = 1;
    }
}
