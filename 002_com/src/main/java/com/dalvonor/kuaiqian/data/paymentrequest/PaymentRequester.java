package com.dalvonor.kuaiqian.data.paymentrequest;

/**
 * This class has no state or methods. PaymentRequester1 holds one but never reads it.
 */
public final class PaymentRequester {
    public PaymentRequester() {
    }
}
