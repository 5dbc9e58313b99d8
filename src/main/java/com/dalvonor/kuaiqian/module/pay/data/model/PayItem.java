package com.dalvonor.kuaiqian.module.pay.data.model;

import java.io.Serializable;

/**
 * 代金券条目 (003 收银台)
 */
public class PayItem implements Serializable {

    public String voucherInfo;
    public String name;
    public String status;
    public String expDate;
    public String payAmount;
    public String voucherNo;
    public String voucherAmount;

    // a repayment order of the unpaid list (RepayOrderQueryResponse fills these, amounts decrypted)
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
    // list state: checked by the user, selectable, more than one installment ("true"/"false")
    public boolean selected;
    public boolean enabled;
    public String multiple;
}
