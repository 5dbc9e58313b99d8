/*
 * Turns a network TaskCallback into a ResultCallback: verify hands the request to RequestSender,
 * and the answer arrives as onSuccess with the whole response or as onFailure with a message.
 */
package com.dalvonor.kuaiqian.ui.zhongyintong.password;

import com.dalvonor.kuaiqian.data.callback.ResultCallback;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.network.callback.NetworkCallbacks;
import com.dalvonor.kuaiqian.utils.RequestSender;

/**
 * Sends a card password check to the server: the answer goes to onSuccess, a refusal's message
 * to onFailure.
 */
public class PasswordVerifier {

    public void verify(RequestModel<?> request, final ResultCallback callback) {
        // The anonymous callback keeps the caller's callback until the sender answers; nothing
        // here cancels the request.
        RequestSender.send(request, new NetworkCallbacks.TaskCallback() {
            @Override
            public void onTaskSuccess(BaseResponse response) {
                callback.onSuccess(response);
            }

            @Override
            public void onTaskError(String tag, BaseResponse response) {
                // A null error response gives an empty message; a response whose message is null
                // passes null on.
                callback.onFailure(response == null ? "" : response.message);
            }
        });
    }
}
