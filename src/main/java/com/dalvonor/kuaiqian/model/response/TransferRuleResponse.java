package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * Whether a holding may be transferred now (M172 for one product): when not, the days until it may
 * (remainDays) and the hours of the day transfers are taken (startTime, remainTime).
 */
public class TransferRuleResponse extends BaseResponse {
    public String remainDays;
    public String startTime;
    public String remainTime;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        Content c = Contents.of(message);
        remainDays = c.horizonTo;
        startTime = c.startDate;
        remainTime = c.endDate;
    }
}
