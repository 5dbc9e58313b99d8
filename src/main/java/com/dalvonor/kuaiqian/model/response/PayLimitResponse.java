package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * M229: the quick payment limits in yuan (a single payment, what is left of today's) and the
 * payment reasons, comma separated.
 */
public class PayLimitResponse extends BaseResponse {
    public String singleLimit;
    public String dailyLimit;
    public String payeeNotes;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        if (!(message instanceof Content)) {
            return;
        }
        Content content = (Content) message;
        singleLimit = content.max;
        dailyLimit = content.total;
        payeeNotes = content.payeeNotes;
    }
}
