/*
 * Runnable that carries one message and the investment confirmation screen. onRequestError passes
 * it to runOnUiThread, so run executes on the UI thread. Both fields are final and set in the
 * constructor.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import com.edog.ELibrary;

final class ShowMessageRunnable implements Runnable {

    static {
        ELibrary.getLibrary().i1("NzIy");
    }

    ShowMessageRunnable(InvestConfirmActivity investconfirmactivity, String message) {
        activity = investconfirmactivity;
        this.message = message;
    }

    @Override
    public final void run() {
    }

    final InvestConfirmActivity activity;
    final String message;
}
