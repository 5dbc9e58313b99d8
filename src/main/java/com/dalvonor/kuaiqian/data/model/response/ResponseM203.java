package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * M203: the purchase agreement signed for a wealth product (its id); the pay screen pays next.
 */
public class ResponseM203 extends BaseResponse<Content> {

    public String orderId;

    @Override
    public void fromMessage(Content content, RequestSpec<Content> requestSpec) {
        super.fromMessage(content, requestSpec);
        orderId = content.orderId;
    }
}
