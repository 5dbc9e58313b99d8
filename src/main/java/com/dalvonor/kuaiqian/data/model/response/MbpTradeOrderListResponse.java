/*
 * Maps an MbpMessage list of trade orders into TransferRecord objects. deliverResponse runs the
 * base handling, passes the header's response code to setCode and its request id into url, then
 * appends one record per atpTradeOrder entry.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public class MbpTradeOrderListResponse extends RequestWrapper<MbpMessage> {
	/**
	 * Not cleared before the loop, so delivering more than one reply to the same instance
	 * accumulates all their orders.
	 */
	public List<TransferRecord> orders = new ArrayList<TransferRecord>();

	static {
		// Runs a library call with a fixed argument once when the class loads.
		ELibrary.getLibrary().i1("MTYxNA==");
	}

	@Override
	public final void bindRequest(BaseRequest<MbpMessage> request) {

	}

	@Override
	public final void deliverResponse(MbpMessage message,
			BaseRequest<MbpMessage> request) {
		super.deliverResponse(message, request);
		// The code is set before the records are built, so it is already in place even if copying
		// stops partway.
		setCode(message.header.responseCode);
		url = message.header.requestId;
		for (MbpMessage.AtpTradeOrder item : message.msgContent.atpTradeOrder) {
			TransferRecord order = new TransferRecord();
			order.accrualSettMethod = item.accrualSettMethod;
			order.isPartTransfer = item.isPartTransfer;
			order.accountType = item.accountType;
			order.amount = item.amount;
			order.atpProdCode = item.atpProdCode;
			order.atpProdHorizonTo = item.atpProdHorizonTo;
			order.atpProdName = item.atpProdName;
			order.baseValue = item.baseValue;
			order.category = item.category;
			order.fee = item.fee;
			order.finProdType = item.finProdType;
			order.holdShare = item.holdShare;
			order.itemValue = item.itemValue;
			order.interestFrom = item.interestFrom;
			order.interestTo = item.interestTo;
			order.operableAmount = item.operableAmount;
			order.operableShare = item.operableShare;
			order.orderId = item.orderId;
			// shareBalance is copied from holdShare, so both fields hold the same value.
			order.shareBalance = item.holdShare;
			order.userType = item.userType;
			order.userFlag = item.userFlag;
			order.updTime = item.updTime;
			order.tradeType = item.tradeType;
			order.tradePrice = item.tradePrice;
			order.status = item.status;
			// note is set to a fixed literal rather than copied from the message.
			order.note = "";
			order.revokeAmount = item.revokeAmount;
			order.activeClass = item.activeClass;
			order.partAmount = item.partAmount;
			order.returnRateDesc = item.returnRateDesc;
			orders.add(order);
		}
	}

}
