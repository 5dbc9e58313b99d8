/*
 * Stand-in for the G&D HCE client SDK's CPSPaymentCard (com.gieseckedevrient.android.hceclient),
 * which can't be had: a cloud card of the stand-in wallet, its state and its payment keys.
 */
package com.gieseckedevrient.android.hceclient;

public class CPSPaymentCard {

    public enum CardState {
        INACTIVATED,
        ACTIVATED,
        BEING_LOCKED,
        LOCKED
    }

    public enum PaymentMode {
        CONTACTLESS_PAYMENT
    }

    public enum PaymentReadinessState {
        READY,
        NOT_READY
    }

    final String cardId;
    final String pan;
    final String holderName;
    CardState state;
    int keyTokensCount;
    private final CPSClientImpl client;

    CPSPaymentCard(CPSClientImpl client, String cardId, String pan, String holderName, CardState state,
            int keyTokensCount) {
        this.client = client;
        this.cardId = cardId;
        this.pan = pan;
        this.holderName = holderName;
        this.state = state;
        this.keyTokensCount = keyTokensCount;
    }

    public String getCardId() {
        return cardId;
    }

    /** The last four digits of the physical card the cloud card stands for. */
    public String getPan() {
        return pan;
    }

    public String getHolderName() {
        return holderName;
    }

    public CardState getState() {
        return state;
    }

    /** Single-use payment keys left; each completed payment uses one. */
    public int getKeyTokensCount() {
        return keyTokensCount;
    }

    public PaymentReadinessState getPaymentReadinessState() {
        return state == CardState.ACTIVATED && keyTokensCount > 0
                ? PaymentReadinessState.READY : PaymentReadinessState.NOT_READY;
    }

    public CPSPaymentTransaction startPaymentTransaction(PaymentMode mode) {
        return new CPSPaymentTransaction(client, this);
    }
}
