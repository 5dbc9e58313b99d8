package com.dalvonor.kuaiqian.framework.protocol.network.base;

import com.dalvonor.kuaiqian.framework.core.network.volley.NetworkResponse;
import com.dalvonor.kuaiqian.framework.core.network.volley.Request2;
import com.dalvonor.kuaiqian.framework.core.network.volley.Response2;
import com.dalvonor.kuaiqian.framework.core.network.volley.RetryPolicy;
import com.edog.ELibrary;
import com.squareup.wire.Message;

/**
 * @param <T>
 *            response class type extends {@link Message}
 */
public final class ProtoRequest<T extends Message> extends
		Request2<T> {

	static {
		ELibrary.getLibrary().i1("MjEyNw==");
	}

	private com.dalvonor.kuaiqian.framework.core.network.volley.request.ResponseCallback<T> listener2;

	/**
	 * onSuccess gets the typed wrapper; onFailure gets an error code and a plain RequestWrapper,
	 * not the typed one.
	 */
	public interface ResponseCallback<T extends RequestWrapper> {
		void onSuccess(T response);

		void onFailure(String code, RequestWrapper response);
	}

	/**
	 * Creates a new request.
	 * 
	 * @param reqData
	 *            Request data
	 * @param url
	 *            URL of the request to make
	 * @param listener
	 *            Listener to receive the response
	 */
	public ProtoRequest(T reqData, String url,
			com.dalvonor.kuaiqian.framework.core.network.volley.request.ResponseCallback<T> listener) {
		super(1, url, listener);
		// Runs after super(...) returns, so the superclass constructor sees j before this
		// assignment.
		retryPolicy = getRetryPolicy();
		// The listener goes to super and is also kept here.
		this.listener2 = listener;
	}

	@Override
	protected final void deliverResponse(final T response) {
	}

	@Override
	protected final Response2<T> parseNetworkResponse(NetworkResponse response) {
		return null;
	}

	@Override
	public final Priority getPriority() {
		return null;
	}

	@Override
	public final RetryPolicy getRetryPolicy() {
		return null;
	}

}
