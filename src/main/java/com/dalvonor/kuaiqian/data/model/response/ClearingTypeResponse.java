/*
 * Extracts the clearing type from an MbpMessage reply. It stores the header requestId in url and
 * exposes msgContent.atpClearingType as clearingType; bindRequest does nothing.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public class ClearingTypeResponse extends RequestWrapper {
    /**
     * Null until deliverResponse runs. After that it holds atpClearingType exactly as received,
     * without decoding or checks.
     */
    public String clearingType;

    static {
        ELibrary.getLibrary().i1("MTU4OQ==");
    }

    @Override
    public final void bindRequest(BaseRequest request) {

    }

    @Override
    public final void deliverResponse(Message result, BaseRequest request) {
        MbpMessage res = (MbpMessage) result;
        super.deliverResponse(res, request);
        url = res.header.requestId;
        MbpMessage.MsgContent msgContent = res.msgContent;
        clearingType = msgContent.atpClearingType;
    }
}
