/*
 * Adds no fields of its own for ResponseM236: fromMessage only defers to BaseResponse, and
 * buildMock sets response code "00" after the base mock runs.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * M236
 * 
 * 
 */
public class ResponseM236 extends BaseResponse<Content> {

        @Override
        public void buildMock(RequestSpec<Content> spec) {
                super.buildMock(spec);

                setRequestId(getRequestId());
                setResponseCode("00");
        }

        @Override
        public void fromMessage(Content content, RequestSpec<Content> spec) {
                // Only calls super, so removing this override would leave behavior unchanged.
                super.fromMessage(content, spec);
        }

}
