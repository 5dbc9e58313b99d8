/*
 * Pulls a single authentication code out of a server reply. deliverResponse casts the incoming
 * message to MbpMessage, lets the base class handle it first, then copies the code from its
 * content; bindRequest does nothing.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

/**
 * 动态验证码 response
 */
public class AuthCodeResponse extends RequestWrapper {

    public String authCode;

    static{ELibrary.getLibrary().i1("MTYzOQ==");}
    @Override
    public final void deliverResponse(Message msg, BaseRequest request) {
        MbpMessage mbpMessage = (MbpMessage) msg;
        // Base handling runs before any field is read.
        super.deliverResponse(mbpMessage, request);
        MbpMessage.MsgContent msgContent = mbpMessage.msgContent;
        // The code is copied as received, with no decryption, and overwritten even when the reply
        // holds null.
        authCode = msgContent.authCode;
    }

    @Override
    public final void bindRequest(BaseRequest request) {

    }
}
