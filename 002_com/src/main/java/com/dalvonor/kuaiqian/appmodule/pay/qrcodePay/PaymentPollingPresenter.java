package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import com.dalvonor.kuaiqian.data.b.request.RequestService;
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


    PaymentPollingPresenter(QrCodePayContract.QrCodePayView payview) {
        view = payview;
        requester = new AuthCodeRequester();
        queryApi = new RequestService();
        // Polling interval (seconds) and limit come from the OMS config; defaults stay on bad values.
        try {
            OmsSwitchManager.getInstance();
            // The config value is in seconds and is stored in milliseconds, so "3" becomes 3000.
            // Both null and non-numeric values throw NumberFormatException.
            pollingInterval = Integer.parseInt(OmsGatewayImpl.getValue("pollingInterval")) * 1000;
            OmsSwitchManager.getInstance();
            // Reached only when the interval parsed. A bad interval also keeps the limit at its
            // default of 100.
            pollingLimit = Integer.parseInt(OmsGatewayImpl.getValue("pollingNumLImit"));
        } catch (NumberFormatException e) {
            Logger2.logException(e);
        }
    }

    static boolean isTimedOut(long tick, int timeout) {
        return false;
    }

    public static boolean isB2cDisabled() {
        return false;
    }

    public final void stopTimers() {
    }

    public final void cancelTimers() {
    }

    public final void showError() {
    }

    final void scheduleNext() {
    }

    final void startPolling() {
    }

    final void stopPolling() {
    }

    final void queryOrder() {
    }

    final void dismissLoading() {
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
