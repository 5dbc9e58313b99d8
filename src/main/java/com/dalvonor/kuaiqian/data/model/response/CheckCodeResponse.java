/*
 * Reads a CcpMessage check-code reply. After the base delivery it copies the header requestId into
 * url and the content's flag and checkCode into fields; bindRequest does nothing.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CcpMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public class CheckCodeResponse extends RequestWrapper {
    /**
     * flag is the public result callers read. checkCode is private and is only assigned in
     * deliverResponse.
     */
    public String flag;
    private String checkCode;

    static {
        ELibrary.getLibrary().i1("MTU4NQ==");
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
        flag = msgContent.flag;
        checkCode = msgContent.checkCode;
    }
}
