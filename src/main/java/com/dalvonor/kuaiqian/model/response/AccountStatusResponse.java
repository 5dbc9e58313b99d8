package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * The account's status (M305): "1" open, "3" its ID photos under review, "0" or "2" closed.
 */
public class AccountStatusResponse extends BaseResponse {
    public String status;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        status = Contents.of(message).status;
    }
}
