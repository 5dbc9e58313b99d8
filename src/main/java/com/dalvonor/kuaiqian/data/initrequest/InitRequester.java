/*
 * Sends two app requests through RequestFactory. M313 is built from the terminal type, location,
 * city, token and user ID, and M312 is built from an auth code. Each request gets a listener that
 * passes only its own reply type to the caller's callback and passes every error through
 * unchanged.
 */
package com.dalvonor.kuaiqian.data.initrequest;

import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM313;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

public final class InitRequester {
    public InitRequester() {
    }

    public final void requestInit(final String terminalType, final String lng, final String lat,
                                   final String city, final String token, final String userId,
                                   final BusinessCallback<ResponseM313> callback) {
        // This anonymous listener captures the callback. A reply that is not a ResponseM313
        // reaches neither onResult nor onError.
        final ResponseListener2 listener = new ResponseListener2() {
            @Override
            public final void onResponse(final BaseResponse response) {
                if (response instanceof ResponseM313) {
                    callback.onResult((ResponseM313) response);
                }
            }

            @Override
            public final void onError(final String message, final BaseResponse response) {
                callback.onError(message, response);
            }
        };

        // The arguments go to initM313 in the order this method receives them, so swapping lng and
        // lat here would swap them in the request.
        RequestFactory.send(AppRequestInit.initM313(terminalType, lng, lat, city, token, userId), listener);
    }

    /** Asks what a scanned code is (M312): a merchant's order or code, or a person's transfer code. */
    public final void requestM312(final String authCode, final BusinessCallback callback) {
        // This follows the same pattern as requestInit, but the filtering is done by the named
        // class InitRequester1, which accepts only ResponseM312.
        RequestFactory.send(AppRequestInit.initM312(authCode), new InitRequester1(this, callback));
    }
}
