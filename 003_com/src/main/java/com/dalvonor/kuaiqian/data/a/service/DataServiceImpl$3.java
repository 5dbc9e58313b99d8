/*
 * Callback implementing ProtoRequest.ResponseCallback that keeps its owning DataServiceImpl and
 * the caller's AbstractCallbackTask in final fields. Success and failure notifications are
 * accepted and produce no effect.
 */
package com.dalvonor.kuaiqian.data.a.service;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class DataServiceImpl$3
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
    
    final DataServiceImpl service;
    final AbstractCallbackTask callback;
    
    static
    {
        // Runs a single time when the class loads, giving a fixed string to ELibrary's i1 ahead of
        // the constructor.
        ELibrary.getLibrary().i1("MTUwNg==");
    }
    
    DataServiceImpl$3(DataServiceImpl dataserviceimpl, AbstractCallbackTask abstractcallbacktask)
    {
        service = dataserviceimpl;
        callback = abstractcallbacktask;
    }
}
