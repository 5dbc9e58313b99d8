/*
 * Acknowledges a successful request by reporting Boolean true to the callback task, ignoring the
 * reply body.
 */
package com.dalvonor.kuaiqian.data.card2;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class BooleanCallbackF implements ProtoRequest.ResponseCallback {
    final SessionStore store;
    final AbstractCallbackTask callback;

    static {
        ELibrary.getLibrary().i1("MTQzMw==");
    }

    BooleanCallbackF(SessionStore store, AbstractCallbackTask callback) {
        this.store = store;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(RequestWrapper response) {
        // True is reported for every successful response, since the reply is never inspected.
        this.callback.onResult(Boolean.valueOf(true));
    }

    /**
     * Empty on failure, so the task never sees a false or error outcome from here.
     */
    @Override
    public final void onFailure(String message, RequestWrapper response) {
    }
}
