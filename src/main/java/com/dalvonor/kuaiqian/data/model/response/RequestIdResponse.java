/*
 * Handles a CcpMessage reply by letting the base class process it and then keeping only the
 * header's request id, stored in the inherited url field.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CcpMessage;
import com.squareup.wire.Message;

public class RequestIdResponse extends RequestWrapper {

    @Override
    public final void deliverResponse(Message result, BaseRequest request) {
        CcpMessage msg = (CcpMessage) result;
        super.deliverResponse(msg, request);
        url = msg.header.requestId;
    }
}
