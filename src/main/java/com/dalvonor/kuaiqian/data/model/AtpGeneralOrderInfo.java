/*
 * Holds one order of the order list as public String fields with no behaviour. Amounts, statuses
 * and times are kept as text, and a field the reply omits stays null.
 */
package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

/**
 * One investment or payment order of the order list (M287, M288).
 */
public final class AtpGeneralOrderInfo implements Serializable {
    public String bankAcctId;
    public String billOrderNo;
    public String authCode;
    public String equityCode;
    public String bankAcctName;
    public String bankAcctType;
    public String channelType;
    public String createTime;
    public String currencyCode;
    /**
     * equityAmount, payAmount, refundAmount, showAmount and tradeAmount are independent strings,
     * and nothing here totals or cross-checks them.
     */
    public String equityAmount;
    public String errorCode;
    public String errorInfo;
    public String functionCode;
    /**
     * Stored as text, not a boolean.
     */
    public String isPlus;
    public String memo;
    public String merchantCode;
    public String merchantName;
    public String orderType;
    public String outTradeNo;
    public String payAmount;
    public String payMode;
    public String payModeInfo;
    public String payStatus;
    public String productDesc;
    public String productTag;
    public String refundAmount;
    public String refundStatus;
    public String showAmount;
    public String showStatus;
    public String tradeAmount;
    public String tradeEndTime;
    public String tradeId;
    public String tradeStatus;
}
