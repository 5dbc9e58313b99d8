/*
 * Base type for the app's request errors; from converts any Volley error to it, so listeners and
 * retry policies handle one type, and the subclasses mark the failure kind.
 */
package com.dalvonor.kuaiqian.framework.core.network.volley;

import com.android.volley.VolleyError;

/**
 * The app's request error; {@link #from} maps Volley's errors onto the app's kinds.
 */
public class VolleyError2 extends VolleyError {
    public VolleyError2() {
    }

    public VolleyError2(com.android.volley.NetworkResponse response) {
        super(response);
    }

    public VolleyError2(String message) {
        super(message);
    }

    public VolleyError2(String message, Throwable cause) {
        super(message, cause);
    }

    public VolleyError2(Throwable cause) {
        super(cause);
    }

    public static VolleyError2 from(VolleyError error) {
        // Null stays null, and an error that already has the app's type is returned as is instead
        // of being wrapped again.
        if (error == null || error instanceof VolleyError2) {
            return (VolleyError2) error;
        }
        if (error instanceof com.android.volley.TimeoutError) {
            return new TimeoutError(error);
        }
        if (error instanceof com.android.volley.NoConnectionError) {
            return new NoConnectionError(error);
        }
        if (error instanceof com.android.volley.ParseError) {
            return new ParseError(error);
        }
        // Checked after the specific kinds, since Volley's no-connection error is itself a network
        // error; a network error with a response goes to the next case.
        if (error instanceof com.android.volley.NetworkError && error.networkResponse == null) {
            return new NoResponseError(error);
        }
        if (error.networkResponse != null) {
            return new VolleyError2(error.networkResponse);
        }
        return new VolleyError2(error.getMessage(), error);
    }
}
