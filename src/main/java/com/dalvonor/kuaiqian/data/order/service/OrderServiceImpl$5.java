/*
 * Turns a status response into a Boolean for an AbstractCallbackTask. On success the
 * RequestWrapper is cast to StatusCheckResponse, and its status string is compared with "1".
 * onFailure does not notify the task.
 */
package com.dalvonor.kuaiqian.data.order.service;

import com.dalvonor.kuaiqian.data.model.response.StatusCheckResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class OrderServiceImpl$5	
	implements ProtoRequest.ResponseCallback
{

    final OrderServiceImpl service;

    final AbstractCallbackTask callback;

    static
    {
        ELibrary.getLibrary().i1("MTQ2Mg==");
    }

    OrderServiceImpl$5(final OrderServiceImpl service, final AbstractCallbackTask callback)
    {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(final RequestWrapper request)
    {
        // A response of any other type throws ClassCastException here, before a Boolean is
        // produced.
        final StatusCheckResponse response = (StatusCheckResponse) request;
        // Calling equals on the literal means a null status yields false instead of a
        // NullPointerException. For example, "1" gives TRUE, while "0", " 1", "01" and null all
        // give FALSE.
        callback.onResult(Boolean.valueOf("1".equals(response.status)));
    }

    @Override
    public final void onFailure(final String errorMessage, final RequestWrapper request)
    {
    }
}
