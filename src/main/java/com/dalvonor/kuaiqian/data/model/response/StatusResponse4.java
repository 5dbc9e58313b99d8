/*
 * Extracts a status string and the header's request id from an MbpMessage reply after the base
 * handling has run.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.squareup.wire.Message;

public class StatusResponse4 extends RequestWrapper {

    /**
     * Starts empty, but deliverResponse overwrites it with the reply's value even when that value
     * is null.
     */
    public String status = "";

    @Override
    public final void deliverResponse(Message _msg, BaseRequest request) {
        MbpMessage mbpMessage = (MbpMessage) _msg;
        super.deliverResponse(mbpMessage, request);
        MbpMessage.MsgContent msgContent = mbpMessage.msgContent;
        this.url = mbpMessage.header.requestId;
        status = msgContent.status;

    }
}
