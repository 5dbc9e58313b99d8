package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

import com.dalvonor.kuaiqian.model.AtpProduct;

import java.util.ArrayList;

/**
 * The sales of one transfer application (M281), oldest first: each an atpTradeOrder row as
 * {@link ProductListResponse2#of} reads it (the price paid, the shares sold, the fee, what the seller
 * gets, the time of the sale), with the day the seller's money arrives (interestTo: the seller's interest
 * runs to it).
 */
public class RecordListResponse extends BaseResponse {
    public ArrayList<AtpProduct> productList = new ArrayList<>();

    @Override
    public void parseResponse(Message message, RequestModel request) {
        Content c = Contents.of(message);
        if (c.atpTradeOrder != null) {
            for (Content.AtpTradeOrder o : c.atpTradeOrder) {
                AtpProduct p = ProductListResponse2.of(o);
                p.tradeFinishDate = o.interestTo;
                productList.add(p);
            }
        }
    }
}
