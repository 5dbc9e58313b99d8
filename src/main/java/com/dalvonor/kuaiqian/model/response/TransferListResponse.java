package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.AtpProduct;
import com.dalvonor.kuaiqian.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A page of the transfers on offer (M258): each offer's product, order, shares, share price
 * (tradePrice), price in all (amount), premium rate and the day its shares stop earning (interestTo,
 * yyyy-MM-dd), from which the days left (remainingTerm) are counted.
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
        p.remainingTerm = daysLeft(o.interestTo);
        return p;
    }

    /** The days from today to interestTo, none once it has passed; null when it is not sent. */
    static String daysLeft(String interestTo) {
        if (interestTo == null || interestTo.length() < 10) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            long days = DateUtils.daysBetween(format.format(new Date()), interestTo.substring(0, 10), format);
            return String.valueOf(Math.max(0, days));
        } catch (ParseException e) {
            return null;
        }
    }
}
