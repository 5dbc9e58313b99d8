/*
 * After the inherited handling, reads certId, password and pin from an MbpMessage's content into
 * public fields. Any other message type fails at the cast with a ClassCastException.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.squareup.wire.Message;

public class CertAuthResponse extends RequestWrapper {

    public String certId;
    public String password;
    public String pin;

    @Override
    public final void deliverResponse(Message response, BaseRequest request) {
        MbpMessage mbpMessage = (MbpMessage) response;
        super.deliverResponse(mbpMessage, request);
        certId = mbpMessage.msgContent.certId;
        password = mbpMessage.msgContent.password;
        pin = mbpMessage.msgContent.pin;
    }
}
