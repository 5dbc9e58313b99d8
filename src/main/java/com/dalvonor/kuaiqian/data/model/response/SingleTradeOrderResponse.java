/*
 * Turns the first trade order of an MbpMessage reply into one TransferRecord. After the base
 * delivery step and storing the header's request id in url, it copies the order's fields into a
 * new record and then replaces the order field.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;

public class SingleTradeOrderResponse extends RequestWrapper<MbpMessage> {
	/**
	 * Null until a reply is delivered; each delivery replaces it with a new record.
	 */
	public TransferRecord order;

	@Override
	public final void deliverResponse(MbpMessage message,
			BaseRequest<MbpMessage> request) {
		super.deliverResponse(message, request);
		url = message.header.requestId;
		// Only index 0 is read, so with several orders in the list the rest are ignored.
		MbpMessage.AtpTradeOrder item = message.msgContent.atpTradeOrder.get(0);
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
		// shareBalance is copied from holdShare, so both hold the same value.
		order.shareBalance = item.holdShare;
		order.userType = item.userType;
		order.userFlag = item.userFlag;
		order.updTime = item.updTime;
		order.tradeType = item.tradeType;
		order.tradePrice = item.tradePrice;
		order.status = item.status;
		order.revokeAmount = item.revokeAmount;
		order.activeClass = item.activeClass;
		order.partAmount = item.partAmount;
		order.premiumRate = item.premiumRate;
		order.amount = item.amount;
		order.orderId = item.orderId;
		// Assigned only after every field is copied, so order never holds a partly filled record.
		this.order = order;
	}

}
