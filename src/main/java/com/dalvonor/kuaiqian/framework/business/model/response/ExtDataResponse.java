/*
 * Reads an MbpMessage and keeps two values: the header's requestId in the inherited url field and
 * the content's extData1 string, unchanged, in extData.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.squareup.wire.Message;

public class ExtDataResponse extends RequestWrapper {

    public String extData;

    @Override
    public final void deliverResponse(Message response, BaseRequest request) {
        MbpMessage mbpMessage = (MbpMessage) response;
        super.deliverResponse(mbpMessage, request);
        url = mbpMessage.header.requestId;
        extData = mbpMessage.msgContent.extData1;
    }
}
