package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * M123: a transfer in paid from the security card is ordered and its SMS code sent: the code's token
 * and the investment order (finaOrderId), both handed back by the confirming M124.
 */
public class ResponseM123 extends BaseResponse<Content> {
    private String token;
    private String finaOrderId;

    @Override
    public void fromMessage(Content content, RequestSpec<Content> request) {
        super.fromMessage(content, request);
        token = content.token;
        finaOrderId = content.orderId;
    }

    public String getToken() {
        return token;
    }

    public String getFinaOrderId() {
        return finaOrderId;
    }
}
