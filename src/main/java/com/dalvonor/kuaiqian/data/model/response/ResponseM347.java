/*
 * Response for a binding call with no fields of its own: fromMessage only runs the base parsing,
 * and buildMock fakes success with code "00" and a fixed bind-success message.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

public class ResponseM347 extends BaseResponse<Content> {

    @Override
    public void buildMock(RequestSpec<Content> spec) {
        super.buildMock(spec);
        setRequestId(getRequestId());
        setResponseCode("00");
        setResponseMsg("绑定成功");
    }

    @Override
    public void fromMessage(Content message, RequestSpec<Content> spec) {
        super.fromMessage(message, spec);
    }

}
