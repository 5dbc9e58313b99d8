package com.dalvonor.kuaiqian.data.callback;

/**
 * The outcome of a part-001 job: the answer on success, the reason (a message) on failure.
 */
public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Object error);
}
