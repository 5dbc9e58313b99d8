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
		return "00".equals(getCode());
	}

	public String getUrl() {
		return url;
	}

	/**
	 * Keeps the request id of the request this response answers.
	 */
	public void bindRequest(BaseRequest<T> request) {
		if (request != null && request.params != null) {
			url = request.params.requestId;
		}
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * @param data
	 *            message
	 * @param request
	 *            the original request
	 */
	public void deliverResponse(T data, BaseRequest<T> request) {
		onResponse(data, request);
	}

	/**
	 * Same step under the name some responses override; it goes on to parseMessage.
	 */
	public void onResponse(T data, BaseRequest<T> request) {
		parseMessage(data, request);
	}

	/**
	 * Last step of delivery: keeps the request id of the request this response answers.
	 */
	public void parseMessage(T data, BaseRequest<T> request) {
		bindRequest(request);
	}

	@Override
	public String toString() {
		return "[" + getCode() + "] " + message + " (" + url + ", " + tag + ")";
	}

}
