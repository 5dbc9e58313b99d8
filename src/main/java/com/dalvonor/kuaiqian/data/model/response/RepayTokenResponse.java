/*
 * Reads a repayment token reply from a CcpMessage. After the base delivery it copies msg, token
 * and repayCode from the content and the header requestId into url. bindRequest is not overridden,
 * so RequestWrapper's version applies.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CcpMessage;
import com.squareup.wire.Message;

public class RepayTokenResponse extends RequestWrapper {

    public String msg;
    public String token;
    public String repayCode;


    @Override
    public final void deliverResponse(Message result, BaseRequest request) {
        CcpMessage res = (CcpMessage) result;
        super.deliverResponse(res, request);
        CcpMessage.MsgContent msgContent = res.msgContent;
        url = res.header.requestId;
        msg = msgContent.msg;
        token = msgContent.token;
        repayCode = msgContent.repayCode;
    }
}
