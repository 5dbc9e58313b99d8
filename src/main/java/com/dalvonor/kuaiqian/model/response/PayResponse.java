package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * A payment made (M219 quick payment): when it was paid and its trade number.
 */
public class PayResponse extends BaseResponse {
    public String payTime;
    public String tradeId;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        if (!(message instanceof Content)) {
            return;
        }
        Content content = (Content) message;
        payTime = content.txnTime;
        tradeId = content.tradeId;
    }
}
