package com.dalvonor.kuaiqian.model.check;

/**
 * Told once every step of a CheckRunner has passed.
 */
public interface VerifyCallback {
    void onVerified();

    /** A step was given up (the product lists close then); nothing by default. */
    default void onCancelled() {
    }
}
