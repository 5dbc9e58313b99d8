package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * Whether the demand (current) account can be chosen to pay with (M360): status "1" yes.
 */
public class DemandInfoResponse extends BaseResponse {
    public String status;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        status = Contents.of(message).status;
    }
}
