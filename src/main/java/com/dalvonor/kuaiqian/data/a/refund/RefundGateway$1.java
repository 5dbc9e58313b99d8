/*
 * Public ProtoRequest callback that keeps a RefundGateway and the caller's AbstractCallbackTask,
 * both assigned once in the public constructor. Its success and failure handlers take no action on
 * the RequestWrapper or the error code.
 */
package com.dalvonor.kuaiqian.data.a.refund;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class RefundGateway$1
        implements ProtoRequest.ResponseCallback
{

    @Override
    public final void onSuccess(RequestWrapper response)
    {
    }

    @Override
    public final void onFailure(String errorCode, RequestWrapper response)
    {
    }

    final  RefundGateway gateway;
    final  AbstractCallbackTask callback;

    static {
        // Runs once when the class initializes, handing a fixed string to ELibrary's i1.
        ELibrary.getLibrary().i1("MTUwMw==");
    }

    public RefundGateway$1(RefundGateway refundGateway, AbstractCallbackTask abstractCallbackTask) {
        this.gateway = refundGateway;
        this.callback = abstractCallbackTask;
    }
}
