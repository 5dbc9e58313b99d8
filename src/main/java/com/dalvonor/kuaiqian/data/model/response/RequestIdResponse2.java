/*
 * Keeps only header data from an MbpMessage reply: after the base delivery step, the request id
 * goes into url and the response code is passed to setCode.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;

public class RequestIdResponse2 extends RequestWrapper<MbpMessage> {

    static {
        // Runs a fixed-argument library call once at class load.
        ELibrary.getLibrary().i1("MTYxMw==");
    }

    @Override
    public final void bindRequest(BaseRequest<MbpMessage> request) {

    }

    @Override
    public final void deliverResponse(MbpMessage message,
            BaseRequest<MbpMessage> request) {
        super.deliverResponse(message, request);
        url = message.header.requestId;
        setCode(message.header.responseCode);
    }

}
