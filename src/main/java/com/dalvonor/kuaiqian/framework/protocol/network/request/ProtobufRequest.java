/*
 * Sends a Codec object as a protobuf request body and decodes the reply into a new object of the
 * same class. The constructor stores the body and callback, turns caching off and fixes a no-retry
 * policy. The network layer then calls getBody to encode, parseNetworkResponse on the raw bytes,
 * and deliverResponse to pass the decoded object to the callback. Requests run at IMMEDIATE
 * priority.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.request;

import com.dalvonor.kuaiqian.framework.core.network.NetworkClient;
import com.dalvonor.kuaiqian.framework.core.network.volley.NetworkResponse;
import com.dalvonor.kuaiqian.framework.core.network.volley.ParseError;
import com.dalvonor.kuaiqian.framework.core.network.volley.Request2;
import com.dalvonor.kuaiqian.framework.core.network.volley.Response2;
import com.dalvonor.kuaiqian.framework.core.network.volley.RetryPolicy;
import com.dalvonor.kuaiqian.framework.core.network.volley.request.NoRetryPolicy;
import com.dalvonor.kuaiqian.framework.core.network.volley.request.ResponseCallback;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.HttpHeaderParser;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;

public final class ProtobufRequest<T extends Codec> extends Request2 {

	private ResponseCallback<T> listener;
	private static final Object LOCK = new Object();
	private T body;

	public ProtobufRequest(T body, String url, ResponseCallback<T> listener) {
		super(1, url, listener);
		this.listener =  listener;
		this.body = body;
		retryPolicy = getRetryPolicy();
		shouldCache = false;
	}

	@Override
	protected final Response2<T> parseNetworkResponse(NetworkResponse response) {
		// One static lock serializes parsing across every instance. The reply type comes from the
		// body's runtime class, which needs an accessible no-argument constructor; a null body or
		// a failed decode is logged and returned as a ParseError.
		synchronized (LOCK) {
			try {
				T t = (T) body.getClass().newInstance();

				if (t != null) {
					t.decode(response.data);
				}

				return Response2.success(t,
						HttpHeaderParser.parseCacheHeaders(response));
			} catch (OutOfMemoryError e) {
				Logger2.logException(e);
				return Response2.error(new ParseError(e));
			} catch (Exception e) {
				Logger2.logException(e);
				return Response2.error(new ParseError(e));
			}
		}
	}

	@Override
	protected final void deliverResponse(Object response) {
		listener.onResponse((T)response);
	}

	@Override
	public final String getBodyContentType() {
		return "application/x-protobuf";
	}

	@Override
	public final byte[] getBody() {
		return body == null ? super.getBody() : body.encode();
	}

	@Override
	public final Priority getPriority() {
		return Priority.IMMEDIATE;
	}

	@Override
	public final RetryPolicy getRetryPolicy() {
		return new NoRetryPolicy(NetworkClient.getTimeout());
	}
}
