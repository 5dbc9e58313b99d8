/*
 * Takes no payload from the message body. After the inherited handling, it copies only the
 * header's requestId into the inherited url field, overwriting whatever url held before.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.squareup.wire.Message;

public class EmptyResponse extends RequestWrapper {

    @Override
    public final void deliverResponse(Message response, BaseRequest request) {
        MbpMessage mbpMessage = (MbpMessage) response;
        super.deliverResponse(mbpMessage, request);
        url = mbpMessage.header.requestId;
    }
}
