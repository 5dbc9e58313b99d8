/*
 * Handles an MbpMessage reply whose only extra use is its header: after the base delivery step,
 * the header's request id is stored in url.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;

public class HeaderOnlyResponse extends RequestWrapper<MbpMessage> {

	@Override
	public final void deliverResponse(MbpMessage message,
			BaseRequest<MbpMessage> request) {
		super.deliverResponse(message, request);
		url = message.header.requestId;
	}

}
