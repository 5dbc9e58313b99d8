/*
 * ProtoRequest.ResponseCallback that holds the SessionHelper passed to it and an
 * AbstractCallbackTask for its whole lifetime, both fixed at construction. Its class initializer
 * calls ELibrary.getLibrary().i1 once with a fixed string, before the first instance exists.
 */
package com.dalvonor.kuaiqian.data.remote.session;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class SessionHelper$1 implements ProtoRequest.ResponseCallback {

    static { ELibrary.getLibrary().i1("MTUxOQ=="); }

    final SessionHelper owner;
    /**
     * Raw type, so no compile-time check ties it to a result type.
     */
    final AbstractCallbackTask callback;

    public SessionHelper$1(SessionHelper sessionHelper, AbstractCallbackTask callback) {
        owner = sessionHelper;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(RequestWrapper wrapper) {

    }

    @Override
    public final void onFailure(String errorMsg, RequestWrapper wrapper) {

    }
}
