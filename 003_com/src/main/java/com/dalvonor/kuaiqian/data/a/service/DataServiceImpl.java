/*
 * Implements DataService with fixed results. isAvailable always answers false and getString always
 * returns null, so callers must handle a null string and cannot wait for availability to change.
 * connect and disconnect change nothing. The fetch and submit methods never invoke the callbacks
 * passed to them.
 */
package com.dalvonor.kuaiqian.data.a.service;

import com.dalvonor.kuaiqian.framework.business.model.response.LoginExtResponse;
import com.dalvonor.kuaiqian.framework.business.model.response.LoginResponse2;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.edog.ELibrary;

public final class DataServiceImpl
implements DataService
{
    static
    {
        // Executes once, when the class is first initialized and before any method runs, passing a
        // fixed string to ELibrary's i1.
        ELibrary.getLibrary().i1("MTUwOQ==");
    }

    @Override
    public final boolean isAvailable()
    {
        return false;
    }
    
    @Override
    public final void connect()
    {
    }
    
    @Override
    public final void disconnect()
    {
    }

	@Override
	public final String getString(String caller)
	{
		// Null is returned for every argument, including a null caller.
		return null;
	}
	
	@Override
	public final void fetchString(String caller, final AbstractCallbackTask<String> callback)
	{
    }
	
	@Override
	public final void fetchStringWithParam(String caller, String funcName, final AbstractCallbackTask<String> callback)
	{
    }
	
	@Override
	public final void fetchDetail(String recordType, String dataMode, String dataId, final AbstractCallbackTask<LoginExtResponse> callback)
	{
    }

	@Override
	public final void submitRecord(String appId, String messageType, String creator, String type, String address, String extra)
	{
	}
	
	@Override
	public final void submitRecordWithCallback(String appId, String messageType, String creator, String merchantName, String address, String extra, final AbstractCallbackTask<LoginResponse2> callback)
	{
	}
}
