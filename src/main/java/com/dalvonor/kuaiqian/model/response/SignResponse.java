package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * The product purchase agreement (M242): asked ("2"), whether it is signed ("true"/"false"); signed
 * ("1"), the code tells whether that went through.
 */
public class SignResponse extends BaseResponse {
    private String result;

    public String getResult() {
        return result;
    }

    @Override
    public void parseResponse(Message message, RequestModel request) {
        result = Contents.of(message).flag;
    }
}
