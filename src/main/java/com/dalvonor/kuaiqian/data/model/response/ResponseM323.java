/*
 * Photo-upload reply that reads only the BaseResponse fields. buildMock returns a success code,
 * with the request id copied from the spec.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * 传照片给服务器
 *
 */
public class ResponseM323 extends BaseResponse<Content>{

    public static final String ERROR_CODE_TIME_LIMIT = "C08P03Z"; // 密码锁定

    @Override
    public void buildMock(RequestSpec<Content> requestSpec) {
        super.buildMock(requestSpec);

        // Success is marked by code "00". The message text is a fixed sample string with no
        // meaning.
        setResponseCode("00");
        setResponseMsg("1213213");
        setRequestId(requestSpec.requestId);
    }

    @Override
    public void fromMessage(Content content, RequestSpec<Content> requestSpec) {
        super.fromMessage(content, requestSpec);
    }
}
