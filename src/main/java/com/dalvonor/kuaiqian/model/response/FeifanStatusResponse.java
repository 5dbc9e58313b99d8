package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * Whether the Feifan trade records are open to the user (M333): "1" open.
 */
public class FeifanStatusResponse extends BaseResponse {
    public String status;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        status = Contents.of(message).status;
    }
}
