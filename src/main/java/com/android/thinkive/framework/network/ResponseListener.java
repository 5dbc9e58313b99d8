package com.android.thinkive.framework.network;

/**
 * Receives a request's parsed answer, or the error that stopped it, on the main thread.
 */
public interface ResponseListener<T> {
    void onResponse(T response);

    void onErrorResponse(Exception error);
}
