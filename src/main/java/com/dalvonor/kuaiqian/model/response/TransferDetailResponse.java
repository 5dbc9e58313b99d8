/*
 * Holds one M280 transfer application, built by ProductListResponse2.of from the first
 * atpTradeOrder row. Any further rows are ignored.
 */
package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

import com.dalvonor.kuaiqian.model.AtpProduct;

/**
 * One transfer application (M280): its first atpTradeOrder row (see {@link ProductListResponse2#of}).
 */
public class TransferDetailResponse extends BaseResponse {
    public AtpProduct orderInfo;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        Content c = Contents.of(message);
        // With a null or empty row list, orderInfo stays null, so readers must check it.
        if (c.atpTradeOrder != null && !c.atpTradeOrder.isEmpty()) {
            orderInfo = ProductListResponse2.of(c.atpTradeOrder.get(0));
        }
    }
}
