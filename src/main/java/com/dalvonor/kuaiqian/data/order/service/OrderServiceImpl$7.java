/*
 * Reduces a status response to a Boolean for an AbstractCallbackTask. On success the
 * RequestWrapper is cast to CftStatusResponse, and the value of its isSuccess2 method is boxed and
 * passed to onResult. onFailure leaves the task uncalled.
 */
package com.dalvonor.kuaiqian.data.order.service;

import com.dalvonor.kuaiqian.data.model.response.CftStatusResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class OrderServiceImpl$7	
	implements ProtoRequest.ResponseCallback
{

    final OrderServiceImpl service;

    final AbstractCallbackTask callback;

    static
    {
        ELibrary.getLibrary().i1("MTQ2NA==");
    }

    OrderServiceImpl$7(final OrderServiceImpl service, final AbstractCallbackTask callback)
    {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(final RequestWrapper request)
    {
        // Throws ClassCastException if the response has another type, and then no Boolean is
        // delivered.
        final CftStatusResponse response = (CftStatusResponse) request;
        // The task always receives a non-null Boolean on this path, since Boolean.valueOf boxes
        // the primitive result.
        callback.onResult(Boolean.valueOf(response.isSuccess2()));
    }

    @Override
    public final void onFailure(final String errorMessage, final RequestWrapper request)
    {
    }
}
