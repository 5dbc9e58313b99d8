/*
 * Third SessionHelper response callback of the same form, keeping the creating SessionHelper and a
 * raw AbstractCallbackTask in final fields set once in the constructor. Class initialisation runs
 * ELibrary.getLibrary().i1 once with yet another fixed string.
 */
package com.dalvonor.kuaiqian.data.remote.session;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class SessionHelper$3 implements ProtoRequest.ResponseCallback {

    static { ELibrary.getLibrary().i1("MTUyMQ=="); }

    final SessionHelper owner;
    final AbstractCallbackTask callback;

    /**
     * Takes the arguments as given, with no null checks.
     */
    public SessionHelper$3(SessionHelper sessionHelper, AbstractCallbackTask callback) {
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
