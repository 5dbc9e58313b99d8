/*
 * Holds a payment server order and renders it through toString as a JSON-style object, with every
 * value written as a quoted string.
 */
package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

/**
 * 支付服务器订单实体
 *
 */
public final class ProductOrder implements Serializable {

    private String merchantName; //商家名称
    private String productName; //商品名称
    private String unitPrice; //单价
    private String total; //数量
    public String amount; //金额
    private String merchantOrderTime; //下单时间
    private String orderId; //订单号码
    private String orderAddress; //收货地址
    private String orderSign; //订单签名
    private String merchantId; //商户号
    private String querySign;

    @Override
    public final String toString() {
        // Keys match the field names except amount, which is written as "amt". A null field is
        // appended as the text null, for example "orderId":"null". With only amount set to 12.50
        // the output begins {"merchantName":"null", and later holds "amt":"12.50".
        final StringBuilder order = new StringBuilder();

        order.append('{');
        order.append("\"merchantName\":\"").append(merchantName).append("\",");
        order.append("\"productName\":\"").append(productName).append("\",");
        order.append("\"unitPrice\":\"").append(unitPrice).append("\",");
        order.append("\"total\":\"").append(total).append("\",");
        order.append("\"amt\":\"").append(amount).append("\",");
        order.append("\"merchantOrderTime\":\"").append(merchantOrderTime).append("\",");
        order.append("\"orderId\":\"").append(orderId).append("\",");
        order.append("\"orderAddress\":\"").append(orderAddress).append("\",");
        order.append("\"orderSign\":\"").append(orderSign).append("\",");
        order.append("\"merchantId\":\"").append(merchantId).append("\",");
        // querySign is the last entry, so its closing quote comes from the final append together
        // with the brace.
        order.append("\"querySign\":\"").append(querySign);
        order.append("\"}");

        return order.toString();
    }
}
