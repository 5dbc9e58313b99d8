/*
 * Handles MbpMessage replies where only the header is used. deliverResponse runs the base
 * delivery, then records header.requestId in the inherited url field and does not read msgContent.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public class MbpHeaderResponse extends RequestWrapper {

    static {
        ELibrary.getLibrary().i1("MTU5MA==");
    }

    @Override
    public final void bindRequest(BaseRequest request) {

    }

    @Override
    public final void deliverResponse(Message result, BaseRequest request) {
        MbpMessage res = (MbpMessage) result;
        super.deliverResponse(res, request);
        url = res.header.requestId;
    }
}
