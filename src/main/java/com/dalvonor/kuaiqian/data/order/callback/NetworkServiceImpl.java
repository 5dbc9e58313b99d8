/*
 * Implements NetworkService. None of the five operation bodies builds a request or invokes the
 * callback it receives, so a caller's task is never completed by this class. The
 * NetworkServiceImpl$ classes in this package store an instance of this class in their service
 * field.
 */
package com.dalvonor.kuaiqian.data.order.callback;

import com.dalvonor.kuaiqian.data.model.response.StatusResponse2;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class NetworkServiceImpl implements NetworkService {

	static {
		// Runs once, when the class is first initialized and before any method can be called,
		// passing a fixed string to the library's i1 call.
		ELibrary.getLibrary().i1("MTQ3Mw==");
	}

	/**
	 * Returns at once without calling the task, so onResult is never triggered by this call.
	 */
	@Override
	public final void queryAll(final AbstractCallbackTask<RequestWrapper> callback) {
	}

	@Override
	public final void queryByOrder(final BankCardInfo card, final AbstractCallbackTask<RequestWrapper> callback) {
	}

	@Override
	public final void loadSummary(final AbstractCallbackTask<StatusResponse2> callback) {
	}

	@Override
	public final void queryByKey(final String bucket, final AbstractCallbackTask<RequestWrapper> callback) {
	}

	@Override
	public final void cancelOrder(BankCardInfo info, final AbstractCallbackTask<RequestWrapper> callback) {
	}

}
