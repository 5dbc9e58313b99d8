/*
 * Hands a statement response to an AbstractCallbackTask. Unlike its sibling callbacks, it passes
 * the whole cast FinaprodQueryResponse, not one field pulled from it. onFailure does not notify
 * the task.
 */
package com.dalvonor.kuaiqian.data.order.service;

import com.dalvonor.kuaiqian.data.model.response.FinaprodQueryResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class OrderServiceImpl$9	
	implements ProtoRequest.ResponseCallback
{

    final OrderServiceImpl service;

    final AbstractCallbackTask callback;

    static
    {
        ELibrary.getLibrary().i1("MTQ2Ng==");
    }

    OrderServiceImpl$9(final OrderServiceImpl service, final AbstractCallbackTask callback)
    {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(final RequestWrapper request)
    {
        // Throws ClassCastException if the response is not a FinaprodQueryResponse, and the task
        // is then skipped.
        final FinaprodQueryResponse response = (FinaprodQueryResponse) request;
        // The whole response object goes to the task, so the caller reads whichever fields it
        // needs.
        callback.onResult(response);
    }

    @Override
    public final void onFailure(final String errorMessage, final RequestWrapper request)
    {
    }

}
