/*
 * Extracts the token from a TokenResponse reply, not the TokenResponse3 type of the other token
 * callbacks, and passes it to the task; failure produces no task call.
 */
package com.dalvonor.kuaiqian.data.card2;

import com.dalvonor.kuaiqian.data.model.response.TokenResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class TokenResponseCallback implements ProtoRequest.ResponseCallback {
    final SessionStore store;
    final AbstractCallbackTask callback;

    static {
        ELibrary.getLibrary().i1("MTQzOQ==");
    }

    TokenResponseCallback(SessionStore store, AbstractCallbackTask callback) {
        this.store = store;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(RequestWrapper response) {
        // The cast requires a TokenResponse; the token is forwarded unchanged, null included, so
        // any validation falls to the task.
        TokenResponse tokenResponse = ((TokenResponse) response);
        this.callback.onResult(tokenResponse.token);
    }

    @Override
    public final void onFailure(String message, RequestWrapper response) {
    }
}
