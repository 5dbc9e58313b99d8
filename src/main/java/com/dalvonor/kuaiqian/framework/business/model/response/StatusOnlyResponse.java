/*
 * After the inherited handling, copies the header's requestId into the inherited url field and the
 * content's status into status. Nothing else in the body is read.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.squareup.wire.Message;

/**
 * 服务返回中仅含有 status。其它为空。
 */
public class StatusOnlyResponse extends RequestWrapper {

    public String status;

    @Override
    public final void deliverResponse(Message response, BaseRequest request) {
        MbpMessage mbpMessage = (MbpMessage) response;
        super.deliverResponse(mbpMessage, request);
        url = mbpMessage.header.requestId;
        status = mbpMessage.msgContent.status;
    }
}
