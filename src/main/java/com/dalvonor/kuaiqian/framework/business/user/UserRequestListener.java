/*
 * Receives success and failure results of user network requests through ProtoRequest's
 * ResponseCallback. Constructing a listener switches auto-login off in AppConfig. The static block
 * hands a constant to ELibrary when the class is first loaded.
 */
package com.dalvonor.kuaiqian.framework.business.user;

import com.dalvonor.kuaiqian.framework.business.a.AppConfig;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest.ResponseCallback;
import com.edog.ELibrary;

public final class UserRequestListener implements ResponseCallback {

    private boolean syncing = false;

    public boolean enabled = false;

    static {
        ELibrary.getLibrary().i1("MjAxMQ==");
    }

    public UserRequestListener() {
        // Runs on every construction, so each new listener turns auto-login off again.
        AppConfig.setAutoLogin(false);
    }

    public final void reset() {
    }

    @Override
    public final void onSuccess(RequestWrapper requestWrapper) {
    }

    @Override
    public final void onFailure(String errorCode, RequestWrapper requestWrapper) {
    }
}
