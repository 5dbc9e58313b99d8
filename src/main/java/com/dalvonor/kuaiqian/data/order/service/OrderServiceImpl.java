/*
 * Implements OrderService. The OrderServiceImpl$ callback classes in this package keep an instance
 * of this class in their service field. None of the callback-style bodies starts a request or
 * calls the task it receives. getAppId, getSessionKey and getCodeName each return null for every
 * input.
 */
package com.dalvonor.kuaiqian.data.order.service;

import com.dalvonor.kuaiqian.data.model.AtpGeneralOrderInfo;
import com.dalvonor.kuaiqian.data.model.OrderRecord;
import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.dalvonor.kuaiqian.data.model.response.FinaprodQueryResponse;
import com.dalvonor.kuaiqian.data.model.response.ResponseM337;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.edog.ELibrary;

import java.util.List;

public final class OrderServiceImpl implements OrderService {

	static {
		// Runs once, at class initialization and before any static or instance method, passing a
		// fixed string to the library's i1 call.
		ELibrary.getLibrary().i1("MTQ2Nw==");
	}

	/**
	 * Returns null for every serviceType, including 0 and negative values.
	 */
	private static String getCodeName(int serviceType) {
		return null;
	}

	@Override
	public final void queryRecords(final int serviceType, final AbstractCallbackTask<List<OrderRecord>> callback) {
	}

	/**
	 * Returns at once without calling the task, so no order list reaches the caller.
	 */
	@Override
	public final void queryOrders(final String orderId, final int dataType, final AbstractCallbackTask<List<AtpGeneralOrderInfo>> callback) {
	}

	@Override
	public final void queryOrder(final String orderNo, final AbstractCallbackTask<AtpGeneralOrderInfo> callback) {
	}

	/**
	 * Always null, so callers must check for null before using the result.
	 */
	@Override
	public final String getAppId() {
		return null;
	}

	@Override
	public final void queryDetails(final String signType, final int recordType, final AbstractCallbackTask<List<TransferRecord>> callback) {
	}

	/**
	 * Completes without calling the task, so no Boolean is ever delivered from this body.
	 */
	@Override
	public final void verifyStatus(final AbstractCallbackTask<Boolean> callback) {
	}

	@Override
	public final void queryStatement(final String recordType, final AbstractCallbackTask<FinaprodQueryResponse> callback) {
	}

	@Override
	public final void loadConfig(final AbstractCallbackTask<BankCardInfo> callback) {
	}

	@Override
	public final void checkEnabled(AbstractCallbackTask<Boolean> callback) {
	}

	/**
	 * Returns null on every call, so callers need a null check before using it.
	 */
	@Override
	public final String getSessionKey() {
		return null;
	}

	/**
	 * Neither the card nor the type is read, and the ResponseM337 task is never invoked.
	 */
	@Override
	public final void submitRequest(final BankCardInfo card, int type, final AbstractCallbackTask<ResponseM337> callback) {
	}

}
