package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The repay orders a user picked, passed between screens as one Serializable extra.
 */
public final class RepayOrderList implements Serializable {
    public ArrayList<RepayOrder> orders = new ArrayList<RepayOrder>();
}
