/*
 * Response with no fields of its own: fromMessage only runs the base parsing, and buildMock fakes
 * a success by setting code "00" and a fixed message on top of the base mock.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

public class ResponseM329 extends BaseResponse<Content>{
    @Override
    public void buildMock(RequestSpec<Content> spec) {
        super.buildMock(spec);
        setResponseCode("00");
        setResponseMsg("成功");
    }

    @Override
    public void fromMessage(Content message, RequestSpec<Content> spec) {
        super.fromMessage(message, spec);
    }
}
