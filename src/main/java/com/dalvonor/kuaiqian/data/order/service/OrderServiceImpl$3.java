/*
 * Passes a single-order response to an AbstractCallbackTask. On success the RequestWrapper is cast
 * to GeneralOrderResponse, and its orderInfo field alone is handed to onResult. A failure report
 * stays inside onFailure and does not reach the task.
 */
package com.dalvonor.kuaiqian.data.order.service;

import com.dalvonor.kuaiqian.data.model.response.GeneralOrderResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class OrderServiceImpl$3	
	implements ProtoRequest.ResponseCallback
{

    final OrderServiceImpl service;

    final AbstractCallbackTask callback;

    static
    {
        ELibrary.getLibrary().i1("MTQ2MA==");
    }

    OrderServiceImpl$3(final OrderServiceImpl service, final AbstractCallbackTask callback)
    {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(final RequestWrapper request)
    {
        // Assumes the request always produces a GeneralOrderResponse. Any other subtype throws
        // ClassCastException before the task sees anything.
        final GeneralOrderResponse response = (GeneralOrderResponse) request;
        // The field goes to the task without a check. A null orderInfo arrives at onResult as
        // null.
        callback.onResult(response.orderInfo);
    }

    @Override
    public final void onFailure(final String errorMessage, final RequestWrapper request)
    {
    }
}
