/*
 * Acknowledgement response with no payload fields of its own. Delivery runs the base handling,
 * then records the header's request id in the inherited url field.
 */
package com.dalvonor.kuaiqian.module.realname.data.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public class RequestAckResponse extends RequestWrapper {
    static {
        ELibrary.getLibrary().i1("MjY1MA==");
    }

    @Override
    public final void bindRequest(BaseRequest baseRequest) {
    }

    @Override
    public final void deliverResponse(Message message, BaseRequest baseRequest) {
        // Any Message other than an MbpMessage fails this cast with ClassCastException.
        MbpMessage mbpMessage = (MbpMessage) message;
        super.deliverResponse(mbpMessage, baseRequest);
        this.url = mbpMessage.header.requestId;
    }
}
