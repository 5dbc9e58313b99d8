/*
 * Reads the RipDtoItem entries of an MBP reply into ProductInfo2 objects, decrypting the interest,
 * pay and original interest amounts while copying voucher number, name and expiry date as sent.
 * The response code and request id are recorded first, and the built list replaces interests at
 * the end.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.ProductInfo2;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InterestListResponse extends RequestWrapper implements Serializable {
	/**
	 * Starts empty; each delivery replaces it rather than appending.
	 */
	public ArrayList<ProductInfo2> interests = new ArrayList<ProductInfo2>();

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

		// Built locally so interests changes only once every entry has been converted.
		ArrayList<ProductInfo2> interestList = new ArrayList<ProductInfo2>();
		List<MbpMessage.RipDtoItem> ripDtoItem = msgContent.ripDtoItem;
		for (MbpMessage.RipDtoItem ripDtoItem2 : ripDtoItem) {
			ProductInfo2 interest = new ProductInfo2();
			interest.voucherNo = ripDtoItem2.voucherNo;
			interest.interestsName = ripDtoItem2.interestsName;
			// The source fields are spelled interstsAmt and origInterstsAmt in the protocol
			// message and map to interestAmount and origInterestsAmt here.
			interest.interestAmount = RsaCrypto.decrypt(ripDtoItem2.interstsAmt);
			interest.payAmount = RsaCrypto.decrypt(ripDtoItem2.payAmt);
			interest.expDate = ripDtoItem2.expDate;
			interest.origInterestsAmt = RsaCrypto.decrypt(ripDtoItem2.origInterstsAmt);

			interestList.add(interest);

		}
		this.interests = interestList;

	}

	// Native initialisation hook for this class
	static {
		ELibrary.getLibrary().i1("MTYwMA==");
	}
}
