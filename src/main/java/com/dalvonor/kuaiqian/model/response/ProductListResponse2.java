package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

import com.dalvonor.kuaiqian.model.AtpProduct;

import java.util.ArrayList;

/**
 * The user's transfer applications (M348), newest first: each an atpTradeOrder row with the offered
 * price (tradePrice), the shares sold of those offered (returnRateDesc), the fee (premiumRate), what the
 * seller gets (amount), what was withdrawn (interestTo) and what is still on offer (currentPrice), in yuan.
 */
public class ProductListResponse2 extends BaseResponse {
    public ArrayList<AtpProduct> products = new ArrayList<>();

    static AtpProduct of(Content.AtpTradeOrder o) {
        AtpProduct p = new AtpProduct();
        p.orderId = o.orderId;
        p.prodCode = o.atpProdCode;
        p.prodName = o.atpProdName;
        p.transferAmount = o.tradePrice;
        p.proportion = o.returnRateDesc;
        p.fee = o.premiumRate;
        p.amount = o.amount;
        p.cancelAmount = o.interestTo;
        p.operableAmount = o.currentPrice;
        p.tradeDate = o.crtTime;
        p.status = o.tradeTypeDesc;
        p.atpProdCode = o.atpProdCode;
        p.atpProdName = o.atpProdName;
        p.finProdType = o.finProdType;
        return p;
    }

    @Override
    public void parseResponse(Message message, RequestModel request) {
        Content c = Contents.of(message);
        if (c.atpTradeOrder != null) {
            for (Content.AtpTradeOrder o : c.atpTradeOrder) {
                products.add(of(o));
            }
        }
    }
}
