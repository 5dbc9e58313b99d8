package com.dalvonor.kuaiqian.framework.protocol.network.base;

import com.dalvonor.kuaiqian.framework.core.network.NetworkResponse;
import com.edog.ELibrary;
import com.squareup.wire.Message;

/**
 * Response holder paired with a BaseRequest; it adds a URL and a tag to NetworkResponse.
 */
public class RequestWrapper<T extends Message> extends NetworkResponse {
	static {
		ELibrary.getLibrary().i1("MTU3NQ==");
	}

	public RequestWrapper() {
	}

	public RequestWrapper(String responseCode, String responseMsg) {
		super(responseCode, responseMsg);
	}

	/**
	 * Starts as an empty string, not null.
	 */
	public String url = "";

	private String tag = "";

	@Override
	public final boolean isSuccess() {
		return false;
	}

	public String getUrl() {
		return null;
	}

	public void bindRequest(BaseRequest<T> request) {
	}

	public void setTag(String tag) {
	}

	/**
	 * @param data
	 *            message
	 * @param request
	 *            the original request
	 */
	public void deliverResponse(T data, BaseRequest<T> request) {
	}

	@Override
	public String toString() {
		return null;
	}

}
