/*
 * Adds no payload of its own: only the mock is overridden, setting a success code and message,
 * while parsing of a real reply is left entirely to BaseResponse.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * M265	证券风险测试问卷提交
 */
public class ResponseM265 extends BaseResponse<Content> {

    @Override
    public void buildMock(RequestSpec<Content> request) {
        super.buildMock(request);
        
        setResponseCode("00");
        setResponseMsg("成功");
        
    }
}
