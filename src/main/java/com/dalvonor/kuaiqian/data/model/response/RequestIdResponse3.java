/*
 * Keeps only the header request id of an MbpMessage reply: deliverResponse lets the parent class
 * handle the message, then stores the id in the inherited url field.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.squareup.wire.Message;

public class RequestIdResponse3 extends RequestWrapper {
    @Override public final void deliverResponse(Message _msg, BaseRequest request) {
        MbpMessage message = (MbpMessage) _msg;
        super.deliverResponse(message, request);
        url = message.header.requestId;
    }
}
