/*
 * ResponseCallback bound to a Placeholder and a raw AbstractCallbackTask, both stored in final
 * fields by the constructor. Loading the class runs ELibrary.getLibrary().i1 once with a fixed
 * string. Its ResponseCallback comes from the network.base package.
 */
package com.dalvonor.kuaiqian.data.remote.misc;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class Placeholder$1 implements ProtoRequest.ResponseCallback {

    static { ELibrary.getLibrary().i1("MTUzMA=="); }

    final Placeholder owner;
    final AbstractCallbackTask callback;

    /**
     * Arguments are stored as given, without checks.
     */
    public Placeholder$1(Placeholder placeholder, AbstractCallbackTask callback) {
        owner = placeholder;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(RequestWrapper wrapper) {

    }

    @Override
    public final void onFailure(String errorMsg, RequestWrapper wrapper) {

    }
}
