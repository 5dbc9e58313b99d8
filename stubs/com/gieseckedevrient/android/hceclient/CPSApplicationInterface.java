/*
 * Stand-in for the G&D HCE client SDK's CPSApplicationInterface (com.gieseckedevrient.android.hceclient),
 * which can't be had: the app's callbacks for client, card and payment events.
 */
package com.gieseckedevrient.android.hceclient;

public interface CPSApplicationInterface {

    enum ClientEvent {
    }

    enum OperationEvent {
    }

    enum PaymentCardEvent {
        CARD_ADDED,
        CARD_ACTIVATED,
        CARD_DELETED
    }

    enum PaymentTransactionEvent {
        TRANSACTION_COMPLETED
    }

    String getUserId();

    void onClientEvent(ClientEvent event);

    void onOperationError(CPSError error, String description);

    void onOperationEvent(OperationEvent event);

    void onPaymentCardError(CPSError error, CPSPaymentCard paymentCard, String description);

    void onPaymentCardEvent(PaymentCardEvent event, CPSPaymentCard paymentCard);

    void onPaymentTransactionError(CPSError error, CPSPaymentTransaction transaction, String description);

    void onPaymentTransactionEvent(PaymentTransactionEvent event, CPSPaymentTransaction transaction);

    void pushNotificationIdArrived();
}
