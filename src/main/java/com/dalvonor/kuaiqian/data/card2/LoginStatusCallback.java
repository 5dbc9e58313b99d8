/*
 * Caches four values from a login-status reply on the shared SessionStore, then hands the whole
 * reply to the callback task.
 */
package com.dalvonor.kuaiqian.data.card2;

import com.dalvonor.kuaiqian.framework.business.model.response.LoginStatusResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class LoginStatusCallback implements ProtoRequest.ResponseCallback {
    final SessionStore store;
    /**
     * The key this status query was made for; it is copied to the store so the cached flags stay
     * paired with it.
     */
    final String key;
    final AbstractCallbackTask callback;

    static {
        ELibrary.getLibrary().i1("MTQ0NQ==");
    }

    LoginStatusCallback(SessionStore store, String key, AbstractCallbackTask callback) {
        this.store = store;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(RequestWrapper response) {
        LoginStatusResponse status = ((LoginStatusResponse) response);
        // Cache the returned state on the store together with the key it was queried for
        this.store.lastStatus = status.zeroBalance;
        this.store.lastLevel = status.hasPan;
        // Only an exact, case-sensitive "true" sets the flag; "True", "false" or null all give
        // false.
        this.store.lastAllowed = "true".equals(status.securityQuestion);
        this.store.lastKey = this.key;
        // The task runs after the store is updated, so it can read the new values from the store.
        this.callback.onResult(status);
    }

    @Override
    public final void onFailure(String message, RequestWrapper response) {
    }
}
