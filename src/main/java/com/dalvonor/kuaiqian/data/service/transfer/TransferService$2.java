/*
 * Package-private transfer callback holding the owning service and a caller task, each assigned
 * once at construction.
 */
package com.dalvonor.kuaiqian.data.service.transfer;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

/**
 * Package-private class
 */
final class TransferService$2 implements ProtoRequest.ResponseCallback {

	final TransferService service;
	/**
	 * Task given by the caller; cannot be reassigned.
	 */
	final AbstractCallbackTask callback;
	
	static {
		// Static initializer, run a single time at class load.
		ELibrary.getLibrary().i1("MTQ4OA==");
	}
	
	TransferService$2(TransferService service, AbstractCallbackTask callback) {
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
