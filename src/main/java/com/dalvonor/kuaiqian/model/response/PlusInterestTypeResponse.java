package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * Where a holding's interest goes (M350): "1" to the investment account, "2" to the security card.
 */
public class PlusInterestTypeResponse extends BaseResponse {
    public String plusInterestType;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        plusInterestType = Contents.of(message).businessType;
    }
}
