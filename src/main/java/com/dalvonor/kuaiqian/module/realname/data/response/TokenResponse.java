/*
 * Response wrapper that takes a token from a delivered message and records the header's request id
 * in the inherited url field.
 */
package com.dalvonor.kuaiqian.module.realname.data.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public class TokenResponse extends RequestWrapper {
    /**
     * Holds "" until delivery, then holds the message content's token.
     */
    public String token = "";

    static {
        ELibrary.getLibrary().i1("MjY0OQ==");
    }

    @Override
    public final void bindRequest(BaseRequest baseRequest) {
    }

    @Override
    public final void deliverResponse(Message message, BaseRequest baseRequest) {
        // Only an MbpMessage passes this cast.
        MbpMessage mbpMessage = (MbpMessage) message;
        super.deliverResponse(mbpMessage, baseRequest);
        MbpMessage.MsgContent msgContent = mbpMessage.msgContent;
        this.url = mbpMessage.header.requestId;
        this.token = mbpMessage.msgContent.token;
    }
}
