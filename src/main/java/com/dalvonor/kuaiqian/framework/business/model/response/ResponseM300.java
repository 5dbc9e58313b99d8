/*
 * Reads a status string from a server reply and offers three named values to compare it against:
 * closed, opened and needs opening.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

public class ResponseM300 extends BaseResponse<Content> {

    /**
     * 已关闭
     */
    public static final String STATUS_CLOSED = "0";

    /**
     * 已开通
     */
    public static final String STATUS_OPENED = "1";

    /**
     * 需开通
     */
    public static final String STATUS_NEED_OPENED = "2";

    /**
     * Holds msg.status exactly as received. The expected values are STATUS_CLOSED "0",
     * STATUS_OPENED "1" or STATUS_NEED_OPENED "2". fromMessage does not check the value, so any
     * other string or null passes through unchanged.
     */
    private String status;

    @Override
    public void fromMessage(Content msg, RequestSpec<Content> requestSpec) {
        super.fromMessage(msg, requestSpec);
        setStatus(msg.status);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
