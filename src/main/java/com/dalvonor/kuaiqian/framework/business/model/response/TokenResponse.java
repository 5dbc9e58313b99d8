/*
 * Handles a GeneralPayMessage. After the inherited handling, the header's requestId goes into the
 * inherited url field and the content's token into token. Any other message type fails at the
 * cast.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.GeneralPayMessage;
import com.squareup.wire.Message;

public class TokenResponse extends RequestWrapper {

    public String token;

    @Override
    public final void deliverResponse(Message response, BaseRequest request) {
        GeneralPayMessage payMessage = (GeneralPayMessage) response;
        super.deliverResponse(payMessage, request);
        url = payMessage.header.requestId;
        token = payMessage.msgContent.token;
    }
}
