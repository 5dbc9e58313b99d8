package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

/**
 * One installment of a credit bill order (BillOrderDetailResponse fills it; amounts decrypted and
 * formatted).
 */
public class DivideInfo implements Serializable {
    public String currentStage;
    public String divideTxnNo;
    public String divideTxnStatus;
    public String divideRepayAmt;
    public String divideTxnAmt;
    public String divideFee;
    public String divideInterest;
    public String divideReturnAmt;
    public String divideRepayDate;
    public String statusShow;
    public String divideTxnStatusName;
    public String leftDays;
    public String totalAmt;
}
