/*
 * Error kind with the same constructors as VolleyError2, passing an optional response or cause
 * through.
 */
package com.dalvonor.kuaiqian.framework.core.network.volley;

public class RejectedError extends VolleyError2 {
    public RejectedError() {
    }

    public RejectedError(com.android.volley.NetworkResponse response) {
        super(response);
    }

    public RejectedError(Throwable cause) {
        super(cause);
    }
}
