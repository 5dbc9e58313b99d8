/*
 * Public ProtoRequest response callback that stores an OrderGateway and the caller's
 * AbstractCallbackTask in final fields set by its public constructor. Both the success and the
 * failure method ignore the RequestWrapper and error code they receive.
 */
package com.dalvonor.kuaiqian.data.a.order;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class OrderGateway$1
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

    final  OrderGateway gateway;
    final  AbstractCallbackTask callback;

    static {
        // Runs once at class initialization with a fixed string handed to ELibrary's i1.
        ELibrary.getLibrary().i1("MTUwMg==");
    }

    public OrderGateway$1(OrderGateway orderGateway, AbstractCallbackTask abstractCallbackTask) {
        this.gateway = orderGateway;
        this.callback = abstractCallbackTask;
    }
}
