/*
 * Adapts a network response callback to a caller's task: on success it casts the delivered wrapper
 * to a session status response and passes it straight to the task. The owning service and the task
 * are captured once by the constructor and kept in final fields.
 */
package com.dalvonor.kuaiqian.data.service.session;

import com.dalvonor.kuaiqian.data.model.response.SessionStatusResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class SessionService$4 implements ProtoRequest.ResponseCallback {
	
	final SessionService service;
	/**
	 * Receives the result; it is dereferenced without a null check, so it must be set before
	 * onSuccess runs.
	 */
	final AbstractCallbackTask callback;
	
	static {
		// Runs once when the class is first loaded, before any instance is built.
		ELibrary.getLibrary().i1("MTQ5Nw==");
	}
	
	public SessionService$4(SessionService service, AbstractCallbackTask callback) {
		this.service = service;
		this.callback = callback;
	}
	
	@Override
	public final void onSuccess(RequestWrapper response) {
    	// The cast throws ClassCastException for any other wrapper type, so this callback suits
    	// only a session status request.
    	SessionStatusResponse statusResponse = (SessionStatusResponse) response;
    	callback.onResult(statusResponse);
    }

	@Override
	public final void onFailure(String message, RequestWrapper response) {
        
    }
}
