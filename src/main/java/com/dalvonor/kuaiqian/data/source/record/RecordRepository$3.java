/*
 * ProtoRequest callback holding only a RecordRepository, with no caller callback and no static
 * initializer. Both handlers take no action.
 */
package com.dalvonor.kuaiqian.data.source.record;

import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;

public final class RecordRepository$3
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
    
    final RecordRepository repository;

    public RecordRepository$3(RecordRepository repository)
    {
        this.repository = repository;
    }
}
