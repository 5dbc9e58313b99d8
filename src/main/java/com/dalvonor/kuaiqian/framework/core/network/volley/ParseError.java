/*
 * Parse-failure error kind, used by Request2, ProtoRequest and VolleyError2.from for Volley's
 * parse errors.
 */
package com.dalvonor.kuaiqian.framework.core.network.volley;

public class ParseError extends VolleyError2 {
    public ParseError() {
    }

    public ParseError(com.android.volley.NetworkResponse response) {
        super(response);
    }

    public ParseError(Throwable cause) {
        super(cause);
    }
}
