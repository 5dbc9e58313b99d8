/*
 * Reply to an order cancellation. It parses nothing beyond BaseResponse, so the result is read
 * only from the shared response fields.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * 撤销订单
 *
 */
public class ResponseM290 extends BaseResponse<Content> {

    @Override
    public void fromMessage(Content content, RequestSpec<Content> requestSpec) {
        super.fromMessage(content, requestSpec);

    }
}
