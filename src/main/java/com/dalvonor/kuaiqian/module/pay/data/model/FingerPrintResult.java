package com.dalvonor.kuaiqian.module.pay.data.model;

/**
 * What the fingerprint verify page returned to the cashier: the pay token on success, or whether
 * the finger did not match.
 */
public final class FingerPrintResult {
    public boolean success;
    public String token;
    public boolean notMatch;
}
