/*
 * Public callback for a ProtoRequest, holding the owning RecordRepository and a caller
 * AbstractCallbackTask passed to its public constructor. Neither handler reads the RequestWrapper
 * nor reports through the stored callback.
 */
package com.dalvonor.kuaiqian.data.source.record;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class RecordRepository$2
        implements ProtoRequest.ResponseCallback
{
	
    @Override
    public final void onFailure(String errorCode, RequestWrapper response)
    {
    }
	
    @Override
    public final void onSuccess(RequestWrapper response)
    {
    }
    
    final RecordRepository repository;
    final AbstractCallbackTask callback;
    
    static
    {
        // Executes once when the class is first initialized, giving a fixed string to ELibrary's
        // i1.
        ELibrary.getLibrary().i1("MTUxMQ==");
    }
    
    public RecordRepository$2(RecordRepository repository, AbstractCallbackTask callback)
    {
        this.repository = repository;
        this.callback = callback;
    }
}
