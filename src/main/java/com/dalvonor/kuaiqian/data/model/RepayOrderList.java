package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The repay orders a user picked, passed between screens as one Serializable extra.
 */
public final class RepayOrderList implements Serializable {
    public ArrayList<RepayOrder> orders = new ArrayList<RepayOrder>();
    /** Part 001: the list the orders were picked from (1 the last 7 days, 2 all) and the kind of repayment (1 instalments of one order). */
    public int businessType;
    public int type;
    /** Part 001's repay card page: the batch the orders were picked in. */
    public String batchNo;
}
