/*
 * Reads a CCP repayment reply: the request id from the header, plus status, token and repayCode
 * from the content, each copied as a plain string.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CcpMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public class RepayResponse extends RequestWrapper {
	public String status;
	public String repayCode;
	public String token;
	@Override
	public final void bindRequest(BaseRequest req) {
	}

	@Override
	public final void deliverResponse(Message ptlResMessage, BaseRequest req) {
		// The cast requires a CcpMessage; any other Message type throws ClassCastException.
		CcpMessage resMessage = (CcpMessage) ptlResMessage;
		super.deliverResponse(resMessage, req);

		CcpMessage.MsgContent msgContent = resMessage.msgContent;
		this.url = resMessage.header.requestId;
		this.status = msgContent.status;
		this.token = msgContent.token;
		this.repayCode = msgContent.repayCode;
	}

	// Native initialisation hook for this class
	static {
		ELibrary.getLibrary().i1("MTYwNQ==");
	}
}
