/*
 * Declares the order operations of the data layer. Every query delivers its answer asynchronously
 * through an AbstractCallbackTask, typed as an order list, a single order, transfer records, a
 * statement response, records, a Boolean, a card or a ResponseM337. Only getAppId and
 * getSessionKey answer synchronously with a String.
 */
package com.dalvonor.kuaiqian.data.order.service;

import com.dalvonor.kuaiqian.data.model.AtpGeneralOrderInfo;
import com.dalvonor.kuaiqian.data.model.OrderRecord;
import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.dalvonor.kuaiqian.data.model.response.FinaprodQueryResponse;
import com.dalvonor.kuaiqian.data.model.response.ResponseM337;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

import java.util.List;

public interface OrderService {

	/**
	 * 根据订单类型查询订单
	 */
	void queryOrders(String orderType, final int dataType, final AbstractCallbackTask<List<AtpGeneralOrderInfo>> callback);

	/**
	 * 根据订单号查询订单
	 */
	void queryOrder(String orderNo, final AbstractCallbackTask<AtpGeneralOrderInfo> callback);

	/**
	 * The String narrows the query and the int selects the record kind. The result arrives as a
	 * list of TransferRecord.
	 */
	void queryDetails(String signType, final int orderType, final AbstractCallbackTask<List<TransferRecord>> callback);

	void queryStatement(String orderType, final AbstractCallbackTask<FinaprodQueryResponse> callback);

	void queryRecords(int serviceType, final AbstractCallbackTask<List<OrderRecord>> callback);

	/**
	 * Reports a yes-or-no answer through the task instead of returning it.
	 */
	public void checkEnabled(AbstractCallbackTask<Boolean> callback);

	void verifyStatus(AbstractCallbackTask<Boolean> callback);

	void loadConfig(final AbstractCallbackTask<BankCardInfo> callback);

	/**
	 * Unlike the callback-based operations, this returns its value directly to the caller.
	 */
	String getAppId();

	/**
	 * The int type travels with the card. The outcome arrives on the task as a ResponseM337.
	 */
	void submitRequest(final BankCardInfo card, int type,final AbstractCallbackTask<ResponseM337> callback);
	
	public String getSessionKey(); 

}
