/*
 * A base class for POST requests that send a Wire protobuf Message as the body and receive a typed
 * Message back. Subclasses supply parseProtoResponse. parseNetworkResponse calls it under a lock
 * shared by all ProtoRequests and turns an OutOfMemoryError into a ParseError result.
 * deliverResponse then hands the parsed message to the callback, which also serves as the error
 * listener.
 */
package com.dalvonor.kuaiqian.framework.core.network.volley.image;

import com.dalvonor.kuaiqian.framework.core.network.volley.NetworkResponse;
import com.dalvonor.kuaiqian.framework.core.network.volley.ParseError;
import com.dalvonor.kuaiqian.framework.core.network.volley.Request2;
import com.dalvonor.kuaiqian.framework.core.network.volley.Response2;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.HttpHeaderParser;
import com.squareup.wire.Message;

import java.util.HashMap;
import java.util.Map;

public abstract class ProtoRequest<T extends Message> extends Request2<T>
{
	/**
	 * Static, so the lock is shared by every instance and subclass, and at most one protobuf
	 * response is parsed at a time across the process.
	 */
	private static final Object LOCK = new Object();
	protected ResponseCallback<T> listener;
	/**
	 * Public, so callers can replace it before the body is built; when it is null, getBody falls
	 * back to the parent's body.
	 */
	public T message;

	public ProtoRequest(T message, String url, ResponseCallback<T> callback) {
		super(1, url, callback);
		this.message = message;
		this.listener = callback;
	}

	@Override
	public final Map<String, String> getHeaders() {
		// A fresh map is built on each call, so changes a caller makes to it don't carry over to
		// later calls.
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("Charset", "utf-8");
		headers.put("Accept", "application/x-protobuf");
		return headers;
	}

	@Override
	public final byte[] getBody() {
		return message == null ? super.getBody() : message.toByteArray();
	}

	@Override
	public final String getBodyContentType() {
		return "application/x-protobuf";
	}

	@Override
	protected final Response2<T> parseNetworkResponse(NetworkResponse response) {
		Response2<T> result;
		synchronized (LOCK) {
			try {
				// Its return value is discarded; parseProtoResponse gets the raw response.
				HttpHeaderParser.parseCacheHeaders(response);
				result = parseProtoResponse(response);
			} catch (OutOfMemoryError e) {
				result = Response2.error(new ParseError(e));
			}
		}
		return result;
	}

	public abstract Response2<T> parseProtoResponse(NetworkResponse response);

	@Override
	public void deliverResponse(T response) {
		// The callback must be non-null; a null one throws NullPointerException here.
		listener.onResponse(response);
	}
}
