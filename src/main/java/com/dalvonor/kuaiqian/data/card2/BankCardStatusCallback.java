/*
 * Reduces a bank-card list reply to a yes/no answer taken from its status field and reports it to
 * the callback task.
 */
package com.dalvonor.kuaiqian.data.card2;

import com.dalvonor.kuaiqian.data.model.response.BankCardListResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class BankCardStatusCallback implements ProtoRequest.ResponseCallback {
    final SessionStore store;
    final AbstractCallbackTask callback;

    static {
        ELibrary.getLibrary().i1("MTQ0NA==");
    }

    BankCardStatusCallback(SessionStore store, AbstractCallbackTask callback) {
        this.store = store;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(RequestWrapper response) {
        BankCardListResponse cardList = ((BankCardListResponse) response);
        // The result is true only when status is exactly "1": "0", "01" or null all give false,
        // and calling equals on the literal avoids a null dereference.
        this.callback.onResult(Boolean.valueOf("1".equals(cardList.status)));
    }

    /**
     * Empty, so a failed request produces no result for the task.
     */
    @Override
    public final void onFailure(String message, RequestWrapper response) {
    }
}
