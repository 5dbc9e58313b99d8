/*
 * Maps the financial info block of a CFT reply onto a new FinancialSummary. Most amount fields
 * arrive RSA-encrypted and are decrypted one by one, while rate, profit, profitRateSeven and
 * peAppointNum are copied unchanged. The summary is built in a local and assigned only at the end,
 * so if any decryption throws, the previous summary stays in place.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.FinancialSummary;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CftMessage;
import com.squareup.wire.Message;

import java.io.Serializable;

public class FinancialInfoResponse extends RequestWrapper implements Serializable {
	/**
	 * Null on a new instance until deliverResponse assigns it.
	 */
	public FinancialSummary summary;

	@Override
	public final void deliverResponse(Message ptlResMessage, BaseRequest req) {
		CftMessage resMessage = (CftMessage) ptlResMessage;
		super.deliverResponse(resMessage, req);

		// Read before the header is processed; the reply must carry msgContent with a
		// financialInfo block, since both are dereferenced directly.
		CftMessage.FinancialInfo financialInfo = resMessage.msgContent.financialInfo;

		this.setCode(resMessage.header.responseCode);
		this.url = resMessage.header.requestId;

		FinancialSummary summary = new FinancialSummary();
		summary.totalAmt = RsaCrypto.decrypt(financialInfo.totalAmt);
		summary.atpHoldAmt = RsaCrypto.decrypt(financialInfo.atpHoldAmt);
		summary.atpHoldProfit = RsaCrypto.decrypt(financialInfo.atpHoldProfit);
		summary.atpSubscribeAmt = RsaCrypto.decrypt(financialInfo.atpSubscribeAmt);
		summary.cumulativeFpdProfit = RsaCrypto.decrypt(financialInfo.cumulativeFpdProfit);
		summary.fpdBalance = RsaCrypto.decrypt(financialInfo.fpdBalance);
		summary.lastFpdProfit = RsaCrypto.decrypt(financialInfo.lastFpdProfit);
		// Rate is taken as plain text, unlike the surrounding balances.
		summary.rate = financialInfo.rate;
		summary.operableBalance = RsaCrypto.decrypt(financialInfo.operableBalance);
		summary.transferableBalance = RsaCrypto.decrypt(financialInfo.transferableBalance);
		summary.redeemToBeConfirmedBalance = RsaCrypto.decrypt(financialInfo.redeemToBeConfirmedBalance);
		summary.toBeConfirmedBalance = RsaCrypto.decrypt(financialInfo.toBeConfirmedBalance);
		summary.profit = financialInfo.profit;
		summary.profitRateSeven = financialInfo.profitRateSeven;

		// The insureAmt, fundsAsset and kqb figures follow the same decrypt rule as the balances
		// above.
		summary.insureAmt = RsaCrypto.decrypt(financialInfo.insureAmt);
		summary.fundsAsset = RsaCrypto.decrypt(financialInfo.fundsAsset);
		summary.kqbProfit = RsaCrypto.decrypt(financialInfo.kqbProfit);
		summary.kqbRealShare = RsaCrypto.decrypt(financialInfo.kqbRealShare);
		summary.kqbTotalProfit = RsaCrypto.decrypt(financialInfo.kqbTotalProfit);

		// peAmount and peIncome are decrypted; peAppointNum is taken as sent.
		summary.peAmount = RsaCrypto.decrypt(financialInfo.peAmount);
		summary.peIncome = RsaCrypto.decrypt(financialInfo.peIncome);
		summary.peAppointNum = financialInfo.peAppointNum;

		this.summary = summary;
	}
}
