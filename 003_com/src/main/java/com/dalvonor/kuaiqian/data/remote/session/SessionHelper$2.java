/*
 * ResponseCallback with the same shape as SessionHelper$1: a final SessionHelper reference and a
 * final raw AbstractCallbackTask, both set once in the constructor. Its own class initializer
 * passes a different fixed string to ELibrary.getLibrary().i1 when the class is first initialised.
 */
package com.dalvonor.kuaiqian.data.remote.session;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class SessionHelper$2 implements ProtoRequest.ResponseCallback {

    static { ELibrary.getLibrary().i1("MTUyMA=="); }

    final SessionHelper owner;
    /**
     * Raw type, so any AbstractCallbackTask is accepted.
     */
    final AbstractCallbackTask callback;

    public SessionHelper$2(SessionHelper sessionHelper, AbstractCallbackTask callback) {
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
