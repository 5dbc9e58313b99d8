package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

/**
 * One transfer-in or transfer-out record of an investment account (M338).
 */
public final class BillOrder implements Serializable {
    public String acctHeaded;
    public String acctNum;
    public String amount;
    public String createTime;
    public String depositBank;
    public String orderId;
    public String productName;
    public String remark;
    public String status;
    public String tradeType;
    public String tradeTypeDesc;
    /** The product code the investment adapters pick a row icon by. */
    public String code;
}
