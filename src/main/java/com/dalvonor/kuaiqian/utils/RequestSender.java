package com.dalvonor.kuaiqian.utils;

import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.dalvonor.kuaiqian.network.callback.NetworkCallbacks;
import com.dalvonor.kuaiqian.network.task.NetworkTask;

/**
 * Sends a part-001 request through the built MBP client; the answer goes to the callback.
 */
public final class RequestSender {

    private RequestSender() {
    }

    public static NetworkTask<?> send(RequestModel<?> request, NetworkCallbacks.TaskCallback callback) {
        return new NetworkTask(request, callback).send();
    }
}
