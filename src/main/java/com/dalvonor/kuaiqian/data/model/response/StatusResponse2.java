/*
 * Reads the status string of an MBP reply, together with the header's response code and request
 * id.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public class StatusResponse2 extends RequestWrapper {

	public String status;

	@Override
	public final void deliverResponse(Message ptlResMessage, BaseRequest req) {
		MbpMessage resMessage = (MbpMessage) ptlResMessage;
		// The base class step runs first, so the values assigned below take precedence over
		// anything it sets on the same fields.
		super.deliverResponse(resMessage, req);

		this.setCode(resMessage.header.responseCode);
		this.url = resMessage.header.requestId;
		this.status =resMessage.msgContent.status;
	}

	public final boolean isAvailable() {
		return false;
	}

	// Native initialisation hook for this class
	static {
		ELibrary.getLibrary().i1("MTU5Nw==");
	}
}
