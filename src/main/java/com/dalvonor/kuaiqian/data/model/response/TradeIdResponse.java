/*
 * Reads the trade serial number from an MbpMessage reply and exposes it through getTradeId.
 * deliverResponse also stores the header's request id in the inherited url field.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.squareup.wire.Message;

/**
 *  获取流水  response
 */
public class TradeIdResponse extends RequestWrapper {
    // 交易流水号  非空 返回
    private String tradeId;

    @Override
    public final void deliverResponse(Message _msg, BaseRequest request) {
        MbpMessage mbpMessage = (MbpMessage) _msg;
        super.deliverResponse(mbpMessage, request);
        MbpMessage.MsgContent msgContent = mbpMessage.msgContent;
        this.url = mbpMessage.header.requestId;
        this.tradeId = msgContent.tradeId;
    }

    /**
     * Returns null until deliverResponse has run, or when the reply carries no trade id.
     */
    public String getTradeId() {
        return tradeId;
    }
}
