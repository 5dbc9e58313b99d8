/*
 * Reads nothing from the message body. Once the inherited handling has run, the header's requestId
 * goes into the inherited url field. A message that is not an MbpMessage fails at the cast.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

/**
 * 服务返回中仅含有requestId
 */
public class RequestIdOnlyResponse extends RequestWrapper {

    static {
        ELibrary.getLibrary().i1("MTkzNQ==");
    }

    @Override
    public final void bindRequest(BaseRequest request) {
    }

    @Override
    public final void deliverResponse(Message response, BaseRequest request) {
        MbpMessage mbpMessage = (MbpMessage) response;
        super.deliverResponse(mbpMessage, request);
        url = mbpMessage.header.requestId;
    }
}
