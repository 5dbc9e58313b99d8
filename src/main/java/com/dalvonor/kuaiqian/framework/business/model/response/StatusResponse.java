/*
 * Among the MbpMessage wrappers here, it is the only one that passes the header's responseCode to
 * setResponseCode. It then stores the requestId in url, status in a public field and remark in a
 * private one.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public class StatusResponse extends RequestWrapper {

    static {
        ELibrary.getLibrary().i1("MTk0MQ==");
    }

    private String remark;
    public String status;

    @Override
    public final void bindRequest(BaseRequest request) {
    }

    @Override
    public final void deliverResponse(Message response, BaseRequest request) {
        MbpMessage mbpMessage = (MbpMessage) response;
        super.deliverResponse(mbpMessage, request);
        // This runs after super.deliverResponse, so the header's responseCode is the value left in
        // place, whatever the inherited handling set.
        setResponseCode(mbpMessage.header.responseCode);
        url = mbpMessage.header.requestId;
        status = mbpMessage.msgContent.status;
        remark = mbpMessage.msgContent.remark;
    }

}
