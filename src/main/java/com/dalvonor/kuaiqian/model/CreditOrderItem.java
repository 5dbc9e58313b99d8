package com.dalvonor.kuaiqian.model;

import java.io.Serializable;

/**
 * One purchase on credit in the order lists (M188).
 */
public class CreditOrderItem implements Serializable {
    public String billOrderId;
    public String tradeId;
    public String txnAcctNo;
    public String txnAmt;
    public String txnStatus;
    public String txnStatusName;
    public String txnTime;
    public String merchantName;
    public String stages;
}
