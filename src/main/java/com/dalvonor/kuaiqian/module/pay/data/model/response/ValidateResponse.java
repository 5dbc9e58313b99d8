/*
 * Reads a validation reply: the element to validate, an error message and a result code, all
 * public. parseMessage copies each one only when the reply's value is not blank, so blank values
 * leave the fields null on a new instance.
 */
package com.dalvonor.kuaiqian.module.pay.data.model.response;

import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.GeneralPayMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public class ValidateResponse extends RequestWrapper {

    public String validateElement;

    public String errorInfo;

    public String resultCode;

    static {
        // 由 ELibrary 处理本类的初始化
        ELibrary.getLibrary().i1("MjU3NQ==");
    }

    @Override
    public final void bindRequest(BaseRequest request) {
    }

    @Override
    public final void parseMessage(Message message, BaseRequest request) {
        // The message must be a GeneralPayMessage whose msgContent is set; super.parseMessage runs
        // first, before any field is read.
        GeneralPayMessage payMessage = (GeneralPayMessage) message;
        super.parseMessage(payMessage, request);
        GeneralPayMessage.MsgContent msgContent = payMessage.msgContent;
        if (StringUtils.isNotBlank(msgContent.validateElement))
            validateElement = msgContent.validateElement;
        if (StringUtils.isNotBlank(msgContent.errorInfo))
            errorInfo = msgContent.errorInfo;
        if (StringUtils.isNotBlank(msgContent.resultCode))
            resultCode = msgContent.resultCode;
    }
}
