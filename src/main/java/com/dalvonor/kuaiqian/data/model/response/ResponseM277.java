/*
 * Adds no payload: the mock reports success and copies the id from the request spec, while
 * fromMessage leaves parsing to BaseResponse.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * M277.证券提交风险测试问卷。<br />
 *
 */
public class ResponseM277 extends BaseResponse<Content> {

	@Override
	public void buildMock(RequestSpec<Content> request) {
		super.buildMock(request);

		setResponseCode("00");
		setResponseMsg("成功");
		// The id is taken from request, not this object, tying the mock to its request.
		setRequestId(request.requestId);
	}

	@Override
	public void fromMessage(Content response, RequestSpec<Content> request) {
		super.fromMessage(response, request);
	}

}
