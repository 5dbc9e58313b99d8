/*
 * Adapts a reply to a member-auth request for an AbstractCallbackTask. On success it unwraps the
 * memberAuth value as the result; on failure it forwards the message and reply to the task's error
 * path.
 */
package com.dalvonor.kuaiqian.data.card2;

import com.dalvonor.kuaiqian.data.model.response.MemberAuthResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.core.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class BankCallback implements ProtoRequest.ResponseCallback {
    final SessionStore store;
    final AbstractCallbackTask callback;

    static {
        // Runs once when the class is initialized, before any constructor or callback method of it
        // executes.
        ELibrary.getLibrary().i1("MTQzNg==");
    }

    BankCallback(SessionStore store, AbstractCallbackTask callback) {
        this.store = store;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(RequestWrapper response) {
        MemberAuthResponse authResponse = ((MemberAuthResponse) response);
        // Stays null when the reply carries no memberAuth, so the task then receives null as its
        // result.
        String value = null;
        if(authResponse.memberAuth != null) {
            value = authResponse.memberAuth.getValue();
        }

        this.callback.onResult(value);
    }

    @Override
    public final void onFailure(String message, RequestWrapper response) {
        // Unlike every other handler in this package, a failure here reaches the task's onError
        // with both the message and the reply.
        this.callback.onError(message, response);
    }
}
