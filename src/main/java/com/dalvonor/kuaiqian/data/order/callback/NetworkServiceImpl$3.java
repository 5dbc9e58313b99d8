/*
 * Acts as a ProtoRequest.ResponseCallback that keeps the owning NetworkServiceImpl and a result
 * task. A success response and a failure message both end in their methods without reaching the
 * task. Callers relying on this callback receive nothing back.
 */
package com.dalvonor.kuaiqian.data.order.callback;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class NetworkServiceImpl$3	implements ProtoRequest.ResponseCallback {
	
    final NetworkServiceImpl service;

    final AbstractCallbackTask callback;

    static {
        // Executed once at class initialization, before any instance is made, and passes a fixed
        // string to the library's i1 call.
        ELibrary.getLibrary().i1("MTQ3MA==");
    }

    NetworkServiceImpl$3(final NetworkServiceImpl service, final AbstractCallbackTask callback) {

        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(final RequestWrapper request) {
    }

    @Override
    public final void onFailure(final String msg, final RequestWrapper request) {
    }
}
