/*
 * Passes a finished network request on to an AbstractCallbackTask. On success the RequestWrapper
 * is cast to ResponseM337, and that whole object goes to the task's onResult. A failure report
 * stops in onFailure and never reaches the task. The owning OrderServiceImpl is stored but not
 * read here.
 */
package com.dalvonor.kuaiqian.data.order.service;

import com.dalvonor.kuaiqian.data.model.response.ResponseM337;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class OrderServiceImpl$1	
	implements ProtoRequest.ResponseCallback
{

    final OrderServiceImpl service;

    final AbstractCallbackTask callback;

    static
    {
        // Runs once, when the class is first initialized and before any instance exists, and
        // passes a fixed string to the library's i1 call.
        ELibrary.getLibrary().i1("MTQ1OA==");
    }

    OrderServiceImpl$1(final OrderServiceImpl service, final AbstractCallbackTask callback)
    {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(final RequestWrapper request)
    {
        // The cast assumes this callback only ever receives a ResponseM337. Any other
        // RequestWrapper subtype throws ClassCastException here, and onResult is never reached.
        final ResponseM337 responseRequest = (ResponseM337) request;
        callback.onResult(responseRequest);
    }

    @Override
    public final void onFailure(final String errorMessage, final RequestWrapper request)
    {
    }
}
