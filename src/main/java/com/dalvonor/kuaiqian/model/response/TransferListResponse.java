package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.AtpProduct;

/**
 * A page of the transfers on offer (M258): each offer's product, order, shares, share price
 * (tradePrice), price in all (amount) and premium rate.
 */
public class TransferListResponse extends TradeOrderListResponse<AtpProduct> {

    @Override
    AtpProduct toItem(Content.AtpTradeOrder o) {
        AtpProduct p = new AtpProduct();
        p.orderId = o.orderId;
        p.productCode = o.atpProdCode;
        p.atpProdCode = o.atpProdCode;
        p.productName = o.atpProdName;
        p.atpProdName = o.atpProdName;
        p.finProdType = o.finProdType;
        p.status = o.status;
        p.amount = o.amount;
        p.transferAmount = o.amount;
        p.totalAmount = o.amount;
        p.sharePrice = o.tradePrice;
        p.premiumRate = o.premiumRate;
        p.transferQuantity = o.holdShare;
        p.availableShares = o.holdShare;
        p.shareCount = o.holdShare;
        p.quantity = o.holdShare;
        return p;
    }
}
