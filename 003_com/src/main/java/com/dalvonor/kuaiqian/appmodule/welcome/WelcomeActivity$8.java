/*
 * Loading-indicator callback for the LoginTask started in WelcomeActivity.checkInitialized:
 * onStart shows the activity's loading fragment with an empty message and onEnd dismisses it
 * again.
 */
package com.dalvonor.kuaiqian.appmodule.welcome;

import com.dalvonor.kuaiqian.framework.business.foundation.chain.EmptyCallback;
import com.edog.ELibrary;

final class WelcomeActivity$8 extends EmptyCallback {
    final WelcomeActivity activity;
    static {
        ELibrary.getLibrary().i1("MTM1Mw==");
    }
    WelcomeActivity$8(WelcomeActivity welcomeActivity) {
        super();
        this.activity = welcomeActivity;
    }
    @Override
    public final void onStart() {
        this.activity.showLoadingFragment("");
    }
    @Override
    public final void onEnd() {
        this.activity.dismissLoadingFragment();
    }
}
