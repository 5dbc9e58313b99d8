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
    /** Part 001's unpaid lists and order detail: the amount in yuan, days overdue, whether it shows a checkbox or is picked, its stage number, the merchant's ids, whether the order has several items, and the instalment's total. */
    public String amount;
    public String overdueDays;
    public String showCheckbox;
    public boolean checked;
    public String stageNumText;
    public String overdueCountText;
    public String overdue;
    public String merchantId;
    public String merchantOrderId;
    public String multiItem;
    public String totalAmount;
}
