/*
 * Response model for a reply whose only field of its own is existFlg, copied from the message in
 * fromMessage; buildMock reports plain success "00".
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

public class ResponseM071 extends BaseResponse<Content> {
	public static final String ERROR_CODE_PSW_LOCKED = "R071P52Z";
	public static final String ERROR_CODE_PSW_WRONG = "R071P51Z";
	
	/**
	 * Starts as an empty string; fromMessage overwrites it with the message value as is, so it can
	 * become null.
	 */
	private String existFlg = "";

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
		setExistFlg(msg.existFlg);
	}

	public String getExistFlg() {
		return existFlg;
	}

	public void setExistFlg(String existFlg) {
		this.existFlg = existFlg;
	}

}
