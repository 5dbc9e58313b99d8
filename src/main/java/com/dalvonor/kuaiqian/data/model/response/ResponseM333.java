/*
 * Carries the account activation status from a reply; fromMessage copies message.status raw, and
 * buildMock fakes an activated account with code "00".
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

public class ResponseM333 extends BaseResponse<Content> {

    /**
     * Expected to hold STATUS_UNACTIVATED or STATUS_ACTIVATED, but whatever string the reply sends
     * is stored without checking.
     */
    private String status;//账户激活状态 0：未激活 1：已激活

    public static final String STATUS_UNACTIVATED = "0";
    public static final String STATUS_ACTIVATED = "1";

    @Override
    public void buildMock(RequestSpec<Content> spec) {
        super.buildMock(spec);
        setResponseCode("00");
        setStatus(STATUS_ACTIVATED);
    }

    @Override
    public void fromMessage(Content message, RequestSpec<Content> spec) {
        super.fromMessage(message, spec);
        status = message.status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
