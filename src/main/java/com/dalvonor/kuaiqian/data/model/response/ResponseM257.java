package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * M257: the state of a repayment ("00" done, "20" failed, else still running) and its message.
 */
public class ResponseM257 extends BaseResponse<Content> {
    private String status;
    private String msg;

    @Override
    public void fromMessage(Content content, RequestSpec<Content> request) {
        super.fromMessage(content, request);
        status = content.status;
        msg = content.msg;
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
