package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * M063: besides the code and message of BaseResponse, the token of the SMS code sent, which the
 * following request (M134) hands back.
 */
public class ResponseM063 extends BaseResponse<Content> {
    private String token;

    @Override
    public void fromMessage(Content content, RequestSpec<Content> request) {
        super.fromMessage(content, request);
        token = content.token;
    }

    public String getToken() {
        return token;
    }
}
