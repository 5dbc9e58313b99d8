package com.dalvonor.kuaiqian.network.task;

/**
 * The name some part-001 screens import the request callbacks by; the same callbacks as
 * network.callback.NetworkCallbacks.
 */
public final class NetworkCallbacks {

    private NetworkCallbacks() {
    }

    public interface TaskCallback extends com.dalvonor.kuaiqian.network.callback.NetworkCallbacks.TaskCallback {
    }
}
