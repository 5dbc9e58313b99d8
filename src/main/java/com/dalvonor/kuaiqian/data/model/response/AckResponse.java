/*
 * Turns an OMS acknowledgement into a result that carries only the request id and response code
 * from the header; no message content is read.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.OmsMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public class AckResponse extends RequestWrapper {

	@Override
	public final void bindRequest(BaseRequest req) {
	}

	@Override
	public final void deliverResponse(Message ptlResMessage, BaseRequest req) {
		// The cast throws ClassCastException if the reply is not an OmsMessage.
		OmsMessage resMessage = (OmsMessage) ptlResMessage;
		super.deliverResponse(resMessage, req);

		this.url = resMessage.header.requestId;
		this.setCode(resMessage.header.responseCode);
	}

	// Native initialisation hook for this class
	static {
		ELibrary.getLibrary().i1("MTYwMg==");
	}
}
