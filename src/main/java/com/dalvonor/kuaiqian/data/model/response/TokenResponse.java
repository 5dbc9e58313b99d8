/*
 * Takes the token out of an MbpMessage reply after the base class has handled it.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public class TokenResponse extends RequestWrapper {
    static {
        ELibrary.getLibrary().i1("MTU3Nw==");
    }

    /**
     * Empty until a response is delivered; afterwards it holds whatever msgContent.token carried,
     * possibly null.
     */
    public String token = "";


    @Override
    public final void bindRequest(BaseRequest request) {

    }

    @Override
    public final void deliverResponse(Message result, BaseRequest request) {
        MbpMessage msg = (MbpMessage) result;
        super.deliverResponse(msg, request);
        token = msg.msgContent.token;
    }
}
