package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

/**
 * One order to repay (M192), also sent back when repaying.
 */
public final class RepayOrder implements Serializable {
    public String billOrderId;
    public String currentStage;
    public String divideCount;
    public String fcsCreditAmtType;
    public String isDivide;
    public String leftDays;
    public String merchantName;
    public String repayDate;
    public String repayInfo;
    public String stage;
    public String stageInfo;
    public String tradeId;
    public String txnAcctNo;
    public String txnAmt;
    public String txnStatus;
    public String txnStatusName;
    public String txnTime;
    /** The unpaid list: picked to repay; whether it may be repaid now; its stage count and whether that is several. */
    public boolean selected;
    public boolean allowRepay;
    public String count;
    public String multiRepay;
}
