/*
 * Carries one cashier order as public string fields plus a product list, with bean-style accessors
 * for part of them. Amounts, times and statuses are kept as strings exactly as set, and nothing
 * here parses or checks them. Being Serializable, an instance can be passed whole, for example as
 * an Intent extra. Every value it holds, including the elements of productInfoList, must then be
 * serializable too.
 */
package com.dalvonor.kuaiqian.module.pay.data.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 收银台订单域信息
 */
public class PayOrderInfo implements Serializable {

    /**
     * Fields without accessors, such as merchantId, payAmount, orderId or fingerToken, are read
     * and written only as plain fields.
     */
    public String appId;
    public String merchantCode;
    public String merchantId;
    public String memberCode;
    public String billOrderNo;
    public String outTradeNo;
    public String channelType;
    public String orderType;
    public String orderAmount;
    public String payAmount;
    public String outOrderType;
    public String txnTimeStart;
    public String txnTimeExpire;
    public String orderStatus;
    public String payStatus;
    public String memo;
    public String orderId;
    public String orderTime;
    public String transId;
    public String productCode;
    public String productName;
    public String productDesc;
    public String paymentCode;
    public String paySch;
    public String payChannel;
    public String fingerToken;
    /**
     * Stored by reference. setProductInfoList keeps the caller's list and getProductInfoList hands
     * the same list back, so a change made through either is seen by both.
     */
    public ArrayList<ProductInfo> productInfoList;

    /**
     * Accessors only read or assign their field, with no conversion or checking.
     */
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getMerchantCode() { return merchantCode; }
    public void setMerchantCode(String merchantCode) { this.merchantCode = merchantCode; }
    public String getBillOrderNo() { return billOrderNo; }
    public void setBillOrderNo(String billOrderNo) { this.billOrderNo = billOrderNo; }
    public String getOutTradeNo() { return outTradeNo; }
    public void setOutTradeNo(String outTradeNo) { this.outTradeNo = outTradeNo; }
    public String getChannelType() { return channelType; }
    public void setChannelType(String channelType) { this.channelType = channelType; }
    public String getOrderType() { return orderType; }
    public void setOrderType(String orderType) { this.orderType = orderType; }
    public String getOrderAmount() { return orderAmount; }
    public void setOrderAmount(String orderAmount) { this.orderAmount = orderAmount; }
    public String getOutOrderType() { return outOrderType; }
    public void setOutOrderType(String outOrderType) { this.outOrderType = outOrderType; }
    public String getTxnTimeStart() { return txnTimeStart; }
    public void setTxnTimeStart(String txnTimeStart) { this.txnTimeStart = txnTimeStart; }
    public String getTxnTimeExpire() { return txnTimeExpire; }
    public void setTxnTimeExpire(String txnTimeExpire) { this.txnTimeExpire = txnTimeExpire; }
    public String getOrderStatus() { return orderStatus; }
    public void setOrderStatus(String orderStatus) { this.orderStatus = orderStatus; }
    public String getPayStatus() { return payStatus; }
    public void setPayStatus(String payStatus) { this.payStatus = payStatus; }
    public String getMemo() { return memo; }
    public void setMemo(String memo) { this.memo = memo; }
    public ArrayList<ProductInfo> getProductInfoList() { return productInfoList; }
    public void setProductInfoList(ArrayList<ProductInfo> productInfoList) { this.productInfoList = productInfoList; }
}
