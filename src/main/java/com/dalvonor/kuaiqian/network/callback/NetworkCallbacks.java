package com.dalvonor.kuaiqian.network.callback;

import com.dalvonor.kuaiqian.model.response.BaseResponse;

/**
 * The callbacks a part-001 screen gets for the requests it sends.
 */
public final class NetworkCallbacks {

    private NetworkCallbacks() {
    }

    public interface TaskCallback {
        /** The answer of a request with code "00". */
        void onTaskSuccess(BaseResponse response);

        /** Any other answer; tag is the request's id. */
        void onTaskError(String tag, BaseResponse response);
    }
}
