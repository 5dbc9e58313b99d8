/*
 * Response callback that keeps the repository and the task to notify. Both onSuccess and onFailure
 * have empty bodies, so a response of either kind changes nothing in currentOrder and never
 * reaches the task. When the class loads, its static block passes a fixed string to ELibrary's i1.
 */
package com.dalvonor.kuaiqian.module.pay.data.repository;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class PayOrderRepository$2 implements ProtoRequest.ResponseCallback {

	final PayOrderRepository repository;

	final AbstractCallbackTask callbackTask;

	static {
		// Runs once, when the class is first loaded.
		ELibrary.getLibrary().i1("MjU2NQ==");
	}

	public PayOrderRepository$2(PayOrderRepository payorderrepository, AbstractCallbackTask abstractcallbacktask) {
		this.repository = payorderrepository;
		this.callbackTask = abstractcallbacktask;
	}

	@Override
	public final void onSuccess(RequestWrapper wrapper) {
	}

	@Override
	public final void onFailure(String message, RequestWrapper wrapper) {
	}
}
