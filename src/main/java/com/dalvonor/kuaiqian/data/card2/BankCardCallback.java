/*
 * Turns a bank-card list reply into the task result by handing over its cards field unchanged; a
 * failed request produces no call on the task.
 */
package com.dalvonor.kuaiqian.data.card2;

import com.dalvonor.kuaiqian.framework.business.model.response.BankCardListResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class BankCardCallback implements ProtoRequest.ResponseCallback {
    final SessionStore store;
    final AbstractCallbackTask callback;

    static {
        ELibrary.getLibrary().i1("MTQ0Mw==");
    }

    BankCardCallback(SessionStore store, AbstractCallbackTask callback) {
        this.store = store;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(RequestWrapper response) {
        // Casts to the framework's BankCardListResponse, a different class from the data-model
        // BankCardListResponse that BankCardListCallback uses.
        BankCardListResponse boundCards = ((BankCardListResponse) response);
        this.callback.onResult(boundCards.cards);
    }

    /**
     * Empty, so the task gets neither onResult nor onError when the request fails.
     */
    @Override
    public final void onFailure(String message, RequestWrapper response) {
    }
}
