package com.dalvonor.kuaiqian.model.check;

/**
 * A VerifyCallback under the pay tab's name: onPassed runs once every step has passed.
 */
public class CheckCallback implements VerifyCallback {

    public void onPassed() {
    }

    @Override
    public final void onVerified() {
        onPassed();
    }
}
