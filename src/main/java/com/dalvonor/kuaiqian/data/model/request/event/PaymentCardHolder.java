/*
 * Carries a payment-card event together with its CPSPaymentCard, or a card error as a CPSError
 * plus message. All four fields are public. The two-argument constructor leaves cardError and
 * message null, the three-argument one leaves paymentCardEvent null, and the empty one leaves
 * everything null. isLocked and isValid both return false whatever the fields hold.
 */
package com.dalvonor.kuaiqian.data.model.request.event;

import com.edog.ELibrary;
import com.gieseckedevrient.android.hceclient.CPSApplicationInterface;
import com.gieseckedevrient.android.hceclient.CPSError;
import com.gieseckedevrient.android.hceclient.CPSPaymentCard;

public final class PaymentCardHolder {
    public CPSApplicationInterface.PaymentCardEvent paymentCardEvent;
    public CPSPaymentCard paymentCard;
    public CPSError cardError;
    public String message;


    static { ELibrary.getLibrary().i1("MTU0OQ=="); }
    public PaymentCardHolder() {
    }

    public PaymentCardHolder(CPSApplicationInterface.PaymentCardEvent paymentCardEvent, CPSPaymentCard paymentCard) {
        this.paymentCardEvent = paymentCardEvent;
        this.paymentCard = paymentCard;
    }

    public PaymentCardHolder(CPSError cardError, CPSPaymentCard paymentCard, String message) {
        this.paymentCard = paymentCard;
        this.cardError = cardError;
        this.message = message;
    }

    public final boolean isLocked() {
        return false;
    }

    public final boolean isValid() {
        return false;
    }
}
