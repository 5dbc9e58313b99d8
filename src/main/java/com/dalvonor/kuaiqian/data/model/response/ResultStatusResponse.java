/*
 * Reads a status value from an MbpMessage reply. It keeps the header requestId in url and the
 * header responseCode as this instance's code.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public class ResultStatusResponse extends RequestWrapper {
    public String status;

    static {
        ELibrary.getLibrary().i1("MTU5NA==");
    }

    @Override
    public final void bindRequest(BaseRequest request) {

    }


    @Override
    public final void deliverResponse(Message result, BaseRequest request) {
        MbpMessage res = (MbpMessage) result;
        super.deliverResponse(res, request);
        MbpMessage.MsgContent msgContent = res.msgContent;
        url = res.header.requestId;
        // Runs after super.deliverResponse, so once delivery finishes the code is the header's
        // responseCode, whatever the base call set.
        setCode(res.header.responseCode);
        status = msgContent.status;
    }
}
