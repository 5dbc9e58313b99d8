/*
 * Turns the ATP trade orders in an MBP reply into TransferRecord objects, copying each field
 * across without decryption or conversion. Results are appended to productHoldings, which is
 * created empty with the instance, so the list order follows the reply's order.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

public class FinancialProductListResponse extends RequestWrapper {
	/**
	 * Never reassigned here; repeated deliveries add to the same list.
	 */
	public List<TransferRecord> productHoldings = new ArrayList<TransferRecord>();

	@Override
	public final void deliverResponse(Message ptlResMessage, BaseRequest req) {
		MbpMessage resMessage = (MbpMessage) ptlResMessage;
		super.deliverResponse(resMessage, req);

		// The reply must carry msgContent; the order list is iterated directly, and an empty list
		// simply leaves productHoldings unchanged.
		List<MbpMessage.AtpTradeOrder> products = resMessage.msgContent.atpTradeOrder;
		for (MbpMessage.AtpTradeOrder order : products) {
			TransferRecord productHolding = new TransferRecord();
			productHolding.atpProdCode = order.atpProdCode;
			productHolding.atpProdName = order.atpProdName;
			productHolding.finProdType = order.finProdType;
			productHolding.amount = order.amount;
			productHolding.status = order.status;
			productHolding.crtTime = order.crtTime;
			productHolding.tradeType = order.tradeType;
			productHolding.returnRateExp = order.returnRateExp;
			productHolding.returnRateDesc = order.returnRateDesc;
			productHolding.holdShare = order.holdShare;
			productHolding.accountType = order.accountType;
			productHolding.tradePrice = order.tradePrice;
			productHolding.premiumRate = order.premiumRate;
			productHolding.interestFrom = order.interestFrom;
			productHolding.interestTo = order.interestTo;
			productHolding.orderId = order.orderId;
			productHolding.currentPrice = order.currentPrice;
			productHolding.updTime = order.updTime;

			// Copied straight across like the fields above; no value in this mapping is decrypted.
			productHolding.primaryKey = order.primaryKey;
			productHolding.updTime = order.updTime;

			productHolding.isPartTransfer = order.isPartTransfer;
			productHolding.partShare = order.partShare;
			productHolding.partAmount = order.partAmount;
			
			productHolding.operableAmount = order.operableAmount;
			productHolding.operableShare = order.operableShare;
			productHolding.revokeAmount = order.revokeAmount;
			
			// remark is always reset to an empty string instead of taking a value from the order.
			productHolding.remark = "";

			productHoldings.add(productHolding);
		}
	}
}
