/*
 * Holds one instalment as public String fields with no logic, so the stage, amounts and leftDays
 * stay as text.
 */
package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

/**
 * One instalment of a repayment (M189); amounts are decrypted and formatted.
 */
public final class RepayDivide implements Serializable {
    public String currentStage;
    public String divideFee;
    public String divideInterest;
    public String divideRepayAmt;
    public String divideRepayDate;
    public String divideReturnAmt;
    public String divideTxnAmt;
    public String divideTxnNo;
    /**
     * divideTxnStatus and divideTxnStatusName are independent fields.
     */
    public String divideTxnStatus;
    public String divideTxnStatusName;
    public String leftDays;
    public String statusShow;
    public String totalAmt;
}
