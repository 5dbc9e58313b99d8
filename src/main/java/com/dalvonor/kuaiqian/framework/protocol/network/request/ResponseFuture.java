/*
 * Lets a caller block until a response arrives: this object is registered as the
 * ResponseListener2, and the calling thread waits in get or getResult. onResponse and onError set
 * done, store the outcome and call notifyAll under the object's monitor, which awaitResult waits
 * on. Error codes E10000 to E10004 make every later wait return null; any other error object is
 * returned as the result.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.request;

import com.dalvonor.kuaiqian.framework.core.network.NetworkClient;
import com.dalvonor.kuaiqian.framework.core.network.volley.Request2;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ResponseFuture<T extends BaseResponse> implements
		ResponseListener2, Future {
	private Request2<?> request;
	private T result;
	private BaseResponse error;
	private boolean done = false;

	private ResponseFuture() {
	}

	/**
	 * Waits at most once: null means no time limit, and zero or a negative value means no wait. If
	 * neither callback has run by then, TimeoutException is thrown.
	 */
	private synchronized T awaitResult(Long timeout)
			throws InterruptedException, TimeoutException {
		if (error != null) {
			return null;
		}

		if (done) {
			return result;
		}

		if (timeout == null) {
			wait(0);
		} else if (timeout > 0) {
			wait(timeout);
		}

		if (error != null) {
			return null;
		}

		if (!done) {
			throw new TimeoutException();
		}

		return result;
	}
	
	private void storeResult(BaseResponse resultObj) {
		try {
			result = (T) resultObj;
		} catch (Exception e) {
			result = null;
			error = resultObj;
		}
	}

	public final T getResult() {
		try {
			// The NetworkClient timeout is treated as milliseconds, and a timeout or an
			// interruption becomes an AssertionError.
			return awaitResult(Long.valueOf(NetworkClient.getTimeout()));
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public final synchronized void onResponse(BaseResponse resultObj) {
		done = true;
		storeResult(resultObj);
		notifyAll();
	}

	@Override
	public final synchronized void onError(String msgCode, BaseResponse errorObj) {
		done = true;
		boolean isOtherError = false;
		String[] codes = {"E10000", "E10001", "E10002", "E10003", "E10004"};
		for (int i = 0; i < codes.length; i++) {
			if (msgCode.equals(codes[i])) {
				isOtherError = true;
				break;
			}
		}
		if (isOtherError) {
			this.error = errorObj;
		} else {
			storeResult(errorObj);
		}
		notifyAll();
	}

	@Override
	public final synchronized boolean cancel(boolean mayInterruptIfRunning) {
		// This only flags the request; nothing here interrupts a running call or wakes waiting
		// threads.
		if (request == null || (isDone())) {
			return false;
		}
		request.canceled = true;
		return true;
	}

	@Override
	public final Object get() {
		return getResult();
	}

	@Override
	public final Object get(long timeout, TimeUnit units)
			throws InterruptedException, TimeoutException {
		return awaitResult(Long.valueOf(TimeUnit.MILLISECONDS.convert(timeout,
				units)));
	}

	@Override
	public final boolean isCancelled() {
		if (request == null) {
			return false;
		}

		return request.canceled;
	}

	@Override
	public final synchronized boolean isDone() {
		return done || isCancelled();
	}
}
