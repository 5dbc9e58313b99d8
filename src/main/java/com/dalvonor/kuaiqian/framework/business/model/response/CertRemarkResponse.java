/*
 * After the inherited handling, copies certId and remark from the MbpMessage content into public
 * fields. A Message of any other type fails at the cast with a ClassCastException.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.squareup.wire.Message;

public class CertRemarkResponse extends RequestWrapper {

    public String certId;
    public String remark;

    @Override
    public final void deliverResponse(Message response, BaseRequest request) {
        MbpMessage mbpMessage = (MbpMessage) response;
        super.deliverResponse(mbpMessage, request);
        certId = mbpMessage.msgContent.certId;
        remark = mbpMessage.msgContent.remark;
    }
}
