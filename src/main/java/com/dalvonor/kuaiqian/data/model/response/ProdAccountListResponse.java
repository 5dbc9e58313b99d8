/*
 * Converts the product account entries of a CFT reply into ProdAccount objects, copying every
 * field as sent with no decryption. Only msgContent is read in this class. A null or empty entry
 * list returns early; otherwise a newly built list replaces prodAccounts.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.ProdAccount;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CftMessage;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

public class ProdAccountListResponse extends RequestWrapper {
	/**
	 * Never set to null by this class: the early return keeps the current list, which starts
	 * empty, and any replacement is a new list.
	 */
	public ArrayList<ProdAccount> prodAccounts = new ArrayList<ProdAccount>();

	@Override
	public final void deliverResponse(Message ptlResMessage, BaseRequest req) {
		CftMessage resMessage = (CftMessage) ptlResMessage;
		super.deliverResponse(resMessage, req);

		CftMessage.MsgContent msgContent = resMessage.msgContent;
		// Returning here also skips creating a new list, so an empty reply leaves earlier accounts
		// in place.
		if (msgContent.prodAccountInfo == null || msgContent.prodAccountInfo.size() == 0) {
			return;
		}
		ArrayList<ProdAccount> prodAccounts = new ArrayList<ProdAccount>();
		List<CftMessage.ProdAccountInfo> productHoldings = msgContent.prodAccountInfo;
		for (CftMessage.ProdAccountInfo item : productHoldings) {
			ProdAccount productHolding = new ProdAccount();
			productHolding.productCode = item.productCode;
			productHolding.productName = item.productName;
			productHolding.returnRateExp = item.returnRateExp;
			productHolding.prodHorizonTo = item.prodHorizonTo;
			productHolding.totalShare = item.totalShare;
			productHolding.holdShare = item.holdShare;
			productHolding.principal = item.principal;
			productHolding.compositeCost = item.compositeCost;
			productHolding.totalProfit = item.totalProfit;
			productHolding.nextSettPrincipal = item.nextSettPrincipal;
			productHolding.nextSettDate = item.nextSettDate;
			productHolding.nextSettAmt = item.nextSettAmt;
			productHolding.transFeeRate = item.transFeeRate;
			productHolding.finProdType = item.finProdType;
			productHolding.incomeType = item.incomeType;
			productHolding.interestFrom = item.interestFrom;
			productHolding.productBatchNo = item.productBatchNo;

			prodAccounts.add(productHolding);
		}

		this.prodAccounts = prodAccounts;
	}
}
