/*
 * Handles a CftMessage reply whose content is not read. After the base delivery it only keeps the
 * header's requestId in the inherited url field, and bindRequest does nothing.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CftMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public class CftAckResponse extends RequestWrapper {

    static {
        ELibrary.getLibrary().i1("MTU4Nw==");
    }

    @Override
    public final void bindRequest(BaseRequest request) {

    }

    @Override
    public final void deliverResponse(Message result, BaseRequest request) {
        CftMessage res = (CftMessage) result;
        super.deliverResponse(res, request);
        url = res.header.requestId;
    }
}
