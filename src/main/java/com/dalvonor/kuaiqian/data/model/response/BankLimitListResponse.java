/*
 * Converts an MBP reply listing bank limits into BankLimit objects, decrypting the day, month and
 * single amounts with RsaCrypto while copying ids, card type and product code as they are.
 * deliverResponse first lets the base class process the message, then records the response code
 * and request id, then fills bankLimits.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.BankLimit;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BankLimitListResponse extends RequestWrapper implements Serializable {
	/**
	 * Starts empty and is appended to in place, so delivering a second reply to the same instance
	 * adds its entries after the first ones.
	 */
	public List<BankLimit> bankLimits = new ArrayList<BankLimit>();

	@Override
	public final void bindRequest(BaseRequest req) {
	}

	@Override
	public final void deliverResponse(Message ptlResMessage, BaseRequest req) {
		MbpMessage resMessage = (MbpMessage) ptlResMessage;
		super.deliverResponse(resMessage, req);

		this.setCode(resMessage.header.responseCode);
		this.url = resMessage.header.requestId;

		MbpMessage.MsgContent msgContent = resMessage.msgContent;
		for (MbpMessage.BankLimitAmountDto item : msgContent.bankLimitAmountDto) {
			BankLimit limit = new BankLimit();

			limit.bankId = item.bankId;
			limit.cardType = item.cardType;
			// Amounts arrive encrypted; the other fields in this loop are plain.
			limit.dayAmount = RsaCrypto.decrypt(item.dayAmount);
			limit.id = item.id;
			limit.monthAmount = RsaCrypto.decrypt(item.monthAmount);
			limit.productCode = item.productCode;
			limit.singleAmount = RsaCrypto.decrypt(item.singleAmount);

			bankLimits.add(limit);
		}
	}

	// Native initialisation hook for this class
	static {
		ELibrary.getLibrary().i1("MTYwMw==");
	}
}
