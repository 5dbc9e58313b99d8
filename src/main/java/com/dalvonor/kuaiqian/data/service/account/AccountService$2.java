/*
 * Account response callback holding the owning account service and a caller task, each set once by
 * the constructor and never reassigned.
 */
package com.dalvonor.kuaiqian.data.service.account;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class AccountService$2 implements ProtoRequest.ResponseCallback {

	final AccountService service;
	/**
	 * Caller's task, stored as a raw type with no result type checked.
	 */
	final AbstractCallbackTask callback;
	
	static {
		// Static initializer; runs a single time when the class loads.
		ELibrary.getLibrary().i1("MTQ5Mg==");
	}
	
	public AccountService$2(AccountService service, AbstractCallbackTask callback) {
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
