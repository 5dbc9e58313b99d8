package com.dalvonor.kuaiqian.model;

import java.io.Serializable;

/**
 * One day's income of the investment account: the day (yyyy-MM-dd) and the amount in yuan.
 */
public class ProceedsItem implements Serializable {
    public String date;
    public String amount;
}
