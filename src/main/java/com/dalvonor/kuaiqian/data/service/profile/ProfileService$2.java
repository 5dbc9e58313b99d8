/*
 * Package-private callback that forwards a status response unchanged to the caller's task after
 * casting the delivered wrapper.
 */
package com.dalvonor.kuaiqian.data.service.profile;

import com.dalvonor.kuaiqian.data.model.response.StatusResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class ProfileService$2 implements ProtoRequest.ResponseCallback {
	
	final ProfileService service;
	final AbstractCallbackTask callback;
	
	static {
		// Static initializer, executed once when the class is loaded.
		ELibrary.getLibrary().i1("MTQ5OQ==");
	}

	ProfileService$2(ProfileService service, AbstractCallbackTask callback) {
		this.service = service;
		this.callback = callback;
	}

	@Override
	public final void onSuccess(RequestWrapper response) {
		// Cast fails with ClassCastException for any wrapper other than a status response.
		StatusResponse statusResponse = (StatusResponse) response;
		// The whole response object is passed on, not a field taken from it.
		callback.onResult(statusResponse);
    }

	@Override
	public final void onFailure(String message, RequestWrapper response) {
        
    }
}
