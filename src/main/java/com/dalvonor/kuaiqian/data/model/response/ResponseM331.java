/*
 * Reads a whitelist status string from the reply and exposes it both raw and as a boolean through
 * isInWhiteList.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

public class ResponseM331 extends BaseResponse<Content> implements java.io
        .Serializable {
    private static final long serialVersionUID = -4567806474799330652L;
    /**
     * true 是白名单 false 非白名单
     */
    private String status;

    @Override
    public void fromMessage(Content message, RequestSpec<Content> spec) {
        super.fromMessage(message, spec);
        setStatus(message.status);
    }

    public String getStatus() {
        return status;
    }

    /**
     * Matches "true" in any letter case, such as "TRUE"; null or any other text, including "1",
     * gives false.
     */
    public boolean isInWhiteList() {
        return "true".equalsIgnoreCase(status);
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
