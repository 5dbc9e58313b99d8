/*
 * Package-private callback that unwraps a member authentication response: on success it casts the
 * wrapper and hands only its memberAuth field, not the whole response, to the caller's task.
 */
package com.dalvonor.kuaiqian.data.service.profile;

import com.dalvonor.kuaiqian.data.model.response.MemberAuthResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class ProfileService$1 implements ProtoRequest.ResponseCallback {
	
	final ProfileService service;
	final AbstractCallbackTask callback;
	
	static {
		// Runs once at class load, before the constructor.
		ELibrary.getLibrary().i1("MTQ5OA==");
	}

	ProfileService$1(ProfileService service, AbstractCallbackTask callback) {
		this.service = service;
		this.callback = callback;
	}

	@Override
	public final void onSuccess(RequestWrapper response) {
		// Throws ClassCastException if any other wrapper type arrives, so this callback fits only
		// member authentication requests.
		MemberAuthResponse memberAuthResponse = (MemberAuthResponse) response;
    	// Whatever memberAuth holds, null included, is forwarded as is.
    	callback.onResult(memberAuthResponse.memberAuth);
    }

	@Override
	public final void onFailure(String message, RequestWrapper response) {
        
    }
}
