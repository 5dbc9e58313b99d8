/*
 * Sends signed M215 and M149 requests through RequestFactory and passes each reply to a
 * BusinessCallback. Success responses are cast to the expected type, and error code and payload go
 * through unchanged. One shared instance is created when the class loads and is returned by
 * getInstance.
 */
package com.dalvonor.kuaiqian.data.b.request;

import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM149;
import com.dalvonor.kuaiqian.data.model.response.ResponseM215;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

public final class RequestService {
    private static RequestService instance = new RequestService();

    public static RequestService getInstance() {
        return instance;
    }

    public final void requestM215(final BusinessCallback<ResponseM215> callback) {
        // The three arguments are fixed here, so every call sends the same M215 request.
        SignedRequest request = AppRequestInit.initM215("1", "", null);
        sendRequest(request, callback);
    }

    public final void requestM149(String merNo, String termNo, String value1, String value2, String value3, String value4, final BusinessCallback<ResponseM149> callback) {
        SignedRequest request = AppRequestInit.initM149(merNo, termNo, value1, value2, value3, value4);
        // The cast in onResponse assumes the reply is a ResponseM149; any other non-null type
        // would throw ClassCastException inside the listener.
        RequestFactory.send(request, new ResponseListener2() {
            @Override
            public void onResponse(BaseResponse response) {
                callback.onResult((ResponseM149) response);
            }

            @Override
            public void onError(String resultCode, BaseResponse resultData) {
                callback.onError(resultCode, resultData);
            }
        });
    }

    /**
     * Public, but the listener casts to ResponseM215, so it only fits requests whose success reply
     * is that type.
     */
    public final void sendRequest(SignedRequest request, final BusinessCallback<ResponseM215> callback) {
        RequestFactory.send(request, new ResponseListener2() {
            @Override
            public void onResponse(BaseResponse response) {
                callback.onResult((ResponseM215) response);
            }

            @Override
            public void onError(String resultCode, BaseResponse resultData) {
                callback.onError(resultCode, resultData);
            }
        });
    }

}
