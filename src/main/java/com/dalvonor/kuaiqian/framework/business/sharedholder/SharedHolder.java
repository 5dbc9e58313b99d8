/*
 * Holds one eagerly created shared instance and a listener that passes M071 replies to a
 * BusinessCallback.
 */
package com.dalvonor.kuaiqian.framework.business.sharedholder;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM071;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

public final class SharedHolder {

    private static SharedHolder sharedInstance = new SharedHolder();

    public static SharedHolder getSharedInstance() {
        return sharedInstance;
    }

    /** Hands an M071 reply to a BusinessCallback. */
    public static final class HolderCallback implements ResponseListener2 {
        final SharedHolder holder;
        final BusinessCallback callback;

        public HolderCallback(SharedHolder holder, BusinessCallback callback) {
            this.holder = holder;
            this.callback = callback;
        }

        /**
         * Replies that are not ResponseM071 are ignored, so the callback gets neither onResult nor
         * onError for them.
         */
        public final void onResponse(BaseResponse baseResponse) {
            if ((baseResponse instanceof ResponseM071)) {
                ResponseM071 rsp = (ResponseM071) baseResponse;
                this.callback.onResult(rsp);
            }
        }

        /**
         * Errors pass through with the original message and response, so BusinessCallback can
         * prefer the server's message for its toast.
         */
        public final void onError(String valid, BaseResponse response) {
            this.callback.onError(valid, response);
        }
    }
}
