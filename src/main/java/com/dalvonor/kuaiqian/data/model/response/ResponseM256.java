/*
 * Records the status, token and repay code from a payment reply, copied unchanged after
 * BaseResponse parses the shared fields.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * M256	信用卡代还款支付
 *
 */

public class ResponseM256 extends BaseResponse<Content> {

	@Override
	public void buildMock(RequestSpec<Content> requestSpec) {
		// The mock sets only the shared success fields, so token, status and repayCode stay null
		// in mocked responses.
		super.buildMock(requestSpec);
		
		setResponseCode("00");
		setResponseMsg("成功");
		setRequestId(getRequestId());

	}

	@Override
	public void fromMessage(Content response, RequestSpec<Content> request) {
		super.fromMessage(response, request);
		setStatus(response.status);
		setToken(response.token);
		setRepayCode(response.repayCode);
	}

	/**
	 * Declared after the methods but still default to null before any method runs, and stay null
	 * until fromMessage.
	 */
	private String token;
	private String status;
	private String repayCode;

	public void setToken(String token) {
		this.token = token;
	}

	public String getToken() {
		return token;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}

	public void setRepayCode(String repayCode) {
		this.repayCode = repayCode;
	}

	public String getRepayCode() {
		return repayCode;
	}

}
