package com.dalvonor.kuaiqian.framework.core.network.volley.toolbox;

import com.dalvonor.kuaiqian.framework.core.network.volley.Request2;
import com.dalvonor.kuaiqian.framework.core.network.volley.VolleyError2;
import com.dalvonor.kuaiqian.framework.core.network.volley.image.ResponseCallback;
import com.edog.ELibrary;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * A mechanism for an object to block and wait for a Volley response. Basically a Future<Response2> with a synchronous
 * {@link #get()} method.
 */
public final class RequestFuture<T> implements ResponseCallback<T>, Future<T> {

	static {
		ELibrary.getLibrary().i1("MjA5Nw==");
	}

	/** Whether or not the response has been delivered. */
	private boolean done = false;

	/** The result of the request. */
	private T result;

	/** The error from the request. */
	private VolleyError2 error;

	/** The request to the server. */
	private Request2<?> request;

	/**
	 * Private, so instances can only be created inside this class.
	 */
	private RequestFuture() {
	}

	private T awaitResult(Long timeout) {
		return null;

	}

	/** {@inheritDoc} */
	public final void onErrorResponse(VolleyError2 errorParam) {
	}

	/** {@inheritDoc} */
	public final void onResponse(T response) {
	}

	/** {@inheritDoc} */
	@Override
	public final T get() {
		return null;
	}

	/** {@inheritDoc} */
	@Override
	public final T get(long timeout, TimeUnit unit) {
		return null;
	}

	/** {@inheritDoc} */
	@Override
	public final boolean cancel(boolean mayInterruptIfRunning) {
		return false;
	}

	/** {@inheritDoc} */
	@Override
	public final boolean isCancelled() {
		return false;
	}

	/** {@inheritDoc} */
	@Override
	public final boolean isDone() {
		return false;
	}

}
