/*
 * Carries the outcome of a card event from the HCE client library: either an event with its card,
 * or an error with its card and a message.
 */
package com.dalvonor.kuaiqian.data.model.config.card;

import com.gieseckedevrient.android.hceclient.CPSApplicationInterface;
import com.gieseckedevrient.android.hceclient.CPSError;
import com.gieseckedevrient.android.hceclient.CPSPaymentCard;

public final class CardEventResult {

    public CPSApplicationInterface.PaymentCardEvent event;

    public CPSPaymentCard card;

    public CPSError error;

    public String message;

    public CardEventResult() {

    }

    public CardEventResult(CPSApplicationInterface.PaymentCardEvent event, CPSPaymentCard card) {
        this.event = event;
        this.card = card;
    }

    public CardEventResult(CPSError error, CPSPaymentCard card, String message) {
        this.card = card;
        this.error = error;
        this.message = message;
    }

    public final boolean isSuccess() {
        // Success means no error, so results from the no-argument and event constructors both
        // count as success.
        return null == error;
    }

    public final boolean isCardDeleted() {
        // False for error results, whose event stays null.
        return CPSApplicationInterface.PaymentCardEvent.CARD_DELETED == event;
    }
}
