/*
 * Adds no fields: the mock sets the request id and a success code, and fromMessage relies on
 * BaseResponse for all parsing.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * M279  设置昵称
 */
public class ResponseM279 extends BaseResponse<Content> {

    @Override
    public void buildMock(RequestSpec<Content> request) {
        super.buildMock(request);
        // Reuses this object's current id rather than request.requestId, so the id stays whatever
        // the base mock left.
        setRequestId(getRequestId());
        setResponseCode("00");
    }

    @Override
    public void fromMessage(Content response, RequestSpec<Content> request) {
        super.fromMessage(response, request);

    }
}
