/*
 * Keeps one value from an MbpMessage reply: after base-class delivery, the header's request id is
 * stored in the inherited url field, and the body is not read.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;

/**
 只取请求号的应答
 */
public class RequestIdResponse4 extends RequestWrapper<MbpMessage>{

    @Override
    public final void deliverResponse(MbpMessage response, BaseRequest request) {
        super.deliverResponse(response, request);

        url = response.header.requestId;
    }
}
