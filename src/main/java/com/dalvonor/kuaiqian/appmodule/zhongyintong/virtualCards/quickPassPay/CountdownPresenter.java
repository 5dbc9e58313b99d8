/*
 * Presenter for the quick-pass countdown and order polling. It is built with a ResultView and a
 * CardRepository and keeps the order number, SMS code, token and remaining seconds in
 * package-visible fields, so its callback task can reset canResend and reach the view. It also
 * owns a java.util Timer, whose task type is CountdownTask.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.quickPassPay;

import com.dalvonor.kuaiqian.data.card.CardRepository;
import com.edog.ELibrary;

import java.util.Timer;
import java.util.TimerTask;

public final class CountdownPresenter implements QuickPassPayContract.CountdownView {

    QuickPassPayContract.ResultView view;
    long remainingSeconds;
    String orderNo;
    String smsCode;
    String token;
    CardRepository dataService;
    /**
     * Starts as true, and the callback task sets it back to true on every order-info reply.
     */
    boolean canResend = true;

    private Timer timer;
    private TimerTask timerTask;
    private int countdownSeconds;

    static {
        ELibrary.getLibrary().i1("MTQwMw==");
    }

    public CountdownPresenter(QuickPassPayContract.ResultView v, CardRepository ds) {
        dataService = ds;
        view = v;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSubmit(String s, String s1, String s2) {
    }

    final class CountdownTask extends TimerTask {


        static {
            ELibrary.getLibrary().i1("MTQwMg==");
        }

        @Override
        public final void run() {
        }
    }
}
