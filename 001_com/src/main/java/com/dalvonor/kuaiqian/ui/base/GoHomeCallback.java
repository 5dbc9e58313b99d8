/*
 * Ends the startup CheckRunner by moving on to the home screen through cancelHijackCheck, whether
 * the check succeeds or fails.
 */
package com.dalvonor.kuaiqian.ui.base;

import com.dalvonor.kuaiqian.model.verify.VerifyCallback;

final class GoHomeCallback extends VerifyCallback {
    final WelcomeActivity activity;

    GoHomeCallback(WelcomeActivity act) {
        activity = act;
    }

    @Override
    public final void onSuccess() {
        activity.cancelHijackCheck();
    }

    @Override
    public final void onFailure() {
        activity.cancelHijackCheck();
    }
}
