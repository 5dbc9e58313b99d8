/*
 * Closes the given WelcomeActivity when run; about mode posts it after the splash delay.
 */
package com.dalvonor.kuaiqian.ui.base;

final class FinishActivityRunnable implements Runnable {
    final WelcomeActivity activity;

    FinishActivityRunnable(WelcomeActivity act) {
        activity = act;
    }

    @Override
    public final void run() {
        activity.finish();
    }
}
