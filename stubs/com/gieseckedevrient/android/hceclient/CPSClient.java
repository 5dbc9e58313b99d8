/*
 * Stand-in for the G&D HCE client SDK's CPSClient (com.gieseckedevrient.android.hceclient), which
 * can't be had.
 */
package com.gieseckedevrient.android.hceclient;

import java.util.List;

public interface CPSClient {

    enum ClientState {
        NOT_STARTED,
        READY
    }

    interface OnInitializeListener {
        void onInitializeCompleted(CPSError error, String description);
    }

    boolean isInitialized();

    void initialize(String param, OnInitializeListener listener);

    CPSError start();

    void close();

    ClientState getState();

    CPSPaymentCard getDefaultPaymentCard();

    boolean setDefaultPaymentCard(String cardId);

    List<CPSPaymentCard> getPaymentCards();

    void applyCard(CPSApplyCardInformation information);

    void activateCard(String cardId, String password);

    void revokeCard(String cardId);
}
