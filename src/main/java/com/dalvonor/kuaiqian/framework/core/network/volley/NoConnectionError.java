/*
 * Error kind that VolleyError2.from returns for Volley's no-connection error, keeping that error
 * as cause.
 */
package com.dalvonor.kuaiqian.framework.core.network.volley;

public class NoConnectionError extends VolleyError2 {
    public NoConnectionError() {
    }

    public NoConnectionError(com.android.volley.NetworkResponse response) {
        super(response);
    }

    public NoConnectionError(Throwable cause) {
        super(cause);
    }
}
