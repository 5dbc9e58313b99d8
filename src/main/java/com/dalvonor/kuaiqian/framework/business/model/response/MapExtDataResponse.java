/*
 * After the inherited handling, stores the header's requestId in the inherited url field and the
 * content's extData1 in extData, leaving the string unparsed.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

import java.util.List;
import java.util.Map;

public class MapExtDataResponse extends RequestWrapper {

    static {
        ELibrary.getLibrary().i1("MTkzOA==");
    }

    /**
     * Starts as an empty string and becomes extData1 on delivery. extData1 can be null when the
     * server omits the field.
     */
    public String extData = "";

    @Override
    public final void deliverResponse(Message response, BaseRequest request) {
        MbpMessage mbpMessage = (MbpMessage) response;
        super.deliverResponse(mbpMessage, request);
        MbpMessage.MsgContent msgContent = mbpMessage.msgContent;
        url = mbpMessage.header.requestId;
        extData = msgContent.extData1;
    }

    public static Map<String[], List<String[]>> parseMap(String extData1) {
        return null;
    }
}
