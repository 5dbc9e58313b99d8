/*
 * Reads status and msg from a CcpMessage reply after the base delivery and stores the header
 * requestId in the inherited url field. bindRequest does nothing.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CcpMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public class StatusResponse extends RequestWrapper {
    /**
     * Both fields are null until a reply is delivered; after that they hold the content values as
     * received.
     */
    public String status;
    public String msg;

    static {
        ELibrary.getLibrary().i1("MTU4Ng==");
    }

    @Override
    public final void bindRequest(BaseRequest request) {

    }

    @Override
    public final void deliverResponse(Message result, BaseRequest request) {
        CcpMessage res = (CcpMessage) result;
        super.deliverResponse(res, request);
        url = res.header.requestId;
        CcpMessage.MsgContent msgContent = res.msgContent;
        status = msgContent.status;
        msg = msgContent.msg;
    }
}
