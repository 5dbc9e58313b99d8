/*
 * Error kind that VolleyError2.from returns for Volley's timeout error, keeping that error as its
 * cause.
 */
package com.dalvonor.kuaiqian.framework.core.network.volley;

public class TimeoutError extends VolleyError2 {
    public TimeoutError() {
    }

    public TimeoutError(com.android.volley.NetworkResponse response) {
        super(response);
    }

    public TimeoutError(Throwable cause) {
        super(cause);
    }
}
