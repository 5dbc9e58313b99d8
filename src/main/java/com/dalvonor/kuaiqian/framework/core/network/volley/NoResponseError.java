/*
 * Error kind that VolleyError2.from returns for a Volley network error carrying no network
 * response.
 */
package com.dalvonor.kuaiqian.framework.core.network.volley;

public class NoResponseError extends VolleyError2 {
    public NoResponseError() {
    }

    public NoResponseError(com.android.volley.NetworkResponse response) {
        super(response);
    }

    public NoResponseError(Throwable cause) {
        super(cause);
    }
}
