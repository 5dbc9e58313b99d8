/*
 * Keeps only header data from a BasicMessage reply. After base-class delivery, the request id goes
 * into the inherited url field and responseMsg goes into the inherited message field. The body is
 * ignored and request binding is a no-op.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.BasicMessage;
import com.edog.ELibrary;

/**
 头域创建Response
 */
public class HeaderResponse extends RequestWrapper<BasicMessage> {

    // native library hook for this class
    static {
        ELibrary.getLibrary().i1("MTYzMw==");
    }

    @Override
    public final void deliverResponse(BasicMessage response, BaseRequest request) {
        super.deliverResponse(response, request);

        url = response.header.requestId;
        message = response.header.responseMsg ;
    }

    @Override
    public final void bindRequest(BaseRequest request) {

    }
}
