/*
 * Response with no fields of its own. The class mainly publishes six error-code constants for
 * callers to match. fromMessage only defers to the base class. buildMock sets a success message,
 * copies the request id from the spec and then sets code "00".
 */
package com.dalvonor.kuaiqian.module.realname.data.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

 /**
 * m269
 * 实名验证
 */

public class ResponseM269 extends BaseResponse<Content> {

    public static final String ERROR_CODE_REALNAME_0000 = "R269P63Z";
    public static final String ERROR_CODE_REALNAME_01 = "R269P57Z";
    public static final String ERROR_CODE_REALNAME_02 = "R269P59Z";
    public static final String ERROR_CODE_REALNAME_03 = "R269P60Z";
    public static final String ERROR_CODE_REALNAME_04 = "R269P61Z";
    // 错误弹框
    public static final String ERROR_CODE_SHOW_DLG = "R269P62Z";

    @Override
    public void buildMock(RequestSpec<Content> requestSpec) {
        super.buildMock(requestSpec);
        setResponseMsg("成功");
        setRequestId(requestSpec.requestId);
        setResponseCode("00");
    }

    @Override
    public void fromMessage(Content content, RequestSpec<Content> requestSpec) {
        // This override adds nothing, so the base parsing alone decides what this response holds.
        super.fromMessage(content, requestSpec);
    }
}
