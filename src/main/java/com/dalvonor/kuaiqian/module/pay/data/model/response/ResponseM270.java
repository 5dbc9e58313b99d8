/*
 * Response with no fields of its own; parsing is left entirely to BaseResponse.fromMessage.
 */
package com.dalvonor.kuaiqian.module.pay.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

public class ResponseM270 extends BaseResponse<Content> {

    @Override
    public void fromMessage(final Content content, final RequestSpec<Content> spec) {
        super.fromMessage(content, spec);
    }
}
