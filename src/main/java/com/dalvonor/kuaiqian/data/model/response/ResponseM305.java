/*
 * Checks whether wealth products are opened. fromMessage copies content.status after the base
 * parsing, and buildMock fakes a success reply with status set to STATUS_UNDER_REVIEW.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * 校验用户是否开通理财产品
 *
 */
public class ResponseM305 extends BaseResponse<Content>{
    /**
     * These constants mirror the 0 to 3 codes of status. Because status is a String, compare the
     * codes with equals rather than ==.
     */
    public final static String STATUS_NO_OPEN = "0";
    public final static String STATUS_HAS_OPEN = "1";
    public final static String STATUS_TEMPORARY_CLOSE = "2";
    public final static String STATUS_UNDER_REVIEW = "3";

    /*开通理财状态 0：未开通 1：开通 2：暂时关闭 3:开通中*/
    private String status;

    @Override
    public void buildMock(RequestSpec<Content> requestSpec) {
        super.buildMock(requestSpec);
        // The mock uses code "3", so it exercises the in-progress case rather than the opened one.
        setStatus(STATUS_UNDER_REVIEW);
        setRequestId(getRequestId());
        setResponseCode("00");
        setResponseMsg("成功");
    }

    @Override
    public void fromMessage(Content content, RequestSpec<Content> requestSpec) {
        super.fromMessage(content, requestSpec);
        setStatus(content.status);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
