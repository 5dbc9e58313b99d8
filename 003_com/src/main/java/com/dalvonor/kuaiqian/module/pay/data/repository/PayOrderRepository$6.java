/*
 * Response callback that captures the repository, the originating PayRequest, a boolean flag and
 * the task to notify. onSuccess and onFailure both have empty bodies, so none of these captured
 * values is read and neither currentOrder nor the task is changed by a response. When the class
 * loads, its static block sends a fixed string to ELibrary's i1.
 */
package com.dalvonor.kuaiqian.module.pay.data.repository;

import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class PayOrderRepository$6 implements ProtoRequest.ResponseCallback {

	final PayOrderRepository repository;

	final PayRequest request;

	final boolean flag;

	final AbstractCallbackTask callbackTask;

	static {
		// Runs once, when the class is first loaded.
		ELibrary.getLibrary().i1("MjU2OQ==");
	}

	public PayOrderRepository$6(PayOrderRepository payorderrepository, PayRequest payrequest, boolean flag, AbstractCallbackTask abstractcallbacktask) {
		this.repository = payorderrepository;
		this.request = payrequest;
		this.flag = flag;
		this.callbackTask = abstractcallbacktask;
	}

	@Override
	public final void onSuccess(RequestWrapper wrapper) {
	}

	@Override
	public final void onFailure(String message, RequestWrapper wrapper) {
	}
}
