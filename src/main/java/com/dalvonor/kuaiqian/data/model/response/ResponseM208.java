/*
 * Carries a single status string parsed from the message. The mock sets response code "00" and
 * status "true" but, unlike most of the responses above, sets no response message.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

public class ResponseM208 extends BaseResponse<Content> {

    private String status;

    @Override
    public void fromMessage(Content content, RequestSpec<Content> spec) {
        super.fromMessage(content, spec);
        // status is copied without decryption or formatting.
        setStatus(content.status);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    @Override
    public void buildMock(RequestSpec<Content> spec) {
        super.buildMock(spec);
        this.setRequestId(getRequestId());
        this.setResponseCode("00");
        this.setStatus("true");

    }
}
