package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * Whether the user accepted the investment agreement (M283): "True", or "Flase" as the server spells it.
 */
public class ProtocolStatusResponse extends BaseResponse {
    private String status;

    public String getStatus() {
        return status;
    }

    @Override
    public void parseResponse(Message message, RequestModel request) {
        status = Contents.of(message).flag;
    }
}
