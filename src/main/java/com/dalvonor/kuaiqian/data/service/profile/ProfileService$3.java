/*
 * Callback that casts a successful response to a personal info response and passes it to the
 * caller's task through a typed local; the service and task are fixed at construction.
 */
package com.dalvonor.kuaiqian.data.service.profile;

import com.dalvonor.kuaiqian.data.model.response.PersonalInfoResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

/**
 * Package-private class
 */
final class ProfileService$3 implements ProtoRequest.ResponseCallback {

	final ProfileService service;
	final AbstractCallbackTask callback;
	
	static {
		// Runs once on first load of the class.
		ELibrary.getLibrary().i1("MTUwMA==");
	}
	
	ProfileService$3(ProfileService service, AbstractCallbackTask callback) {
		this.service = service;
		this.callback = callback;
	}
	
	@Override
	public final void onSuccess(RequestWrapper response) {
    	// Any other wrapper type makes this throw ClassCastException.
    	PersonalInfoResponse personalInfoResponse = (PersonalInfoResponse) response;
    	// Assigning the raw-typed field to a typed local is an unchecked conversion, so the
    	// compiler cannot confirm the task really expects a personal info response.
    	AbstractCallbackTask<PersonalInfoResponse> personalInfoCallback = callback;
    	personalInfoCallback.onResult(personalInfoResponse);
    }

	@Override
	public final void onFailure(String message, RequestWrapper response) {
    	  
    }
}
