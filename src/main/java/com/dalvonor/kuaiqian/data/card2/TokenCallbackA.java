/*
 * Extracts the token string from a TokenResponse3 reply and hands it to the callback task; a
 * failed request produces no call on the task.
 */
package com.dalvonor.kuaiqian.data.card2;

import com.dalvonor.kuaiqian.data.model.response.TokenResponse3;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class TokenCallbackA implements ProtoRequest.ResponseCallback {
    final SessionStore store;
    final AbstractCallbackTask callback;

    static {
        ELibrary.getLibrary().i1("MTQ0MQ==");
    }

    TokenCallbackA(SessionStore store, AbstractCallbackTask callback) {
        this.store = store;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(RequestWrapper response) {
        // The cast fixes the expected reply type; any other reply class throws ClassCastException
        // before the task is called.
        TokenResponse3 tokenResponse = ((TokenResponse3) response);
        this.callback.onResult(tokenResponse.token);
    }

    @Override
    public final void onFailure(String message, RequestWrapper response) {
    }
}
