package com.dalvonor.kuaiqian.framework.core.network.volley.request;

import com.dalvonor.kuaiqian.framework.core.network.volley.RetryPolicy;
import com.dalvonor.kuaiqian.framework.core.network.volley.VolleyError2;

/**
 * The request doesn't really need to retry.
 * This normally use to disable the auto retry mechanism.
 */
public final class NoRetryPolicy implements RetryPolicy
{

    /**
     * Defaults to 15 seconds when no timeout is given.
     */
    private int timeoutMs = 15 * 1000;

    public NoRetryPolicy()
    {
        super();
    }

    /**
     * @param timeoutMs
     *         the request timeout in milliseconds
     */
    public NoRetryPolicy(int timeoutMs)
    {
        super();
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final int getCurrentRetryCount()
    {
        // Always 0, because no retry is ever attempted.
        return 0;
    }

    @Override
    public final int getTimeoutMs()
    {
        return this.timeoutMs;
    }

    /**
     * Rethrowing the error makes the first failure final.
     */
    @Override
    public final void retry(VolleyError2 error) throws VolleyError2
    {
        // If retry throws, the request gave up
        // so skip all the retries.
        throw error;
    }

}
