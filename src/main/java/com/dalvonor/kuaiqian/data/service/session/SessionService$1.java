/*
 * Session response callback holding the owning session service and a caller task, both assigned
 * once in the constructor.
 */
package com.dalvonor.kuaiqian.data.service.session;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class SessionService$1 implements ProtoRequest.ResponseCallback {
	
	final SessionService service;
	/**
	 * Task supplied by the caller, stored without a type argument.
	 */
	final AbstractCallbackTask callback;
	
	static {
		// Static initializer, run once at class load.
		ELibrary.getLibrary().i1("MTQ5NQ==");
	}
	
	public SessionService$1(SessionService service, AbstractCallbackTask callback) {
		this.service = service;
		this.callback = callback;
	}
	
	@Override
	public final void onSuccess(RequestWrapper response) {
		
    }

	@Override
	public final void onFailure(String message, RequestWrapper response) {
       
    }
}
