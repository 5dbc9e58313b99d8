/*
 * A retry policy under which the first failure ends a request: both retry overloads rethrow the
 * error they are given. It holds a fixed timeout, 15000 ms by default, which getTimeoutMs reports.
 */
package com.dalvonor.kuaiqian.framework.core.network.volley.image;

import com.dalvonor.kuaiqian.framework.core.network.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.edog.ELibrary;

public final class NoRetryPolicy
    implements RetryPolicy
{

    static {
        // Runs once when the class is loaded.
        ELibrary.getLibrary().i1("MjA2Nw==");
    }

    private int timeout;

    public NoRetryPolicy() {
        this(15000);
    }

    public NoRetryPolicy(int timeout) {
        this.timeout = timeout;
    }

    @Override
    public final int getCurrentTimeout() {
        return 0;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 0;
    }

    @Override
    public final int getTimeoutMs() {
        return timeout;
    }

    @Override
    public final void retry(com.dalvonor.kuaiqian.framework.core.network.volley.VolleyError2 error)
            throws com.dalvonor.kuaiqian.framework.core.network.volley.VolleyError2 {
        // Rethrowing tells the caller that no retry is left, so the error goes straight to the
        // request's error handling.
        throw error;
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {
        // Same behaviour for Volley's own VolleyError type, so the policy can serve either error
        // hierarchy.
        throw error;
    }
}
