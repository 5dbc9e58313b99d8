/*
 * Holds a status string for ResponseM228 and reports whether it marks white-list membership by
 * comparing it, ignoring case, with "true".
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * M228
 * 
 * 
 */
public class ResponseM228 extends BaseResponse<Content> {

	public static final String INNER_MEMBER_N = "false";
	public static final String INNER_MEMBER_Y = "true";
	public static final String INNER_MEMBER_NOT_INIT = "";

	/**
	 * Tolerates null: "TRUE" or "true" gives true, while null, "" or "false" give false.
	 */
	public static boolean isInWhiteList(String status) {
		return INNER_MEMBER_Y.equalsIgnoreCase(status);
	}

	private String status;

	@Override
	public void fromMessage(Content content, RequestSpec<Content> spec) {
		super.fromMessage(content, spec);
		setStatus(content.status);
	}

	public String getStatus() {
		return status;
	}

	public boolean isInWhiteList() {
		return isInWhiteList(status);
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
