package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

/**
 * One repayment order of a credit account, as RepayOrderQueryResponse fills it from a repay order
 * (amount, trade id and account number already decrypted).
 */
public class PayItem implements Serializable {

    public String billOrderId;
    public String tradeId;
    public String txnAcctNo;
    public String leftDays;
    public String txnAmt;
    public String txnTime;
    public String stage;
    public String currentStage;
    public String repayDate;
    public String merchantName;
    public String stageInfo;
    public String repayInfo;
    public String txnStatus;
    public String txnStatusName;
    public String fcsCreditAmtType;
}
