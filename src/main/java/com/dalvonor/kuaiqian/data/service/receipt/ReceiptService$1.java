/*
 * Receipt response callback storing the receipt service and the caller's callback task in final
 * fields set by its constructor.
 */
package com.dalvonor.kuaiqian.data.service.receipt;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class ReceiptService$1 implements ProtoRequest.ResponseCallback {

	final ReceiptService service;
	/**
	 * Caller's task, held as a raw type for the life of the callback.
	 */
	final AbstractCallbackTask callback;
	
	static {
		// Runs a single time when this class is first loaded.
		ELibrary.getLibrary().i1("MTQ5MA==");
	}
	
	public ReceiptService$1(ReceiptService service, AbstractCallbackTask callback) {
		this.service = service;
		this.callback = callback;
	}
	
	@Override
	public final void onSuccess(RequestWrapper response) {

        
    }

	@Override
	public final void onFailure(String errorMessage, RequestWrapper sender) {
        
    }
}
