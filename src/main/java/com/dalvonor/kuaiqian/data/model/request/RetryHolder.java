package com.dalvonor.kuaiqian.data.model.request;

/**
 * Retry settings. The no-arg form leaves enabled false and retries 0. The byte form turns retries
 * on with a count of 2.
 */
public final class RetryHolder {
    public boolean enabled;
    public int retries;

    /**
     * Leaves the defaults in place: enabled false, retries 0.
     */
    public RetryHolder() {
    }

    // the argument only selects this overload; its value is not used
    public RetryHolder(byte marker) {
        this.enabled = true;
        this.retries = 2;
    }
}
