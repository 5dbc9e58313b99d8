/*
 * Reads product and order identifiers from an MbpMessage reply: after the base delivery step, five
 * strings are copied from the message content into public fields.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;

public class ProductCodeResponse extends RequestWrapper<MbpMessage> {
    /**
     * All five fields stay null until a reply is delivered and are overwritten by each later one.
     */
    public String productCode;
    public String productName;
    public String merchantId;
    public String orderId;
    public String origOrderId;

    static {
        // Runs a fixed-argument library call once at class load.
        ELibrary.getLibrary().i1("MTYxMg==");
    }

    @Override
    public final void bindRequest(BaseRequest<MbpMessage> request) {

    }

    @Override
    public final void deliverResponse(MbpMessage message,
            BaseRequest<MbpMessage> request) {
        super.deliverResponse(message, request);
        MbpMessage.MsgContent msgContent = message.msgContent;
        productCode = msgContent.productCode;
        productName = msgContent.productName;
        merchantId = msgContent.merchantId;
        orderId = msgContent.orderId;
        origOrderId = msgContent.origOrderId;
    }
}
