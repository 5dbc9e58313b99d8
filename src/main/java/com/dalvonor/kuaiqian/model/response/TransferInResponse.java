package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * A transfer in to the investment account (M291) or its result (M316): the trade id and the day the
 * shares are confirmed (yyyy-MM-dd).
 */
public class TransferInResponse extends BaseResponse {
    public String tradeId;
    public String arriveDate;
    public String amount;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        Content c = Contents.of(message);
        tradeId = c.tradeId;
        arriveDate = c.endDate;
        amount = c.amt;
    }
}
