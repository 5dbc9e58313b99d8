/*
 * Adapts Volley's DefaultRetryPolicy to the app's RetryPolicy interface, reporting Volley's
 * current timeout and letting Volley count attempts and grow the timeout on each retry.
 */
package com.dalvonor.kuaiqian.framework.core.network.volley;

/**
 * Volley's back-off policy as a {@link RetryPolicy}.
 */
public class DefaultRetryPolicy extends com.android.volley.DefaultRetryPolicy implements RetryPolicy {
    public DefaultRetryPolicy() {
        super();
    }

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }

    @Override
    public int getTimeoutMs() {
        return getCurrentTimeout();
    }

    @Override
    public void retry(VolleyError2 error) throws VolleyError2 {
        try {
            super.retry(error);
        } catch (com.android.volley.VolleyError e) {
            // Volley throws once its retries are used up; the caller's own VolleyError2 is
            // rethrown in its place.
            throw error;
        }
    }
}
