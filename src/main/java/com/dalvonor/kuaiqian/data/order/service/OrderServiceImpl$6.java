/*
 * Passes trade orders to an AbstractCallbackTask. On success the RequestWrapper is cast to
 * TradeOrderListResponse, and only its tradeOrders field goes to onResult. A failure ends in
 * onFailure without reaching the task, so the caller gets no answer on that path.
 */
package com.dalvonor.kuaiqian.data.order.service;

import com.dalvonor.kuaiqian.data.model.response.TradeOrderListResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class OrderServiceImpl$6
	implements ProtoRequest.ResponseCallback
{

    final OrderServiceImpl service;

    final AbstractCallbackTask callback;

    static
    {
        ELibrary.getLibrary().i1("MTQ2Mw==");
    }

    OrderServiceImpl$6(final OrderServiceImpl service, final AbstractCallbackTask callback)
    {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(final RequestWrapper request)
    {
        // Relies on the response being a TradeOrderListResponse. Any other subtype throws
        // ClassCastException and skips the task.
        final TradeOrderListResponse response = (TradeOrderListResponse) request;
        // Handed over as it is. A null tradeOrders reaches the task as null.
        callback.onResult(response.tradeOrders);
    }

    @Override
    public final void onFailure(final String errorMessage, final RequestWrapper request)
    {
    }
}
