/*
 * Response callback that keeps only the owning session service, with no caller task, so it has no
 * task to pass a result to.
 */
package com.dalvonor.kuaiqian.data.service.session;

import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;

public final class SessionService$2 implements ProtoRequest.ResponseCallback {

	/**
	 * Set once by the constructor.
	 */
	final SessionService service;
	
	public SessionService$2(SessionService service) {
		this.service = service;
	}
	
	@Override
	public final void onSuccess(RequestWrapper response) {
		
    }
		
	@Override
	public final void onFailure(String message, RequestWrapper response) {
		
    }
}
