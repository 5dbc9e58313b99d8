/*
 * Holds the identifiers, amount and status of one pay order as plain public strings; being
 * Serializable, it can travel whole in an Intent extra or a Bundle.
 */
package com.dalvonor.kuaiqian.ui.generalpay.model;

import java.io.Serializable;

/**
 * The order being paid in part 001's general pay flow.
 */
public class PayOrderInfo implements Serializable {
    public String appId;
    public String merchantId;
    public String merchantCode;
    public String productCode;
    public String orderType;
    public String billOrderNo;
    public String outTradeNo;
    public String channelType;
    public String orderId;
    /**
     * Kept as text like every other field; nothing in this class checks its format.
     */
    public String amount;
    public String status;
    public String codeType;
    public String transId;
}
