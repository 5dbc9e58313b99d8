/*
 * After the inherited handling, keeps the header's requestId in the inherited url field and the
 * content's existFlg in existFlag.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public class ExistResponse extends RequestWrapper {

    static {
        ELibrary.getLibrary().i1("MTkzNw==");
    }

    /**
     * Starts as an empty string and is replaced by existFlg on delivery. Wire leaves existFlg null
     * when the server omits it, so existFlag can become null.
     */
    private String existFlag = "";

    @Override
    public final void bindRequest(BaseRequest request) {
    }

    @Override
    public final void deliverResponse(Message response, BaseRequest request) {
        MbpMessage mbpMessage = (MbpMessage) response;
        super.deliverResponse(mbpMessage, request);
        url = mbpMessage.header.requestId;
        existFlag = mbpMessage.msgContent.existFlg;
    }
}
