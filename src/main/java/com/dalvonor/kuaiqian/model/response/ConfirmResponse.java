package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * Whether the user accepted the investment agreement (M283): "True", or "Flase" as the server spells it.
 */
public class ConfirmResponse extends BaseResponse {
    private String result;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        result = Contents.of(message).flag;
    }

    public String getResult() {
        return result;
    }

    public String getCheckAgreement() {
        return result;
    }
}
