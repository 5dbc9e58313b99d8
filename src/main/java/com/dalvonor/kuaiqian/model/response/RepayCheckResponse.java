package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * The repayment's check (M196): hasVerifyCode "true" when it answers a token, an SMS code being
 * sent for it; content (the token) and msgUrl (the repay code) go with the repayment (M194).
 */
public class RepayCheckResponse extends BaseResponse {
    public String hasVerifyCode;
    public String content;
    public String msgUrl;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        if (!(message instanceof Content)) {
            return;
        }
        Content reply = (Content) message;
        content = reply.token;
        msgUrl = reply.repayCode;
        hasVerifyCode = String.valueOf(reply.token != null && reply.token.length() > 0);
    }
}
