/*
 * Base for requests that send and receive JSON. Subclasses supply parsing, while this class fixes
 * the content type to application/json with UTF-8 and passes each parsed result to the listener.
 * The only constructor uses method code 0 and fixes the body string at null, so getPostBody, and
 * getBody through it, return null.
 */
package com.dalvonor.kuaiqian.framework.core.network.volley.toolbox;

import com.dalvonor.kuaiqian.framework.core.network.volley.NetworkResponse;
import com.dalvonor.kuaiqian.framework.core.network.volley.Request2;
import com.dalvonor.kuaiqian.framework.core.network.volley.Response2;
import com.android.volley.VolleyLog;

import java.io.UnsupportedEncodingException;

public abstract class JsonRequest<T> extends Request2<T> {

	/* The type of content sent to and returned from the server. */
	private static final String CONTENT_TYPE = String.format(
	                "application/json; charset=%s", "utf-8");

	/** The listener for deliver request. */
	private final Response2.Listener<T> listener;

	/** The request body for json string. */
	private final String requestBody;

	public JsonRequest(String url, Response2.Listener<T> listenerParam,
			Response2.ErrorListener errorListenerParam) {
		super(0, url, errorListenerParam);
		this.listener = listenerParam;
		this.requestBody = null;
	}

	@Override
	protected abstract Response2<T> parseNetworkResponse(
			NetworkResponse networkResponse);

	@Override
	protected final void deliverResponse(T response) {
		listener.onResponse(response);
	}

	/***
	 * 
	 * @return content type
	 */
	@Override
	public final String getBodyContentType() {
		return CONTENT_TYPE;
	}

	/***
	 * 
	 * @return content
	 */
	@Override
	public final byte[] getBody() {
		// Delegates so that both body accessors produce the same bytes.
		return getPostBody();
	}

	/**
	 * 
	 * @return content type
	 */
	@Override
	public final String getPostBodyContentType() {
		return CONTENT_TYPE;
	}

	/***
	 * 
	 * @return content
	 */
	@Override
	public final byte[] getPostBody() {
		try {
			// UTF-8 is supported on every Java platform; the catch exists only for the checked
			// exception, and it logs and returns null.
			return (requestBody == null) ? null : requestBody
			                .getBytes("utf-8");
		} catch (UnsupportedEncodingException uee) {
			VolleyLog.wtf(
			                "Unsupported Encoding while trying to get the bytes of %s using %s",
			                requestBody, "utf-8");
			return null;
		}
	}
}
