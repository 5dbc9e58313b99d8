/*
 * Blocks a caller until a request's result arrives. The request calls onResponse or
 * onErrorResponse, which store the outcome and wake waiting threads with notifyAll on this
 * object's monitor, where awaitResult waits. setRequest must be called before cancel or
 * isCancelled can report anything, since both return false without a request.
 */
package com.dalvonor.kuaiqian.framework.core.network.volley.toolbox;

import com.dalvonor.kuaiqian.framework.core.network.volley.Request2;
import com.dalvonor.kuaiqian.framework.core.network.volley.VolleyError2;
import com.dalvonor.kuaiqian.framework.core.network.volley.request.ResponseCallback;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Listener that lets a caller block for the result of a {@link Request2}.
 */
public class ResponseFuture<T> implements Future<T>, ResponseCallback<T> {
    private Request2<?> request;
    private boolean done = false;
    private T result;
    private VolleyError2 error;

    public static <E> ResponseFuture<E> newFuture() {
        return new ResponseFuture<E>();
    }

    public void setRequest(Request2<?> request) {
        this.request = request;
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (request == null || isDone()) {
            return false;
        }
        request.cancel();
        notifyAll();
        return true;
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        try {
            return awaitResult(null);
        } catch (TimeoutException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return awaitResult(TimeUnit.MILLISECONDS.convert(timeout, unit));
    }

    private synchronized T awaitResult(Long timeoutMs) throws InterruptedException, ExecutionException, TimeoutException {
        // A recorded error wins over a result, and a result already stored returns without
        // waiting.
        if (error != null) {
            throw new ExecutionException(error);
        }
        if (done) {
            return result;
        }
        if (timeoutMs == null) {
            // The untimed wait ends on a result, an error or cancellation; cancel calls notifyAll
            // to wake it.
            while (!done && error == null && !isCancelled()) {
                wait(0);
            }
        } else if (timeoutMs > 0) {
            // Remaining time is recomputed after each wake-up, so a 500 ms wait woken at 200 ms
            // waits 300 ms more; this loop ignores cancellation, and a timeout of zero or less
            // skips waiting entirely.
            long end = System.currentTimeMillis() + timeoutMs;
            long left = timeoutMs;
            while (!done && error == null && left > 0) {
                wait(left);
                left = end - System.currentTimeMillis();
            }
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        // CancellationException comes only from the untimed get; a timed get that was cancelled
        // ends with TimeoutException.
        if (!done && timeoutMs == null && isCancelled()) {
            throw new CancellationException();
        }
        if (!done) {
            throw new TimeoutException();
        }
        return result;
    }

    @Override
    public boolean isCancelled() {
        return request != null && request.isCanceled();
    }

    @Override
    public synchronized boolean isDone() {
        return done || error != null || isCancelled();
    }

    @Override
    public synchronized void onResponse(T response) {
        // A null response still counts as done and is returned as null.
        done = true;
        result = response;
        notifyAll();
    }

    @Override
    public synchronized void onErrorResponse(VolleyError2 volleyError) {
        error = volleyError;
        notifyAll();
    }
}
