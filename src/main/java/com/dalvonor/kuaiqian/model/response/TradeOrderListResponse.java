package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of products the server sends as trade orders (atpTradeOrder): products holds one item made
 * from each order, in the order sent.
 */
public abstract class TradeOrderListResponse<T> extends BaseResponse {
    public List<T> products = new ArrayList<>();

    /** The item this order stands for. */
    abstract T toItem(Content.AtpTradeOrder o);

    @Override
    public void parseResponse(Message message, RequestModel request) {
        Content c = Contents.of(message);
        if (c.atpTradeOrder == null) {
            return;
        }
        for (Content.AtpTradeOrder o : c.atpTradeOrder) {
            products.add(toItem(o));
        }
    }
}
