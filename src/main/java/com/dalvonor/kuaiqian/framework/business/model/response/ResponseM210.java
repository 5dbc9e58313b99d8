/*
 * Carries a single status string for ResponseM210, which fromMessage copies verbatim from
 * content.status after the base fields are read; buildMock sets the sample value "true" along with
 * response code "00".
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * M210
 * 
 * 
 */
public class ResponseM210 extends BaseResponse<Content> {

	@Override
	public void buildMock(RequestSpec<Content> spec) {
		super.buildMock(spec);

		setResponseCode("00");
		setResponseMsg("成功");
		setRequestId(getRequestId());
		setStatus("true");
	}

	/**
	 * Kept as text; nothing here converts it to a boolean.
	 */
	private String status;

	@Override
	public void fromMessage(Content content, RequestSpec<Content> spec) {
		super.fromMessage(content, spec);
		setStatus(content.status);
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
