package com.dalvonor.kuaiqian.framework.core.network.volley;

import com.android.volley.VolleyError;

/**
 * The app's retry policy; Volley sees it through the inherited methods.
 */
public interface RetryPolicy extends com.android.volley.RetryPolicy {
    int getTimeoutMs();

    void retry(VolleyError2 error) throws VolleyError2;

    @Override
    default int getCurrentTimeout() {
        return getTimeoutMs();
    }

    @Override
    default void retry(VolleyError error) throws VolleyError {
        retry(VolleyError2.from(error));
    }
}
