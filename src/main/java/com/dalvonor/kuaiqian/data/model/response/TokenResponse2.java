/*
 * Extracts the token from an MBP reply's content and the request id from its header.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.squareup.wire.Message;

public class TokenResponse2 extends RequestWrapper {
	public String token;

	@Override
	public final void deliverResponse(Message ptlResMessage, BaseRequest req) {
		MbpMessage resMessage = (MbpMessage) ptlResMessage;
		super.deliverResponse(resMessage, req);

		// url holds the request id from the header, as in the other response types.
		this.url = resMessage.header.requestId;
		this.token = resMessage.msgContent.token;
	}
}
