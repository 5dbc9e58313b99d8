/*
 * Declares the asynchronous order operations of the callback layer. Each method starts a query or
 * a cancellation and reports its outcome through the AbstractCallbackTask it is given, not through
 * a return value. Lookups take an order number, a BankCardInfo, or nothing at all. Only
 * loadSummary delivers a StatusResponse2; the others deliver a RequestWrapper.
 */
package com.dalvonor.kuaiqian.data.order.callback;

import com.dalvonor.kuaiqian.data.model.response.StatusResponse2;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;

public interface NetworkService {

	void queryByKey(final String orderNo, final AbstractCallbackTask<RequestWrapper> callback);

	void queryAll(final AbstractCallbackTask<RequestWrapper> callback);

	void queryByOrder(final BankCardInfo card, final AbstractCallbackTask<RequestWrapper> callback);

	void loadSummary(final AbstractCallbackTask<StatusResponse2> callback);

	void cancelOrder(final BankCardInfo card, final AbstractCallbackTask<RequestWrapper> callback);

}
