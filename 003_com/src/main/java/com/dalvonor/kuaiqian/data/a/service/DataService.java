/*
 * Declares the contract for a data component: a direct string lookup, fetches whose results reach
 * the caller through the passed AbstractCallbackTask rather than a return value, and record
 * submission with or without such a callback.
 */
package com.dalvonor.kuaiqian.data.a.service;

import com.dalvonor.kuaiqian.framework.business.model.response.LoginExtResponse;
import com.dalvonor.kuaiqian.framework.business.model.response.LoginResponse2;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

public interface DataService 
{

	public String getString(String value);
	public void fetchString(String caller, final AbstractCallbackTask<String> callback);
	public void fetchStringWithParam(String caller, String funcName, final AbstractCallbackTask<String> callback);
	public void fetchDetail(String recordType, String dataMode, String dataId, final AbstractCallbackTask<LoginExtResponse> callback);
	public void submitRecord(String appId, String messageType, String creator, String type, String address, String extra);
	public void submitRecordWithCallback(String appId, String messageType, String creator, String type, String address, String extra, final AbstractCallbackTask<LoginResponse2> callback);
	
	/**
	 * Availability check and connection control; the interface imposes no order between connect,
	 * disconnect and isAvailable.
	 */
	public boolean isAvailable();
	public void connect();
	public void disconnect();
	
}
