/*
 * Reads start and end dates and times plus horizonTo from an MbpMessage reply into fields, and
 * stores the header's request id in the inherited url field.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public class DateRangeResponse extends RequestWrapper {
    static {
        ELibrary.getLibrary().i1("MTU3OA==");
    }

    private String startDate;
    private String endDate;
    public String startTime;
    public String endTime;
    private String queryDate;
    public String horizonTo;


    @Override
    public final void bindRequest(BaseRequest request) {

    }

    @Override
    public final void deliverResponse(Message message,
                                   BaseRequest request) {
        MbpMessage msg = (MbpMessage) message;
        super.deliverResponse(msg, request);
        MbpMessage.MsgContent msgContent = msg.msgContent;
        url = msg.header.requestId;
        startDate = msgContent.startDate;
        endDate = msgContent.endDate;
        startTime = msgContent.startTime;
        endTime = msgContent.endTime;
        horizonTo = msgContent.horizonTo;
    }

    @Override
    public final String getCode() {
        return null;
    }

    @Override
    public final void setTag(String orderCtrlId) {

    }
}
