/*
 * Reads only a result code and an error message from a GeneralPayMessage reply, for calls whose
 * outcome needs nothing more. Unlike the other response classes here, it has no static initializer
 * and does not override bindRequest.
 */
package com.dalvonor.kuaiqian.module.pay.data.model.response;

import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.GeneralPayMessage;
import com.squareup.wire.Message;

/**
 * 处理一些简单操作的 Response.
 *
 */
public class ResultResponse extends RequestWrapper {

    public String errorInfo;

    private String resultCode;


    @Override
    public final void parseMessage(Message message, BaseRequest request) {
        // The message must be a GeneralPayMessage. Each value is kept only when it is not blank,
        // so a blank one leaves the earlier value.
        GeneralPayMessage payMessage = (GeneralPayMessage) message;
        super.parseMessage(payMessage, request);
        GeneralPayMessage.MsgContent msgContent = payMessage.msgContent;
        if (StringUtils.isNotBlank(msgContent.resultCode))
            resultCode = msgContent.resultCode;
        if (StringUtils.isNotBlank(msgContent.errorInfo))
            errorInfo = msgContent.errorInfo;
    }
}
