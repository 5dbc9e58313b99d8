/*
 * Takes the userMebCode value from an MBP reply's content after the base class has processed the
 * message.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public class UserCodeResponse extends RequestWrapper {
	/**
	 * Empty string until a reply is delivered, then whatever the content carries.
	 */
	public String userMebCode = "";

	@Override
	public final void bindRequest(BaseRequest req) {
	}

	@Override
	public final void deliverResponse(Message ptlResMessage, BaseRequest req) {
		// Requires an MbpMessage with msgContent present; neither header field is copied here.
		MbpMessage resMessage = (MbpMessage) ptlResMessage;
		super.deliverResponse(resMessage, req);

		this.userMebCode = resMessage.msgContent.userMebCode;
	}

	// Native initialisation hook for this class
	static {
		ELibrary.getLibrary().i1("MTU5OQ==");
	}
}
