package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.OrderItem;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The user's orders of one kind (type "1": those still subscribing), a prodAccountInfo row each: the amount
 * (principal, cents), the shares (holdShare), the expected income (totalProfit, yuan), the product type and
 * the day earning begins (interestFrom, yyyy-MM-dd), from which the days left of the subscription follow.
 */
public class HoldListResponse extends BaseResponse {
    public ArrayList<OrderItem> orderItems = new ArrayList<>();

    @Override
    public void parseResponse(Message message, RequestModel request) {
        Content c = Contents.of(message);
        if (c.prodAccountInfo == null) {
            return;
        }
        for (Content.ProdAccountInfo row : c.prodAccountInfo) {
            OrderItem item = new OrderItem();
            item.prodCode = row.productCode;
            item.productCode = row.productCode;
            item.productId = row.productCode;
            item.productName = row.productName;
            item.productType = row.finProdType;
            item.amount = row.principal == null ? null : new BigDecimal(row.principal).movePointLeft(2).toPlainString();
            item.count = row.holdShare;
            item.holdPortion = row.holdShare;
            item.expectedIncome = row.totalProfit;
            item.expectedProfit = row.totalProfit;
            item.endDate = row.prodHorizonTo;
            item.days = daysUntil(row.interestFrom);
            orderItems.add(item);
        }
    }

    /** Whole days from today to the date (none when it has passed); null when there is no such date. */
    static String daysUntil(String date) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            long days = (f.parse(date).getTime() - f.parse(f.format(new Date())).getTime()) / 86400000L;
            return String.valueOf(Math.max(0, days));
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }
}
