/*
 * Adds nothing to BaseResponse. Both buildMock and fromMessage only delegate, so only the shared
 * response fields are filled and no payload is read.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

public class ResponseM294 extends BaseResponse<Content>{

    @Override
    public void buildMock(RequestSpec<Content> requestSpec) {
        super.buildMock(requestSpec);
    }

    @Override
    public void fromMessage(Content message, RequestSpec<Content> requestSpec) {
        super.fromMessage(message, requestSpec);

    }
}
