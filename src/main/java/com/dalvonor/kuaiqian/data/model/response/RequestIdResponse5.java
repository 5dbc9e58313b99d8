/*
 * Captures only the request id of an MbpMessage reply. After the base handling, deliverResponse
 * stores the header's requestId in the inherited url field, which callers read in place of a
 * dedicated field.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.squareup.wire.Message;

/**
 * Deliver the request id
 */
public class RequestIdResponse5 extends RequestWrapper {


    @Override
    public final void deliverResponse(Message msg, BaseRequest request) {
        MbpMessage mbpMessage = (MbpMessage) msg;
        super.deliverResponse(mbpMessage, request);
        this.url = mbpMessage.header.requestId;
    }
}
