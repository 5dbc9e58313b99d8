/*
 * Holds a response with no fields of its own. fromMessage and buildMock only delegate to
 * BaseResponse, so callers read the outcome through the inherited members.
 */
package com.dalvonor.kuaiqian.module.pay.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

public class ResponseM352 extends BaseResponse<Content> {
    public static final String ERROR_CODE_PAY_PSW_WRONG = "";
    public static final String ERROR_CODE_PAY_PSW_LOCK = "";

    @Override
    public void buildMock(RequestSpec<Content> request) {
        super.buildMock(request);
    }

    @Override
    public void fromMessage(Content content, RequestSpec<Content> request) {
        super.fromMessage(content, request);

    }
}
