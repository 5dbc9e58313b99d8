/*
 * ProtoRequest callback that holds only its owning DataServiceImpl, with no caller callback. Its
 * success and failure methods take no action.
 */
package com.dalvonor.kuaiqian.data.a.service;

import com.dalvonor.kuaiqian.framework.protocol.network.request.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class DataServiceImpl$5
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
    
    static
    {
        // Runs once when the class initializes, passing a fixed string to ELibrary's i1.
        ELibrary.getLibrary().i1("MTUwOA==");
    }
    
    DataServiceImpl$5(DataServiceImpl dataserviceimpl)
    {
        service = dataserviceimpl;
    }
}
