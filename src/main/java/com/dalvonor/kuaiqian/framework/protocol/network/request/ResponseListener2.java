/*
 * Callbacks for one request: a typed success, or an error code with its error object.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.request;

public interface ResponseListener2<T extends BaseResponse> {

	void onResponse(T response);

	void onError(String msgCode, BaseResponse error);
}
