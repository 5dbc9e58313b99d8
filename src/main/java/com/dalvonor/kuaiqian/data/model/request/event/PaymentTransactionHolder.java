/*
 * Carries a payment-transaction event with its CPSPaymentTransaction, or a transaction error as a
 * CPSError plus message. Which fields are filled depends on the constructor used, and the rest
 * stay null. All four fields are private, and this class never reads them back.
 */
package com.dalvonor.kuaiqian.data.model.request.event;

import com.gieseckedevrient.android.hceclient.CPSApplicationInterface;
import com.gieseckedevrient.android.hceclient.CPSError;
import com.gieseckedevrient.android.hceclient.CPSPaymentTransaction;

public final class PaymentTransactionHolder {
    private CPSApplicationInterface.PaymentTransactionEvent transactionEvent;
    private CPSPaymentTransaction transaction;
    private CPSError cardError;
    private String message;

    public PaymentTransactionHolder() {
    }

    public PaymentTransactionHolder(CPSApplicationInterface.PaymentTransactionEvent transactionEvent, CPSPaymentTransaction transaction) {
        this.transactionEvent = transactionEvent;
        this.transaction = transaction;
    }

    public PaymentTransactionHolder(CPSError cardError, CPSPaymentTransaction transaction, String message) {
        this.transaction = transaction;
        this.cardError = cardError;
        this.message = message;
    }
}
