/*
 * A Future that also serves as a ProtoRequest.ResponseCallback for a RequestWrapper subtype. It
 * keeps the response, an error wrapper, the underlying request and a cancelled flag. get() defers
 * to getResponse, while the timed get converts its timeout to milliseconds before waiting through
 * awaitResponse.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.base;

import com.dalvonor.kuaiqian.framework.core.network.volley.Request2;
import com.edog.ELibrary;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class ResponseFuture<T extends RequestWrapper> implements
		ProtoRequest.ResponseCallback, Future {
	static {
		ELibrary.getLibrary().i1("MjEyOA==");
	}

	private boolean cancelled = false;

	private T awaitResponse(Long timeout) {
		return null;
	}

	public final T getResponse() {
		return null;
	}

	@Override
	public final void onSuccess(RequestWrapper response) {
	}

	@Override
	public final void onFailure(String code, RequestWrapper response) {
	}

	private ResponseFuture() {
	}

	@Override
	public final boolean cancel(boolean mayInterruptIfRunning) {
		return false;
	}

	private T response;
	private RequestWrapper error;
	private Request2<?> request;

	@Override
	public final Object get() {
		return getResponse();
	}

	@Override
	public final Object get(long timeout, TimeUnit unit) {
		// For example, get(2, SECONDS) waits with 2000 ms.
		return awaitResponse(TimeUnit.MILLISECONDS.convert(timeout, unit));
	}

	@Override
	public final boolean isCancelled() {
		return false;
	}

	@Override
	public final boolean isDone() {
		return false;
	}

	private void setError(RequestWrapper error) {
	}

}
