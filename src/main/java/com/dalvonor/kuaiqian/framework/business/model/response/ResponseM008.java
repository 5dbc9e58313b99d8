/*
 * Response model whose reply carries nothing beyond the base fields: buildMock reports success
 * code "00" with its message, and fromMessage leaves all parsing to BaseResponse.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

public class ResponseM008 extends BaseResponse<Content> {

	@Override
	public void buildMock(RequestSpec<Content> spec) {
		super.buildMock(spec);
		
		setResponseCode("00");
		setResponseMsg("成功");
		setRequestId(getRequestId());
	}

	@Override
	public void fromMessage(Content msg, RequestSpec<Content> content) {
		super.fromMessage(msg, content);
	}

}
