/*
 * Holds one credit order as public String fields with no logic, so txnAmt, stages and txnTime stay
 * as text.
 */
package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

/**
 * One credit order (M188); amounts are decrypted and formatted.
 */
public final class CreditOrder implements Serializable {
    public String billOrderId;
    public String fcsCreditAmtType;
    public String merchantName;
    public String stages;
    public String tradeId;
    public String txnAcctNo;
    public String txnAmt;
    /**
     * txnStatus and txnStatusName are set separately, and nothing keeps them in step.
     */
    public String txnStatus;
    public String txnStatusName;
    public String txnTime;
}
