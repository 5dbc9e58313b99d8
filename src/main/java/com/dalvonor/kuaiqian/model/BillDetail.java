/*
 * Carries one instalment row of a credit order as plain strings, with no parsing or checks; being
 * Serializable, it can travel in an Intent or Bundle.
 */
package com.dalvonor.kuaiqian.model;

import java.io.Serializable;

/**
 * One instalment of a credit order (M189).
 */
public class BillDetail implements Serializable {
    public String stage;
    public String repayCount;
    public String status;
    public String statusName;
    public String statusShow;
    public String txnAmt;
    public String fee;
    public String interest;
    public String returnAmt;
    public String repayDate;
    public String leftDays;
    public String totalAmt;
}
